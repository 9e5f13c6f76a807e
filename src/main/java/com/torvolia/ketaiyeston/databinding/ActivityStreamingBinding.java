/*
 * Declares the typed view fields and the two bindable variables for the live-streaming layout. It
 * also offers static factories that inflate or bind R.layout.activity_streaming. Each factory goes
 * through DataBindingUtil, which returns a concrete subclass that fills these fields and
 * implements the abstract setters.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaiyeston.activity.qnplayer.StreamViewModel;
import com.torvolia.ketaiyeston.model.bean.vo.PlayerRoomInfoVo;
import com.torvolia.ketaiyeston.qnplayer.widget.CameraPreviewFrameView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStreamingBinding extends ViewDataBinding {

    /**
     * Binding of the included common_left_title layout. It is registered as contained in the
     * constructor, so its rebinds and lifecycle follow this one.
     */
    @NonNull
    public final CommonLeftTitleBinding consTitle;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView icFullScreen;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CameraPreviewFrameView player;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Room data whose live title the concrete binding pushes into the included title bar.
     */
    @Bindable
    protected PlayerRoomInfoVo mInfo;

    @Bindable
    protected StreamViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must already have been looked up from the inflated tree.
     */
    protected ActivityStreamingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding consTitle, ConstraintLayout constraintLayout3, ImageView icFullScreen, ImageView imageView, CameraPreviewFrameView player, TabLayout tabLayout, TextView tvNumber, TextView tvTime, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consTitle = consTitle;
        // Must come after the assignment, so the parent registers the actual include binding
        // rather than null.
        setContainedBinding(this.consTitle);
        this.constraintLayout3 = constraintLayout3;
        this.icFullScreen = icFullScreen;
        this.imageView = imageView;
        this.player = player;
        this.tabLayout = tabLayout;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
        this.vp = vp;
    }

    public abstract void setInfo(@Nullable PlayerRoomInfoVo Info);

    @Nullable
    public PlayerRoomInfoVo getInfo() {
        return mInfo;
    }

    public abstract void setViewModel(@Nullable StreamViewModel ViewModel);

    @Nullable
    public StreamViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot follow the usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStreamingBinding)DataBindingUtil.<ActivityStreamingBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_streaming, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStreamingBinding)DataBindingUtil.<ActivityStreamingBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_streaming, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated activity_streaming view instead of inflating a new one.
     */
    public static ActivityStreamingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStreamingBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStreamingBinding)bind(bindingComponent, view, com.torvolia.ketaiyeston.R.layout.activity_streaming);
    }
}
