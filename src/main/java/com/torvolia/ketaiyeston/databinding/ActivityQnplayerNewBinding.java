/*
 * Abstract binding for the newer player screen layout. It holds eleven final view references,
 * among them a PLVideoTextureView render surface, a progress bar, a tab layout with a ViewPager2,
 * a nested title binding and a bindable screen reference. Every inflate and bind factory resolves
 * to R.layout.activity_qnplayer_new and, when no component is given, passes the default component.
 * DataBindingUtil creates the concrete subclass, which supplies all the references through the
 * protected constructor. getView returns whatever the subclass's setView stored.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerNewActivity;
import com.google.android.material.tabs.TabLayout;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public abstract class ActivityQnplayerNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout consPrize;

    /**
     * This field is a binding for the included title layout, not a view; the title's views hang
     * off it.
     */
    @NonNull
    public final CommonLeftTitleBinding consTitle;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView icFullScreen;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar playingProgressBar;

    /**
     * The video surface view from the player library, captured so screen code can use it directly.
     */
    @NonNull
    public final PLVideoTextureView renderView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Holds the screen reference given to setView; getView exposes it.
     */
    @Bindable
    protected QNPlayerNewActivity mView;

    protected ActivityQnplayerNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout consPrize, CommonLeftTitleBinding consTitle,
        ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5,
        ImageView icFullScreen, ImageView imageView, ProgressBar playingProgressBar,
        PLVideoTextureView renderView, TabLayout tabLayout, TextView tvNum, ViewPager2 vp) {
        // The subclass passes a local field count of 1, which is the nested title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.consPrize = consPrize;
        this.consTitle = consTitle;
        // Makes this binding the container of the title binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.consTitle);
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout5 = constraintLayout5;
        this.icFullScreen = icFullScreen;
        this.imageView = imageView;
        this.playingProgressBar = playingProgressBar;
        this.renderView = renderView;
        this.tabLayout = tabLayout;
        this.tvNum = tvNum;
        this.vp = vp;
    }

    public abstract void setView(@Nullable QNPlayerNewActivity view);

    @Nullable
    public QNPlayerNewActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityQnplayerNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQnplayerNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the tree is added to root; otherwise root can only supply layout
        // parameters.
        return DataBindingUtil.<ActivityQnplayerNewBinding>inflate(inflater, R.layout.activity_qnplayer_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQnplayerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQnplayerNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // There is no parent, so the root view is neither attached nor given container layout
        // parameters.
        return DataBindingUtil.<ActivityQnplayerNewBinding>inflate(inflater, R.layout.activity_qnplayer_new, null, false, component);
    }
    public static ActivityQnplayerNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQnplayerNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of an inflated activity_qnplayer_new tree; the
        // result is cast to this abstract type.
        return (ActivityQnplayerNewBinding)bind(component, view, R.layout.activity_qnplayer_new);
    }
}
