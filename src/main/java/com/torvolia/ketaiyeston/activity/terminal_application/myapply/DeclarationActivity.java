/*
 * Shows a terminal declaration form for one activity, lets the user fill it in, and submits it.
 * Startup first loads the base application record by activity id. Its invesId is then used to load
 * any existing declaration, and that record fills the form. The form is editable and submittable
 * only for activity level 5 while the declaration has not been approved or has a step marked "2".
 * Pickers store display text in each view's text and code keys in its tag. submitMess reads those
 * tags, and posts a TerminalLevelChangeEvent on success.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalApplyConstants;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaiyeston.databinding.ActivityDeclarationBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalApprovalInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalReportInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kongzue.dialogx.dialogs.BottomMenu;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Form screen bound to ActivityDeclarationBinding; requests go through TerminalViewModel and their
 * subscriptions are held in compositeDisposable.
 */
public class DeclarationActivity extends StateActivity<TerminalViewModel, ActivityDeclarationBinding> {

    /**
     * Launch data read from the "data" extra; supplies activityId and the activity level that
     * gates editing in showApproval.
     */
    private TerminalLevelInfo levelInfo;
    private String activityId;
    /**
     * Id of the base application record, set by showView and sent as invesId on submit, so
     * submitting needs loadBaseMess to have succeeded first.
     */
    private String baseInfoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_declaration);

        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.tvStart.setOnClickListener(onViewClick);

        binding.tvShopEnvironment.setOnClickListener(onViewClick);
        binding.tvTerminalType.setOnClickListener(onViewClick);
        binding.tvEducationalLevel.setOnClickListener(onViewClick);
        binding.tvBusinessHours.setOnClickListener(onViewClick);

        binding.tvModernFlowTrait.setOnClickListener(onViewClick);
        binding.tvShopfrontOrCounter.setOnClickListener(onViewClick);

        binding.tvBeginSaleDate.setOnClickListener(onViewClick);

        // A missing intent ends the screen before levelInfo is read.
        Intent intent = getIntent();
        if (intent == null) {
            getToastInfo("数据异常");
            finish();
            return;
        }

        levelInfo = (TerminalLevelInfo) intent.getSerializableExtra("data");
        activityId = levelInfo.getActivityId();


        // loadBaseMess runs asynchronously; the following showApproval call with an empty
        // TerminalApprovalInfo fills the form with blank values first. Because its terminal
        // approve flag is empty, isStart is true, so the level check alone decides whether the
        // form starts editable.
        loadBaseMess();
        showApproval(new TerminalApprovalInfo());
    }


    /**
     * Loads the declaration stored under invesId and shows its first entry. A null or empty list
     * leaves the form as it is. Any error shows a message and closes the screen.
     */
    private void loadMess(String invesId) {
        Disposable subscribe = viewModel.getCurrentTerminalDeclaration(invesId)
                .subscribe(info -> {
                    if (info == null || info.getList() == null || info.getList().size() == 0) {
                        return;
                    }
                    showApproval(info.getList().get(0));

                }, throwable -> {
                    // SimpleHttpException carries a message meant for display; any other error
                    // gets a generic network message.
                    if (throwable instanceof SimpleHttpException) {
                        getToastInfo(throwable.getMessage());
                    } else {
                        getToastInfo("网络异常，获取信息失败");
                    }
                    finish();
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * Fetches the base application record for activityId. An empty result closes the screen, since
     * there is no invesId to load or submit against.
     */
    private void loadBaseMess() {
        Disposable subscribe = viewModel.getBaseTerminalApply(activityId).subscribe(
                info -> {
                    if (info == null || info.getList() == null || info.getList().size() == 0) {
                        getToastInfo("未获取到信息，请稍后重试");
                        finish();
                        return;
                    }
                    TerminalReportInfo terminalReportInfo = info.getList().get(0);
                    // showView and showApproval both write tvCustName, tvLicenseNumber and
                    // tvMobile, so whichever of them runs last decides those three fields.
                    loadMess(terminalReportInfo.getInvesId());
                    showView(terminalReportInfo);
                }
        ,throwable -> onError(throwable));

        compositeDisposable.add(subscribe);
    }

    /**
     * Validates the three constraint-layout groups in order, base, business and sales information.
     * It stops at the first referenced view with empty text and shows a toast naming that section.
     * Then it builds a TerminalApprovalInfo from the form and submits it.
     */
    private void submitMess() {
        int[] ids = binding.groupBase.getReferencedIds();

        for (int id : ids) {
            // Each referenced id is cast to TextView, so every view in these groups must be a
            // TextView.
            TextView textView = findViewById(id);
            String s = textView.getText().toString();
            if (TextUtils.isEmpty(s)) {
                getToastInfo("基础信息不完善");
                return;
            }
        }

        int[] ids1 = binding.group1.getReferencedIds();

        for (int id : ids1) {
            TextView textView = findViewById(id);
            String s = textView.getText().toString();
            if (TextUtils.isEmpty(s)) {
                getToastInfo("经营信息不完善");
                return;
            }
        }

        int[] ids2 = binding.group2.getReferencedIds();

        for (int id : ids2) {
            TextView textView = findViewById(id);
            String s = textView.getText().toString();
            if (TextUtils.isEmpty(s)) {
                getToastInfo("销售信息不完善");
                return;
            }
        }

        // Free-text fields are copied from the view text. Picker fields are copied from the view
        // tag, which holds the code key rather than the shown label.
        TerminalApprovalInfo approvalInfo = new TerminalApprovalInfo();
        approvalInfo.setCustName(binding.tvCustName.getText().toString());
        approvalInfo.setOperator(binding.tvCustOwnerName.getText().toString());
        approvalInfo.setCustCode(binding.tvLicenseNumber.getText().toString());
        approvalInfo.setMobile(binding.tvMobile.getText().toString());
        approvalInfo.setIdentityNo(binding.tvIdCard.getText().toString());
        approvalInfo.setSeg(binding.tvSeg.getText().toString());
        approvalInfo.setBeginSaleDate(binding.tvBeginSaleDate.getText().toString());
        approvalInfo.setEmployeesNum(binding.tvEmployeesNum.getText().toString());
        // A null tag means the picker was never set, and the field is left unset. After a
        // multi-choice dialog the tag can be "" and is sent as is.
        if (binding.tvShopEnvironment.getTag() != null) {
            approvalInfo.setShopEnvironment(binding.tvShopEnvironment.getTag().toString());
        }
        if (binding.tvBusinessHours.getTag() != null) {
            approvalInfo.setBusinessHours(binding.tvBusinessHours.getTag().toString());
        }
        approvalInfo.setTobaccoArea(binding.tvTobaccoArea.getText().toString());
        approvalInfo.setShopArea(binding.tvShopArea.getText().toString());
        if (binding.tvModernFlowTrait.getTag() != null) {
            approvalInfo.setModernFlowTrait(binding.tvModernFlowTrait.getTag().toString());
        }
        if (binding.tvShopfrontOrCounter.getTag() != null) {
            approvalInfo.setShopfrontOrCounter(binding.tvShopfrontOrCounter.getTag().toString());
        }
        approvalInfo.setJoinGroupName(binding.tvJoinGroupName.getText().toString());

        if (binding.tvTerminalType.getTag() != null) {
            approvalInfo.setTerminalType(binding.tvTerminalType.getTag().toString());
        }
        approvalInfo.setSaleMonthAvgQty(binding.tvSaleMonthAvgQty.getText().toString());
        if (binding.tvEducationalLevel.getTag() != null) {
            approvalInfo.setEducationalLevel(binding.tvEducationalLevel.getTag().toString());
        }
        approvalInfo.setSpecPurchaseQty(binding.tvSpecPurchaseQty.getText().toString());
        approvalInfo.setSaleMonthAvgAmt(binding.tvSaleMonthAvgAmt.getText().toString());

        // invesId comes from the base record, not from the loaded declaration.
        approvalInfo.setInvesId(baseInfoId);
        approvalInfo.setActivityId(activityId);
        approvalInfo.setCreateUser(AppManager.getUserInfo().getUserId());

        Disposable subscribe = viewModel.subTerminalDeclaration(approvalInfo).subscribe(
                s -> {
                    getToastInfo("提交成功");
                    // Lets other screens refresh terminal level data after a successful submit.
                    EventBusInstance.getInstance().post(new TerminalLevelChangeEvent());
                    finish();
                }
        ,throwable -> onError(throwable));
        compositeDisposable.add(subscribe);
    }

    /**
     * Fills customer name and license number from the stored customer info, and fills the mobile
     * number from the base record. It also keeps the record id for submitMess.
     */
    private void showView(TerminalReportInfo info) {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        binding.tvCustName.setText(cgtCustInfo.getCustName());
        binding.tvLicenseNumber.setText(cgtCustInfo.getCustCode());
        binding.tvMobile.setText(info.getMobile());
        baseInfoId = info.getId();
    }

    /**
     * Writes every form field from info and decides whether editing and the submit button are
     * available. Coded fields get the label in their text and the raw key in their tag.
     * Single-value fields map the key directly. Multi-value fields pass the comma-joined key
     * string to getValues.
     */
    private void showApproval(TerminalApprovalInfo info) {
        binding.tvCustName.setText(info.getCustName());
        binding.tvCustOwnerName.setText(info.getOperator());
        binding.tvLicenseNumber.setText(info.getCustCode());
        binding.tvMobile.setText(info.getMobile());
        binding.tvIdCard.setText(info.getIdentityNo());
        binding.tvSeg.setText(info.getSeg());
        binding.tvBeginSaleDate.setText(info.getBeginSaleDate());
        binding.tvEmployeesNum.setText(info.getEmployeesNum());

        // The label is looked up with the key itself, so a key missing from the map gives a null
        // label while the tag still keeps the key.
        binding.tvShopEnvironment.setText(TerminalApplyConstants.SHOP_ENVIRONMENT.get(info.getShopEnvironment()));
        binding.tvShopEnvironment.setTag(info.getShopEnvironment());

        binding.tvBusinessHours.setText(TerminalApplyConstants.BUSINESS_TIME.get(info.getBusinessHours()));
        binding.tvBusinessHours.setTag(info.getBusinessHours());

        binding.tvTobaccoArea.setText(info.getTobaccoArea());
        binding.tvShopArea.setText(info.getShopArea());

        String tag = info.getModernFlowTrait();
        binding.tvModernFlowTrait.setText(TerminalApplyConstants.getValues(TerminalApplyConstants.MODERN_FLOW_TRAIT, tag));
        binding.tvModernFlowTrait.setTag(tag);

        String tag1 = info.getShopfrontOrCounter();
        binding.tvShopfrontOrCounter.setTag(info.getShopfrontOrCounter());
        binding.tvShopfrontOrCounter.setText(TerminalApplyConstants.getValues(TerminalApplyConstants.SHOP_FRONT_OR_COUNTERS, tag1));

        binding.tvJoinGroupName.setText(info.getJoinGroupName());

        binding.tvTerminalType.setText(TerminalApplyConstants.TERMINAL_TYPE.get(info.getTerminalType()));
        binding.tvTerminalType.setTag(info.getTerminalType());

        binding.tvSaleMonthAvgQty.setText(info.getSaleMonthAvgQty());

        binding.tvEducationalLevel.setTag(info.getEducationalLevel());
        binding.tvEducationalLevel.setText(TerminalApplyConstants.CULTURAL_LEVEL.get(info.getEducationalLevel()));

        binding.tvSpecPurchaseQty.setText(info.getSpecPurchaseQty());
        binding.tvSaleMonthAvgAmt.setText(info.getSaleMonthAvgAmt());


        // true if any approval step carries the flag "2"
        boolean isApproval = Arrays.asList(
                info.getTerminalApproveFlag(),
                info.getSpecialistApproveFlag(),
                info.getCustServicesApproveFlag(),
                info.getCitySquadronApproveFlag(),
                info.getSaleDepartmentApproveFlag()).stream()
                .anyMatch(s -> !TextUtils.isEmpty(s) && "2".equals(s));

        // Example: terminal flag "1" with no other flag equal to "2" gives isStart false and locks
        // the form. Terminal flag "1" with the city squadron flag "2" gives true.
        boolean isStart = TextUtils.isEmpty(info.getTerminalApproveFlag()) || isApproval;


        // editing and submitting are only possible for activity level 5
        boolean b = Integer.parseInt(levelInfo.getActivityLevel()) == 5 && isStart;
        // parseInt throws NumberFormatException if the activity level is null or not numeric.
        binding.setEnable(b);
        binding.tvStart.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Year-month picker for the first sale date. The range runs from the year 1900 to now and
     * starts at the current date. Only the year and month columns are shown.
     */
    private void showYMDialog() {
        Calendar startCalendar = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so only the year becomes 1900 and month and day keep today's
        // values.
        startCalendar.set(1, 1900);
        TimePickerBuilder builder = new TimePickerBuilder(DeclarationActivity.this, (date, v) -> {
            // The picked date is written as "yyyy-MM" into the view text; this field has no tag.
            binding.tvBeginSaleDate.setText(DateUtil.getDateTime(date.getTime(), "yyyy-MM"));
        });
        TimePickerView build = builder.setDate(Calendar.getInstance()).
                setRangDate(startCalendar, Calendar.getInstance())
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        build.show();
    }

    /**
     * Single-choice menu built from the map's values. The tapped label goes into the text and the
     * key at the same index into the tag, so getValues and getKeys must list the map in the same
     * order.
     */
    private void showBottomMenu(final TextView textView, String title, final Map<String, String> map) {
        List<CharSequence> list = new ArrayList<>(TerminalApplyConstants.getValues(map));
        BottomMenu.show(list)
                .setMessage(title)
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    textView.setText(text);
                    textView.setTag(TerminalApplyConstants.getKeys(map).get(index));
                    return false;
                });
    }

    /**
     * Multi-choice dialog whose result is comma-joined labels in the text and comma-joined keys in
     * the tag. Example: with three entries and the first and third checked, the text becomes "A,C"
     * and the tag becomes "k1,k3".
     */
    private void showMultiDialog(final TextView textView, String title, final Map<String, String> map) {
        // The dialog keeps this array as its checked-state array and updates it on each toggle, so
        // the empty change listener is enough. It starts all false, so earlier picks are not
        // pre-checked.
        final boolean[] booleans = new boolean[map.size()];
        List<String> values = TerminalApplyConstants.getValues(map);
        List<String> keys = TerminalApplyConstants.getKeys(map);
        final CharSequence[] cs = values.toArray(new CharSequence[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMultiChoiceItems(cs, booleans, (dialog, which, isChecked) -> {

                })
                .setPositiveButton("确定", (dialog, which) -> {
                    // The view is cleared first, so confirming with nothing checked leaves both
                    // the text and the tag as empty strings.
                    dialog.dismiss();
                    textView.setText("");
                    textView.setTag("");
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb1 = new StringBuilder();
                    for (int i = 0; i < booleans.length; i++) {
                        if (booleans[i]) {
                            sb.append(values.get(i));
                            sb1.append(keys.get(i));
                            sb.append(",");
                            sb1.append(",");
                        }
                    }
                    // Removes the trailing comma that the loop appends after the last checked
                    // entry.
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                        sb1.deleteCharAt(sb1.length() - 1);
                    }
                    textView.setText(sb.toString());
                    textView.setTag(sb1.toString());
                });
        builder.show();
    }

    /**
     * One listener for all clickable views. OnNoDoubleClickListener passes only non-repeated
     * clicks to onNoDoubleClick, which dispatches on the view id.
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.tv_shopEnvironment:
                    showBottomMenu(binding.tvShopEnvironment, "店堂环境", TerminalApplyConstants.SHOP_ENVIRONMENT);
                    break;
                case R.id.tv_terminalType:
                    showBottomMenu(binding.tvTerminalType, "终端类型", TerminalApplyConstants.TERMINAL_TYPE);
                    break;
                case R.id.tv_educationalLevel:
                    showBottomMenu(binding.tvEducationalLevel, "终端类型", TerminalApplyConstants.CULTURAL_LEVEL);
                    break;
                case R.id.tv_businessHours:
                    showBottomMenu(binding.tvBusinessHours, "营业时间", TerminalApplyConstants.BUSINESS_TIME);
                    break;
                case R.id.tv_modernFlowTrait:
                    showMultiDialog(binding.tvModernFlowTrait, "现代流通特征", TerminalApplyConstants.MODERN_FLOW_TRAIT);
                    break;
                case R.id.tv_shopfrontOrCounter:
                    showMultiDialog(binding.tvShopfrontOrCounter, "店堂或柜台", TerminalApplyConstants.SHOP_FRONT_OR_COUNTERS);
                    break;
                case R.id.tv_beginSaleDate:
                    showYMDialog();
                    break;
                // tv_start is visible only when showApproval enabled the form.
                case R.id.tv_start:
                    submitMess();
                    break;
            }
        }
    };

    /**
     * Builds the launch intent; the "data" extra is what onCreate reads into levelInfo.
     */
    public static Intent of(Context context, TerminalLevelInfo declarationInfo) {
        Intent intent = new Intent(context, DeclarationActivity.class);
        intent.putExtra("data", declarationInfo);
        return intent;
    }

    /**
     * Field initializers run before onCreate, so this set exists when the first request is
     * subscribed.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending request callbacks so they do not touch views or call finish after
        // destruction.
        compositeDisposable.clear();
    }
}
