package com.torvolia.ketaiyeston.activity.terminal_application.questionnaire;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.torvolia.ketaiyeston.model.bean.QuestionnaireInfo;

import java.util.List;
import java.util.Map;

/**
 * Forwards each checked-state change of a questionnaire check box to
 * QuestionnaireItemAdapter._lambda$getCheckBoxButton$3. It passes the values captured at
 * construction, then the button and its new state.
 */
public final class QuestionnaireItemAdapterCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    private final CheckBox checkBox;
    private final QuestionnaireInfo questionnaireInfo;
    private final List list;
    private final Map map;
    private final Map map2;
    private final CharSequence charSequence;
    private final String str;
    private final String str2;

    public QuestionnaireItemAdapterCheckBoxListener(CheckBox checkBox, QuestionnaireInfo questionnaireInfo, List list, Map map, Map map2, CharSequence charSequence, String str, String str2) {
        this.checkBox = checkBox;
        this.questionnaireInfo = questionnaireInfo;
        this.list = list;
        this.map = map;
        this.map2 = map2;
        this.charSequence = charSequence;
        this.str = str;
        this.str2 = str2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The argument order must match that method's parameters exactly. The fields are set once
        // in the constructor and never change.
        QuestionnaireItemAdapter._lambda$getCheckBoxButton$3(this.checkBox, this.questionnaireInfo, this.list, this.map, this.map2, this.charSequence, this.str, this.str2, compoundButton, isChecked);
    }
}
