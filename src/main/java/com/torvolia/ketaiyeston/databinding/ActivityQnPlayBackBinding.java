/*
 * Abstract binding for the playback screen layout. It holds final references to the layout's
 * views, one nested title binding and a bindable screen reference. Its static inflate and bind
 * factories all resolve to R.layout.activity_qn_play_back. Overloads without a component pass the
 * default component, and every path ends in DataBindingUtil, which builds the concrete subclass
 * that fills these fields through the protected constructor. Callers attach the screen with
 * setView and read it back with getView.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayBackActivity;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityQnPlayBackBinding extends ViewDataBinding {

    @NonNull
    public final CommonLeftTitleBinding consTitle;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final StandardGSYVideoPlayer player;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Written by the subclass's setView and returned by getView.
     */
    @Bindable
    protected QNPlayBackActivity mView;

    protected ActivityQnPlayBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CommonLeftTitleBinding consTitle, ConstraintLayout constraintLayout3,
        StandardGSYVideoPlayer player, TabLayout tabLayout, TextView tvNumber, ViewPager2 vp) {
        // _localFieldCount tells the base class how many observable local fields to track; the
        // concrete subclass passes 1, which covers the nested title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.consTitle = consTitle;
        // Links the included binding to this one as its container, so a rebind the child requests
        // is routed through this binding.
        setContainedBinding(this.consTitle);
        this.constraintLayout3 = constraintLayout3;
        this.player = player;
        this.tabLayout = tabLayout;
        this.tvNumber = tvNumber;
        this.vp = vp;
    }

    public abstract void setView(@Nullable QNPlayBackActivity view);

    @Nullable
    public QNPlayBackActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityQnPlayBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQnPlayBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // This follows LayoutInflater rules: with attachToRoot true the tree is added to root;
        // with false, root at most supplies layout parameters.
        return DataBindingUtil.<ActivityQnPlayBackBinding>inflate(inflater, R.layout.activity_qn_play_back, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQnPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQnPlayBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // No parent is given, so the root view gets no layout parameters from a container and is
        // not attached anywhere.
        return DataBindingUtil.<ActivityQnPlayBackBinding>inflate(inflater, R.layout.activity_qn_play_back, null, false, component);
    }
    public static ActivityQnPlayBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQnPlayBackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_qn_play_back tree; the result is cast
        // to this abstract type.
        return (ActivityQnPlayBackBinding)bind(component, view, R.layout.activity_qn_play_back);
    }
}
