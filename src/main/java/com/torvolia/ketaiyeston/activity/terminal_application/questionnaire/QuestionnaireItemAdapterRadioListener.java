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
public final /* synthetic */ class QuestionnaireItemAdapterRadioListener implements CompoundButton.OnCheckedChangeListener {
    private final /* synthetic */ RadioButton radioButton;
    private final /* synthetic */ Map map;
    private final /* synthetic */ Map map2;
    private final /* synthetic */ CharSequence charSequence;
    private final /* synthetic */ String str;
    private final /* synthetic */ String str2;
    private final /* synthetic */ QuestionnaireInfo questionnaireInfo;
    private final /* synthetic */ ItemTerminalQuestionsBinding itemTerminalQuestionsBinding;

    public /* synthetic */ QuestionnaireItemAdapterRadioListener(RadioButton radioButton, Map map, Map map2, CharSequence charSequence, String str, String str2, QuestionnaireInfo questionnaireInfo, ItemTerminalQuestionsBinding itemTerminalQuestionsBinding) {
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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // This order differs from the check box listener's. Both maps and both strings must stay
        // in the order the target method declares, since swapping same-typed arguments still
        // compiles.
        QuestionnaireItemAdapter._lambda$getRadioButton$1(this.radioButton, this.map, this.map2, this.charSequence, this.str, this.str2, this.questionnaireInfo, this.itemTerminalQuestionsBinding, compoundButton, z);
    }
}
