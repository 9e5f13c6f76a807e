/*
 * Abstract binding for the topic screen layout. It exposes a nested title binding, a password
 * field, an image, a confirm text, several text views and a bindable screen reference. Every
 * static inflate and bind overload targets R.layout.activity_qn_player_topic. Overloads without a
 * component pass the default component, and DataBindingUtil builds the concrete subclass, which
 * fills the final fields through the protected constructor. setView is left to that subclass,
 * while getView simply returns the stored screen.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerTopicActivity;

public abstract class ActivityQnPlayerTopicBinding extends ViewDataBinding {

    /**
     * This is the included title layout's binding; its views are reached through it, not directly.
     */
    @NonNull
    public final CommonLeftTitleBinding consTitle;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    /**
     * The concrete subclass applies a corner setting to this field during the first binding pass.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView imgImgUrl;

    @NonNull
    public final TextView tvLiveDate;

    @NonNull
    public final TextView tvLiveIntroduce;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Set through the subclass's setView; getView returns it.
     */
    @Bindable
    protected QNPlayerTopicActivity mView;

    protected ActivityQnPlayerTopicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CommonLeftTitleBinding consTitle, ConstraintLayout constraintLayout4, EditText etPassword,
        ImageView imgImgUrl, TextView tvLiveDate, TextView tvLiveIntroduce, TextView tvOk,
        TextView tvTitle) {
        // The local field count passed here is 1 in the subclass, and it covers consTitle.
        super(_bindingComponent, _root, _localFieldCount);
        this.consTitle = consTitle;
        // Registers this binding as the container of the title binding, so a rebind requested by
        // the child goes through this one.
        setContainedBinding(this.consTitle);
        this.constraintLayout4 = constraintLayout4;
        this.etPassword = etPassword;
        this.imgImgUrl = imgImgUrl;
        this.tvLiveDate = tvLiveDate;
        this.tvLiveIntroduce = tvLiveIntroduce;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    public abstract void setView(@Nullable QNPlayerTopicActivity view);

    @Nullable
    public QNPlayerTopicActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityQnPlayerTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQnPlayerTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only shapes layout parameters; with true, the inflated
        // tree is also added to it.
        return DataBindingUtil.<ActivityQnPlayerTopicBinding>inflate(inflater, R.layout.activity_qn_player_topic, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQnPlayerTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQnPlayerTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent, so nothing is attached and no container layout parameters
        // apply.
        return DataBindingUtil.<ActivityQnPlayerTopicBinding>inflate(inflater, R.layout.activity_qn_player_topic, null, false, component);
    }
    public static ActivityQnPlayerTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQnPlayerTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view should be the root of an inflated activity_qn_player_topic tree; the base
        // result is cast to this type.
        return (ActivityQnPlayerTopicBinding)bind(component, view, R.layout.activity_qn_player_topic);
    }
}
