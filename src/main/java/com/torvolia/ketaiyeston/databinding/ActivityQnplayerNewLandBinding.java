/*
 * Declares typed handles for the views in the landscape player layout, plus static factories that
 * create a binding for that layout. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_qnplayer_new_land. The forms that take no parent use null and attachToRoot
 * false, and bind wraps a view that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass constructor sets the view fields once, and the
 * bound activity is kept in mView through the abstract setView.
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

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerNewLandActivity;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public abstract class ActivityQnplayerNewLandBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout consPrize;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar playingProgressBar;

    @NonNull
    public final PLVideoTextureView renderView;

    @NonNull
    public final TextView tvNumber;

    /**
     * Layout expressions read the activity from here. The subclass writes it in setView, and
     * getView returns whatever was last set, which is null before the first call.
     */
    @Bindable
    protected QNPlayerNewLandActivity mView;

    /**
     * Only a subclass can call this, since the class is abstract. The subclass passes the views it
     * found in the inflated layout, and _localFieldCount is handed unchanged to ViewDataBinding.
     */
    protected ActivityQnplayerNewLandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             ConstraintLayout consPrize, ImageView ivBack, ProgressBar playingProgressBar,
                                             PLVideoTextureView renderView, TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consPrize = consPrize;
        this.ivBack = ivBack;
        this.playingProgressBar = playingProgressBar;
        this.renderView = renderView;
        this.tvNumber = tvNumber;
    }

    /**
     * The implementing subclass stores the value in mView.
     */
    public abstract void setView(@Nullable QNPlayerNewLandActivity view);

    @Nullable
    public QNPlayerNewLandActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityQnplayerNewLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, LayoutInflater uses root only to build layout params and does
     * not add the new view to it.
     */
    @NonNull
    public static ActivityQnplayerNewLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityQnplayerNewLandBinding>inflate(inflater, R.layout.activity_qnplayer_new_land, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQnplayerNewLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This behaves like the four-argument form with no parent and attachToRoot false, so the
     * caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivityQnplayerNewLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityQnplayerNewLandBinding>inflate(inflater, R.layout.activity_qnplayer_new_land, null, false, component);
    }

    public static ActivityQnplayerNewLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from activity_qnplayer_new_land, since that layout id
     * is what ViewDataBinding.bind resolves against.
     */
    public static ActivityQnplayerNewLandBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityQnplayerNewLandBinding)bind(component, view, R.layout.activity_qnplayer_new_land);
    }
}
