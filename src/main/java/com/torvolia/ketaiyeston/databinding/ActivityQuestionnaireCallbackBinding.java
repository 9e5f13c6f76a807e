/*
 * Gives typed access to the questionnaire callback screen: an included title bar exposed as a
 * nested binding, an EditText for input and a TextView used as an action. Every inflate overload
 * ends in DataBindingUtil.inflate with R.layout.activity_questionnaire_callback. The bind
 * overloads wrap a view already inflated from that layout, and forms without a component use the
 * default one. A subclass constructor assigns the three fields once.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ActivityQuestionnaireCallbackBinding extends ViewDataBinding {



    /**
     * This nested binding for the included common_left_title layout is where the screen's title is
     * set.
     */
    @NonNull
    public final CommonLeftTitleBinding consTitle;

    @NonNull
    public final EditText etSuggest;

    @NonNull
    public final TextView tvOperate;


    /**
     * This is called by a subclass with the views mapped from the inflated layout;
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected ActivityQuestionnaireCallbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                   CommonLeftTitleBinding consTitle, EditText etSuggest, TextView tvOperate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consTitle = consTitle;
        // This must come after the field is assigned, since it registers this binding as the
        // title's container so the title's rebind requests reach this parent.
        setContainedBinding(this.consTitle);
        this.etSuggest = etSuggest;
        this.tvOperate = tvOperate;
    }


    @NonNull
    public static ActivityQuestionnaireCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionnaireCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params; when it is true, the new
        // view is also added to root.
        return DataBindingUtil.<ActivityQuestionnaireCallbackBinding>inflate(inflater, R.layout.activity_questionnaire_callback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionnaireCallbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionnaireCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent and attachToRoot is false, so the caller attaches the returned root
        // view.
        return DataBindingUtil.<ActivityQuestionnaireCallbackBinding>inflate(inflater, R.layout.activity_questionnaire_callback, null, false, component);
    }

    public static ActivityQuestionnaireCallbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionnaireCallbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_questionnaire_callback; another
        // layout's view would not yield this type.
        return (ActivityQuestionnaireCallbackBinding)bind(component, view, R.layout.activity_questionnaire_callback);
    }
}
