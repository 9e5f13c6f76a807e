/*
 * Declares the typed view references for the material screen's layout and the static helpers that
 * inflate or bind it; a layout-specific subclass supplies the constructor arguments and the
 * binding logic. The included title bar is held as its own binding, top, and registered with
 * setContainedBinding so that it is tied to this binding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ActivityMaterialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final TextView textView149;
    @NonNull
    public final TextView textView150;
    @NonNull
    public final CommonLeftTitleBinding top;
    @NonNull
    public final TextView tvTotalNum;
    @NonNull
    public final TextView tvUnUseNum;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed field slots the
     * subclass uses; top must be non-null here because setContainedBinding is called on it.
     */
    protected ActivityMaterialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView15, ImageView imageView16, LinearLayout linearLayout2,
        LinearLayout linearLayout3, TextView textView149, TextView textView150,
        CommonLeftTitleBinding top, TextView tvTotalNum, TextView tvUnUseNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.textView149 = textView149;
        this.textView150 = textView150;
        this.top = top;
        setContainedBinding(this.top);
        this.tvTotalNum = tvTotalNum;
        this.tvUnUseNum = tvUnUseNum;
    }

    /**
     * Overloads without a DataBindingComponent use DataBindingUtil's default component, and the
     * forms without a parent inflate with a null root and attachToRoot false, so the caller must
     * add the returned root view itself.
     */
    @NonNull
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMaterialBinding)DataBindingUtil.<ActivityMaterialBinding>inflate(inflater, R.layout.activity_material, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMaterialBinding)DataBindingUtil.<ActivityMaterialBinding>inflate(inflater, R.layout.activity_material, null, false, bindingComponent);
    }
    /**
     * bind attaches to a view already inflated from activity_material instead of inflating a new
     * one, then casts the result to this type.
     */
    public static ActivityMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMaterialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMaterialBinding)bind(bindingComponent, view, R.layout.activity_material);
    }
}
