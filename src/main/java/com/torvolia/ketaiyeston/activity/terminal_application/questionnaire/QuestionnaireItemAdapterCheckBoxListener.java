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
public final /* synthetic */ class QuestionnaireItemAdapterCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    private final /* synthetic */ CheckBox checkBox;
    private final /* synthetic */ QuestionnaireInfo questionnaireInfo;
    private final /* synthetic */ List list;
    private final /* synthetic */ Map map;
    private final /* synthetic */ Map map2;
    private final /* synthetic */ CharSequence charSequence;
    private final /* synthetic */ String str;
    private final /* synthetic */ String str2;

    public /* synthetic */ QuestionnaireItemAdapterCheckBoxListener(CheckBox checkBox, QuestionnaireInfo questionnaireInfo, List list, Map map, Map map2, CharSequence charSequence, String str, String str2) {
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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The argument order must match that method's parameters exactly. The fields are set once
        // in the constructor and never change.
        QuestionnaireItemAdapter._lambda$getCheckBoxButton$3(this.checkBox, this.questionnaireInfo, this.list, this.map, this.map2, this.charSequence, this.str, this.str2, compoundButton, z);
    }
}
