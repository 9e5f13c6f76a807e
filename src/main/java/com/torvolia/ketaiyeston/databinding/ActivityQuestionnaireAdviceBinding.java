/*
 * Gives typed access to the questionnaire advice screen: an included title bar, exposed as its own
 * binding, and the question list RecyclerView. The static inflate and bind overloads all go to
 * DataBindingUtil with R.layout.activity_questionnaire_advice, filling in the default component
 * when none is given. A subclass constructor assigns the fields once and passes in the title
 * binding already built from the include.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;

public abstract class ActivityQuestionnaireAdviceBinding extends ViewDataBinding {



    /**
     * This is a nested binding for the included common_left_title layout, not a plain view. The
     * title's own views are reached through it.
     */
    @NonNull
    public final CommonLeftTitleBinding consTitle;

    @NonNull
    public final RecyclerView rvQuestions;


    protected ActivityQuestionnaireAdviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                 CommonLeftTitleBinding consTitle, RecyclerView rvQuestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consTitle = consTitle;
        // This makes this binding the title binding's container, so a rebind the title requests is
        // routed through this parent.
        setContainedBinding(this.consTitle);
        this.rvQuestions = rvQuestions;
    }


    @NonNull
    public static ActivityQuestionnaireAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionnaireAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityQuestionnaireAdviceBinding>inflate(inflater, R.layout.activity_questionnaire_advice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionnaireAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionnaireAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent and attachToRoot is false, so the caller attaches the returned root.
        return DataBindingUtil.<ActivityQuestionnaireAdviceBinding>inflate(inflater, R.layout.activity_questionnaire_advice, null, false, component);
    }

    public static ActivityQuestionnaireAdviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionnaireAdviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view came from activity_questionnaire_advice.
        return (ActivityQuestionnaireAdviceBinding)bind(component, view, R.layout.activity_questionnaire_advice);
    }
}
