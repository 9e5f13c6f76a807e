/*
 * Forwards every checked-state change of one questionnaire check box to the static
 * QuestionnaireItemAdapter._lambda$getCheckBoxButton$3. It passes along everything captured at
 * construction: the box, its QuestionnaireInfo, the sibling check-box list, the choice and option
 * maps, a key and the checked and unchecked texts. The constructor stores the references as given,
 * so that method works on the same list and map objects the caller handed in.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.questionnaire;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.torvolia.ketaiyeston.model.bean.QuestionnaireInfo;

import java.util.List;
import java.util.Map;

public final class QuestionnaireItemAdapterCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    private final CheckBox checkBox;
    private final QuestionnaireInfo questionnaireInfo;
    private final List checkBoxList;
    private final Map choiceMap;
    private final Map optionsMap;
    private final CharSequence key;
    private final String checkedText;
    private final String uncheckedText;

    public QuestionnaireItemAdapterCheckBoxListener(CheckBox checkBox, QuestionnaireInfo questionnaireInfo, List checkBoxList, Map choiceMap, Map optionsMap, CharSequence key, String checkedText, String uncheckedText) {
        this.checkBox = checkBox;
        this.questionnaireInfo = questionnaireInfo;
        this.checkBoxList = checkBoxList;
        this.choiceMap = choiceMap;
        this.optionsMap = optionsMap;
        this.key = key;
        this.checkedText = checkedText;
        this.uncheckedText = uncheckedText;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The captured values go first, in field order, then the button and its new state; this
        // order must match the adapter method's parameters.
        QuestionnaireItemAdapter._lambda$getCheckBoxButton$3(this.checkBox, this.questionnaireInfo, this.checkBoxList, this.choiceMap, this.optionsMap, this.key, this.checkedText, this.uncheckedText, compoundButton, isChecked);
    }
}
