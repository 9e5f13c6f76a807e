/*
 * Feeds a RecyclerView with one questionnaire question per item, laying the prerequisite, basic
 * and advanced lists end to end by position. In answering mode every question is shown with back
 * and next buttons. In advice mode (the three-argument constructor with true) the prerequisites
 * are dropped, only the basic and advanced questions picked by getAdviceData are shown, their
 * options are disabled, and buttons lead back to the questionnaire or the terminal application
 * screen. Each bind builds fresh radio buttons or check boxes from the question's options map, and
 * their listeners write picks straight into that question's choice map. Back and next presses only
 * go to the registered OnItemButtonLister with the page position; the adapter never moves pages
 * itself.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.questionnaire;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalApplicationActivity;
import com.torvolia.ketaiyeston.activity.terminal_application.myapply.RadioGroupItemAdapter;
import com.torvolia.ketaiyeston.databinding.ItemTerminalQuestionsBinding;
import com.torvolia.ketaiyeston.model.bean.Questionnaire;
import com.torvolia.ketaiyeston.model.bean.QuestionnaireInfo;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class QuestionnaireItemAdapter extends RecyclerView.Adapter<QuestionnaireItemAdapter.VMViewHolder> {

    /**
     * Chosen once in the constructor; it decides which lists are shown, whether options can be
     * changed and which buttons are visible.
     */
    private boolean isShowAdvice = false;
    private Context context;

    private List<QuestionnaireInfo> prerequisites;  //前提
    private List<QuestionnaireInfo> basic; //基础功能
    private List<QuestionnaireInfo> advanced; //进阶功能
    /**
     * Full questionnaire as passed in; page numbers in the summary text are always counted against
     * its lists, even in advice mode.
     */
    private Questionnaire oriInfo;
    /**
     * Filtered copy built by getAdviceData; only set in advice mode.
     */
    private Questionnaire adviceData;

    /**
     * Both callbacks get the adapter position of the page whose button was pressed; the listener
     * decides where to go next.
     */
    interface OnItemButtonLister {
        void onLast(int position);

        void onNext(int position);
    }

    public OnItemButtonLister onItemClickLister;

    public void setOnItemClickLister(OnItemButtonLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * Answering mode: shows the lists returned by info's getters, prerequisites included.
     */
    public QuestionnaireItemAdapter(Context context, Questionnaire info) {
        this.context = context;
        oriInfo = info;
        prerequisites = info.getPrerequisites();
        basic = info.getBasic();
        advanced = info.getAdvanced();
    }

    /**
     * oriInfo must be assigned before getAdviceData runs, since that method reads it. In advice
     * mode prerequisites becomes an empty list, so getInfoByPosition and the part-two title
     * threshold start the basic list at position 0.
     */
    public QuestionnaireItemAdapter(Context context, Questionnaire info, boolean isShowAdvice) {
        this.context = context;
        this.oriInfo = info;
        this.isShowAdvice = isShowAdvice;
        adviceData = getAdviceData();
        this.prerequisites = isShowAdvice ? new ArrayList<>() : info.getPrerequisites();
        this.basic = isShowAdvice ? adviceData.getBasic() : info.getBasic();
        this.advanced = isShowAdvice ? adviceData.getAdvanced() : info.getAdvanced();
    }


    @NonNull
    @Override
    public VMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_terminal_questions, parent, false);
        return new VMViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VMViewHolder holder, int position) {
        holder.binding.setIsAdvice(isShowAdvice);
        // Reset on every bind because a recycled holder may still show the part-two title from an
        // earlier advanced page.
        holder.binding.tvTitle.setText("第一部分：基础功能");
        // Prerequisite pages are numbered as part of part one. For example, 2 prerequisites and 5
        // basic questions give basicSize 7.
        int basicSize = oriInfo.getPrerequisites().size() + oriInfo.getBasic().size();
        QuestionnaireInfo info = getInfoByPosition(position);
        if (isShowAdvice) {
            // Advice positions index the filtered list, so the shown number is found by matching
            // the question text in the full basic list, then shown as that index plus two.
            // Matching the full list's third question (i = 2) shows "当前4/7" when basicSize is 7.
            if (position < basic.size()) {
                for (int i = 0; i < oriInfo.getBasic().size(); i++) {
                    if (info.getQuestion().equals(oriInfo.getBasic().get(i).getQuestion())) {
                        holder.binding.tvSummary.setText(String.format("共%d题，当前%d/%d", basicSize, i + 1 + 1, basicSize));
                        break;
                    }
                }
            } else {
                // Advanced pages in advice mode are numbered within the full advanced list, e.g.
                // its second question shows "当前2/3" when it has 3 questions.
                for (int i = 0; i < oriInfo.getAdvanced().size(); i++) {
                    if (info.getQuestion().equals(oriInfo.getAdvanced().get(i).getQuestion())) {
                        holder.binding.tvSummary.setText(String.format("共%d题，当前%d/%d", oriInfo.getAdvanced().size(), i + 1, oriInfo.getAdvanced().size()));
                        break;
                    }
                }
            }
        } else {
            // Example with basicSize 7 and 3 advanced questions: position 3 shows "当前4/7", and
            // position 8 shows "共3题，当前2/3" because 8 + 1 - 7 = 2.
            if (position < basicSize) {
                holder.binding.tvSummary.setText(String.format("共%d题，当前%d/%d", basicSize, position + 1, basicSize));
            } else {
                holder.binding.tvSummary.setText(String.format("共%d题，当前%s", advanced.size(), position + 1 - basicSize + "/" + oriInfo.getAdvanced().size()));
            }
        }

        // The same threshold as getInfoByPosition uses for the start of the advanced list.
        if (position >= prerequisites.size() + basic.size()) {
            holder.binding.tvTitle.setText("第二部分：进阶功能");
        }

        holder.binding.tvType.setText(info.isMultiple() ? "多选" : "单选");
        holder.binding.tvQus.setText(String.format("　　　%s", info.getQuestion()));
        holder.binding.tvAdvice.setText(info.getSuggestion());

        // Both option containers are cleared in either branch, so a recycled holder never keeps
        // the other kind of option from its previous question.
        if (info.isMultiple()) {
            List<CheckBox> checkBoxButton = getCheckBoxButton(info);
            holder.binding.llCheckBox.removeAllViews();
            holder.binding.radioGroup.removeAllViews();
            for (CheckBox view : checkBoxButton) {
                holder.binding.llCheckBox.addView(view);
            }
        } else {
            List<RadioButton> radioButton = getRadioButton(holder.binding, info);
            holder.binding.radioGroup.removeAllViews();
            holder.binding.llCheckBox.removeAllViews();
            for (RadioButton view : radioButton) {
                holder.binding.radioGroup.addView(view);
            }
        }

        // No back button on the first page, and none of the back or next buttons in advice mode,
        // where tv2NextAdvices takes their place.
        holder.binding.tv2Last.setVisibility(position == 0 || isShowAdvice ? View.GONE : View.VISIBLE);
        holder.binding.tv2Next.setVisibility(isShowAdvice ? View.GONE : View.VISIBLE);

        // nextText is the button's layout text captured when the holder was created; restoring it
        // is needed because a recycled holder may last have been bound to the final page.
        if (position == getItemCount() - 1) {
            holder.binding.tv2Next.setText("提交问卷");
        } else {
            holder.binding.tv2Next.setText(holder.nextText);
        }


        // Listeners capture the position at bind time, and each bind replaces them, so the
        // reported position always matches the last bind of this holder.
        holder.binding.tv2Last.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onItemClickLister != null)
                    onItemClickLister.onLast(position);
            }
        });

        holder.binding.tv2Next.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onItemClickLister != null)
                    onItemClickLister.onNext(position);
            }
        });

        // Shown in advice mode on every page but the last; it reports through the same onNext
        // callback as tv2Next.
        holder.binding.tv2NextAdvices.setVisibility(isShowAdvice && position < getItemCount() - 1 ? View.VISIBLE : View.GONE);
        holder.binding.tv2NextAdvices.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onItemClickLister != null)
                    onItemClickLister.onNext(position);
            }
        });

        // Only acts when the host is QuestionnaireAdviceActivity. It opens the questionnaire again
        // for the host's terminal and closes the advice screen.
        holder.binding.tv2Questionnaire.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (context instanceof QuestionnaireAdviceActivity) {
                    context.startActivity(QuestionnaireActivity.of(context, ((QuestionnaireAdviceActivity) context).terminalDetails));
                    ((QuestionnaireAdviceActivity) context).finish();
                }
            }
        });

        // Same host check. It goes to the terminal application screen of the host's activity and
        // closes the advice screen.
        holder.binding.tv2Terminal.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (context instanceof QuestionnaireAdviceActivity) {
                    context.startActivity(TerminalApplicationActivity.of(context, ((QuestionnaireAdviceActivity) context).terminalDetails.getActivityId(), true));
                    ((QuestionnaireAdviceActivity) context).finish();
                }
            }
        });

        // The "other" panel belongs to whichever option of this question has a key equal to the
        // first sub-question's type.
        List<QuestionnaireInfo> other = info.getOtherOption();
        if (other.size() > 0) {
            // only the first "other" sub-question is shown
            for (QuestionnaireInfo otherInfo : other) {
                Map<String, String> optionsMap = otherInfo.getOptionsMap();
                Map<String, String> choiceMap = otherInfo.getChoiceMap();
                List<String> keys = new ArrayList<>(optionsMap.keySet());
                List<String> chokeys = new ArrayList<>(choiceMap.keySet());
                // Preselects the first key of the sub-question's choice map, or an empty string
                // when nothing has been chosen yet.
                String checkItem = choiceMap.size() == 0 ? "" : chokeys.get(0).toString();

                holder.binding.rvGroupOther.setLayoutManager(new GridLayoutManager(context, 2));
                RadioGroupItemAdapter adapter = new RadioGroupItemAdapter(context, keys, checkItem);
                // The sub-question keeps at most one pick: its choice map is cleared first, then
                // refilled with the checked key and its option value; an index of -1 leaves it
                // empty.
                adapter.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    int i = adapter.getCheckedIndex();
                    otherInfo.getChoiceMap().clear();
                    if (i != -1) {
                        String key = keys.get(i);
                        otherInfo.getChoiceMap().put(key, optionsMap.get(key));
                    }
                });
                holder.binding.rvGroupOther.setAdapter(adapter);
                holder.binding.tvOther.setText(otherInfo.getQuestion());
                break;
            }
            // The panel is visible only while the parent question's choice map holds the key
            // matching the first sub-question's type. getRadioButton repeats this check so the
            // panel follows later taps without a rebind.
            boolean isShow = false;
            Map<String, String> tmp = info.getChoiceMap();
            for (String key : tmp.keySet()) {
                if (key.equals(other.get(0).getType())) {
                    isShow = true;
                    break;
                }
            }
            holder.binding.consOther.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else {
            holder.binding.consOther.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the advice list from the full basic and advanced lists, adding kept questions to the
     * lists returned by a new Questionnaire's getters; prerequisites are never included.
     */
    private Questionnaire getAdviceData() {
        List<QuestionnaireInfo> basic = oriInfo.getBasic();
        List<QuestionnaireInfo> advanced = oriInfo.getAdvanced();

        Questionnaire temp = new Questionnaire();
        List<QuestionnaireInfo> basicTmp = temp.getBasic();
        List<QuestionnaireInfo> advancedTmp = temp.getAdvanced();

        for (QuestionnaireInfo info : basic) {
            // A single-choice question is kept when its first option, in the options map's key
            // order, has no non-empty value in the choice map. With an empty options map the
            // lookup uses the empty-string key.
            if (!info.isMultiple()) {
                String defaultKey = "";
                for (String option : info.getOptionsMap().keySet()) {
                    defaultKey = option;
                    break;
                }
                if (TextUtils.isEmpty(info.getChoiceMap().get(defaultKey))) {
                    basicTmp.add(info);
                }
            } else {
                // A multiple-choice question is kept when "无" was picked or when the number of
                // picks differs from the option count minus one. With 5 options, 4 picks without
                // "无" drops it, and 3 picks keeps it.
                if (!TextUtils.isEmpty(info.getChoiceMap().get("无")) || info.getChoiceMap().size() != info.getOptionsMap().size() - 1) {
                    basicTmp.add(info);
                }
            }
        }
        for (QuestionnaireInfo info : advanced) {
            if (!info.isMultiple()) {
                String defaultKey = "";
                for (String option : info.getOptionsMap().keySet()) {
                    defaultKey = option;
                    break;
                }
                if (TextUtils.isEmpty(info.getChoiceMap().get(defaultKey))) {
                    advancedTmp.add(info);
                }
            } else {
                if (!TextUtils.isEmpty(info.getChoiceMap().get("无")) || info.getChoiceMap().size() != info.getOptionsMap().size() - 1) {
                    advancedTmp.add(info);
                }
            }
        }
        return temp;
    }

    public QuestionnaireInfo getInfoByPosition(int position) {
        // Maps a flat position across the three lists in order. With 2 prerequisites and 5 basic
        // questions, position 1 gives prerequisites[1], 4 gives basic[2] and 8 gives advanced[1];
        // a position past the end fails inside List.get.
        return position < prerequisites.size() ? prerequisites.get(position) : position < prerequisites.size() + basic.size() ? basic.get(position - prerequisites.size()) : advanced.get(position - prerequisites.size() - basic.size());
    }

    @Override
    public int getItemCount() {
        // In advice mode the prerequisites are left out of the count, matching the empty list set
        // in the constructor.
        return isShowAdvice ? basic.size() + advanced.size() : prerequisites.size() + basic.size() + advanced.size();
    }


    private List<RadioButton> getRadioButton(ItemTerminalQuestionsBinding binding, QuestionnaireInfo info) {
        Map<String, String> optionsMap = info.getOptionsMap();
        Map<String, String> choiceMap = info.getChoiceMap();
        List<RadioButton> radioButtonList = new ArrayList<>();
        // One params object is shared by every button built here: 45dp high with a 15dp top
        // margin.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ScreenUtils.dip2px(context, 45);
        layoutParams.setMargins(0, ScreenUtils.dip2px(context, 15), 0, 0);
        // Options get letter labels A, B, C and so on in the options map's key order.
        char c = 'A';
        for (CharSequence key : optionsMap.keySet()) {
            // nnR shows the letter in black for the unchecked state and r in white for the checked
            // state; fourteen non-breaking spaces separate letter and option text.
            String nnR = "<font color=\"#000000\">" + c + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + key;
            String r = "<font color=\"#FFFFFF\">" + c + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + key;
            RadioButton radioButton = new RadioButton(context);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            radioButton.setBackgroundResource(R.drawable.selector_radio_questionnaire);
            radioButton.setButtonDrawable(null);
            radioButton.setText(Html.fromHtml(nnR));
            radioButton.setTag(key);
            radioButton.setPadding(40, 0, 0, 0);
            radioButton.setLayoutParams(layoutParams);
            // An id lets the RadioGroup take a restored check as its current one.
            radioButton.setId(View.generateViewId());
            if (isShowAdvice) {
                radioButton.setEnabled(false);
            }
            // The checked state is set before the listener is attached, so restoring an earlier
            // answer does not write into the choice map again.
            radioButton.setChecked(!TextUtils.isEmpty(choiceMap.get(key)));
            // When a button is checked, the RadioGroup unchecks the previous one and its listener
            // removes that key, so the choice map ends up holding a single key.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String content = (String) radioButton.getTag();
                if (!isChecked) {
                    choiceMap.remove(content);
                } else {
                    // requireNonNull throws if the options map holds a null value for this key.
                    choiceMap.put(content, Objects.requireNonNull(optionsMap.get(key)));
                }
                radioButton.setText(Html.fromHtml(radioButton.isChecked() ? r : nnR));
                // Rechecks the "other" panel's visibility as each pick changes, in step with the
                // check in onBindViewHolder.
                List<QuestionnaireInfo> other = info.getOtherOption();
                if (other.size() > 0) {
                    boolean isShow = false;
                    Map<String, String> tmp = info.getChoiceMap();
                    for (String k : tmp.keySet()) {
                        if (k.equals(other.get(0).getType())) {
                            isShow = true;
                            break;
                        }
                    }
                    binding.consOther.setVisibility(isShow ? View.VISIBLE : View.GONE);
                } else {
                    binding.consOther.setVisibility(View.GONE);
                }
            });
            radioButtonList.add(radioButton);
            c++;
        }
        return radioButtonList;
    }

    /**
     * Builds plain-text options from info's options map; checks write into the choice map of
     * miniInfo's first "other" sub-question, not into info.
     */
    private List<RadioButton> getOtherRadioButton(QuestionnaireInfo miniInfo, QuestionnaireInfo info) {
        Map optionsMap = info.getOptionsMap();
        Map<String, String> choiceMap = info.getChoiceMap();
        List<RadioButton> radioButtonList = new ArrayList<>();
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ScreenUtils.dip2px(context, 45);
        layoutParams.setMargins(0, ScreenUtils.dip2px(context, 15), 0, 0);
        for (CharSequence key : (Set<CharSequence>) optionsMap.keySet()) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            radioButton.setBackgroundResource(R.drawable.selector_radio_questionnaire_option);
            radioButton.setButtonDrawable(null);
            radioButton.setText(key);
            radioButton.setTag(key);
            radioButton.setPadding(40, 0, 0, 0);
            radioButton.setLayoutParams(layoutParams);
            // Here the checked state is restored and the buttons disabled only in advice mode; in
            // answering mode every option starts unchecked.
            if (isShowAdvice) {
                radioButton.setEnabled(false);
                radioButton.setChecked(!TextUtils.isEmpty(choiceMap.get(key)));
            }
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String content = (String) radioButton.getTag();
                if (!isChecked) {
                    miniInfo.getOtherOption().get(0).getChoiceMap().remove(content);
                } else {
                    miniInfo.getOtherOption().get(0).getChoiceMap().put(content, Objects.requireNonNull((String) optionsMap.get(key)));
                }
            });
            radioButtonList.add(radioButton);
        }
        return radioButtonList;
    }

    private List<CheckBox> getCheckBoxButton(QuestionnaireInfo info) {
        Map<String, String> optionsMap = info.getOptionsMap();
        Map<String, String> choiceMap = info.getChoiceMap();
        List<CheckBox> checkBoxList = new ArrayList<>();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ScreenUtils.dip2px(context, 45);
        // One margin params object, 45dp high with a 15dp top margin, is shared by every check box
        // built here.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        marginLayoutParams.topMargin = ScreenUtils.dip2px(context, 15);
        char c = 'A';
        for (CharSequence key : optionsMap.keySet()) {
            String nnR = "<font color=\"#000000\">" + c + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + key;
            String r = "<font color=\"#FFFFFF\">" + c + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + key;
            CheckBox checkBox = new CheckBox(context);
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            checkBox.setBackgroundResource(R.drawable.selector_radio_questionnaire);
            checkBox.setButtonDrawable(null);
            checkBox.setText(Html.fromHtml(nnR));
            checkBox.setTag(key);
            checkBox.setPadding(40, 0, 0, 0);
            checkBox.setLayoutParams(marginLayoutParams);
            // In answering mode boxes start unchecked whatever the choice map holds; only advice
            // mode restores and freezes them.
            if (isShowAdvice) {
                checkBox.setEnabled(false);
                checkBox.setChecked(!TextUtils.isEmpty(choiceMap.get(key)));
            }
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String content = (String) checkBox.getTag();
                // For questions whose last option is exclusive: checking any key other than "无"
                // unchecks the last box, and checking "无" unchecks every other box. Each unchecked
                // box fires its own listener, which removes its key, so checking "无" after A
                // leaves only "无" in the choice map.
                if (info.isLastOneSpecial()) {
                    // checkBoxList is complete by the time a user can tap, since listeners only
                    // fire after the whole list is built and returned.
                    CheckBox last = checkBoxList.get(checkBoxList.size() - 1);
                    if (isChecked) {
                        if (!content.equals("无")) {
                            last.setChecked(false);
                        } else {
                            for (int i = 0; i < checkBoxList.size() - 1; i++) {
                                checkBoxList.get(i).setChecked(false);
                            }
                        }
                    }
                }
                if (!isChecked) {
                    choiceMap.remove(content);
                } else {
                    choiceMap.put(content, Objects.requireNonNull(optionsMap.get(key)));
                }
                // Swaps the label between black and white letter versions to follow the checked
                // state.
                checkBox.setText(Html.fromHtml(checkBox.isChecked() ? r : nnR));
            });
            checkBoxList.add(checkBox);
            c++;
        }
        return checkBoxList;
    }

    /**
     * Holds the item's data binding and the next button's layout text, captured once on creation.
     */
    class VMViewHolder extends RecyclerView.ViewHolder {
        private final ItemTerminalQuestionsBinding binding;
        private final CharSequence nextText;

        public VMViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            nextText = binding.tv2Next.getText();
        }
    }

    /**
     * In advice mode this and getAdvanced return the filtered lists; getOriInfo always returns the
     * full questionnaire passed to the constructor.
     */
    public List<QuestionnaireInfo> getBasic() {
        return basic;
    }

    public List<QuestionnaireInfo> getAdvanced() {
        return advanced;
    }

    public Questionnaire getOriInfo() {
        return oriInfo;
    }
}
