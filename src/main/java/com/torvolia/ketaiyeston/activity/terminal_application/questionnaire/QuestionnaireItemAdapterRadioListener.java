package com.torvolia.ketaiyeston.activity.terminal_application.questionnaire;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.torvolia.ketaiyeston.databinding.ItemTerminalQuestionsBinding;
import com.torvolia.ketaiyeston.model.bean.QuestionnaireInfo;

import java.util.Map;

/**
 * Forwards each checked-state change of a questionnaire radio button to
 * QuestionnaireItemAdapter._lambda$getRadioButton$1. It passes the values captured at
 * construction, including the item binding, then the button and its new state.
 */
public final class QuestionnaireItemAdapterRadioListener implements CompoundButton.OnCheckedChangeListener {
    private final RadioButton radioButton;
    private final Map map;
    private final Map map2;
    private final CharSequence charSequence;
    private final String str;
    private final String str2;
    private final QuestionnaireInfo questionnaireInfo;
    private final ItemTerminalQuestionsBinding itemTerminalQuestionsBinding;

    public QuestionnaireItemAdapterRadioListener(RadioButton radioButton, Map map, Map map2, CharSequence charSequence, String str, String str2, QuestionnaireInfo questionnaireInfo, ItemTerminalQuestionsBinding itemTerminalQuestionsBinding) {
        this.radioButton = radioButton;
        this.map = map;
        this.map2 = map2;
        this.charSequence = charSequence;
        this.str = str;
        this.str2 = str2;
        this.questionnaireInfo = questionnaireInfo;
        this.itemTerminalQuestionsBinding = itemTerminalQuestionsBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // This order differs from the check box listener's. Both maps and both strings must stay
        // in the order the target method declares, since swapping same-typed arguments still
        // compiles.
        QuestionnaireItemAdapter._lambda$getRadioButton$1(this.radioButton, this.map, this.map2, this.charSequence, this.str, this.str2, this.questionnaireInfo, this.itemTerminalQuestionsBinding, compoundButton, isChecked);
    }
}
