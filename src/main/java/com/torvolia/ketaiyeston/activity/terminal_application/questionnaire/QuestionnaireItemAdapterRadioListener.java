/*
 * Forwards every checked-state change of one questionnaire radio button to the static
 * QuestionnaireItemAdapter._lambda$getRadioButton$1. It also passes the choice and option maps, a
 * key, the checked and unchecked texts, the question's QuestionnaireInfo and the item-row binding
 * captured at construction. The references are stored as given, so that method updates the same
 * maps and the same row views the caller holds.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.questionnaire;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.torvolia.ketaiyeston.databinding.ItemTerminalQuestionsBinding;
import com.torvolia.ketaiyeston.model.bean.QuestionnaireInfo;

import java.util.Map;

public final class QuestionnaireItemAdapterRadioListener implements CompoundButton.OnCheckedChangeListener {
    private final RadioButton radioButton;
    private final Map choiceMap;
    private final Map optionsMap;
    private final CharSequence key;
    private final String checkedText;
    private final String uncheckedText;
    private final QuestionnaireInfo questionnaireInfo;
    private final ItemTerminalQuestionsBinding itemTerminalQuestionsBinding;

    public QuestionnaireItemAdapterRadioListener(RadioButton radioButton, Map choiceMap, Map optionsMap, CharSequence key, String checkedText, String uncheckedText, QuestionnaireInfo questionnaireInfo, ItemTerminalQuestionsBinding itemTerminalQuestionsBinding) {
        this.radioButton = radioButton;
        this.choiceMap = choiceMap;
        this.optionsMap = optionsMap;
        this.key = key;
        this.checkedText = checkedText;
        this.uncheckedText = uncheckedText;
        this.questionnaireInfo = questionnaireInfo;
        this.itemTerminalQuestionsBinding = itemTerminalQuestionsBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The argument order differs from the check-box listener: the maps come before the
        // question info and the binding comes last, matching this method's parameters.
        QuestionnaireItemAdapter._lambda$getRadioButton$1(this.radioButton, this.choiceMap, this.optionsMap, this.key, this.checkedText, this.uncheckedText, this.questionnaireInfo, this.itemTerminalQuestionsBinding, compoundButton, isChecked);
    }
}
