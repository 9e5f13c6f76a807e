/*
 * Gives typed access to the questionnaire screen: the included title bar as a nested binding and
 * the RecyclerView of questions. The static factories route to DataBindingUtil with
 * R.layout.activity_questionnaire, using the default component when none is given. A subclass
 * constructor assigns the fields once, after mapping the inflated layout.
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

public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {



    /**
     * This is the binding of the included common_left_title layout; its title is set through it,
     * not as a view.
     */
    @NonNull
    public final CommonLeftTitleBinding consTitle;

    @NonNull
    public final RecyclerView rvQuestions;


    protected ActivityQuestionnaireBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           CommonLeftTitleBinding consTitle, RecyclerView rvQuestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consTitle = consTitle;
        // This registers this binding as the title's container, so a rebind the title requests
        // goes through this parent.
        setContainedBinding(this.consTitle);
        this.rvQuestions = rvQuestions;
    }


    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated view is added to root as well as returned in the
        // binding.
        return DataBindingUtil.<ActivityQuestionnaireBinding>inflate(inflater, R.layout.activity_questionnaire, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The root is not attached; the caller adds it, for example as the activity's content.
        return DataBindingUtil.<ActivityQuestionnaireBinding>inflate(inflater, R.layout.activity_questionnaire, null, false, component);
    }

    public static ActivityQuestionnaireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionnaireBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views inflated from activity_questionnaire.
        return (ActivityQuestionnaireBinding)bind(component, view, R.layout.activity_questionnaire);
    }
}
