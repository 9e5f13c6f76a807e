/*
 * Declares the view references and the bindable activity variable for the member ID code screen's
 * layout, along with static helpers that inflate or bind it. The layout holds barcode and qrcode
 * image views, two text views, and an included secondary title bar binding, view1, that is
 * registered as a contained binding. setView is left abstract, so a layout-specific subclass
 * decides how a new activity value is applied.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.mypage.MemberIdCodeActivity;

public abstract class ActivityMemberIdCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView barcode;
    @NonNull
    public final ImageView qrcode;
    @NonNull
    public final TextView textView128;
    @NonNull
    public final TextView textView130;
    @NonNull
    public final PartialSecondaryTitleBarBinding view1;
    /**
     * Read through getView and written by the subclass's setView; it stays null until a value is
     * set.
     */
    @Bindable
    protected MemberIdCodeActivity mView;

    /**
     * view1 is passed to setContainedBinding right after it is stored, so it must be non-null.
     */
    protected ActivityMemberIdCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView barcode, ImageView qrcode, TextView textView128, TextView textView130,
        PartialSecondaryTitleBarBinding view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcode = barcode;
        this.qrcode = qrcode;
        this.textView128 = textView128;
        this.textView130 = textView130;
        this.view1 = view1;
        setContainedBinding(this.view1);
    }

    @Nullable
    public MemberIdCodeActivity getView() {
        return mView;
    }

    public abstract void setView(@Nullable MemberIdCodeActivity view);

    /**
     * Overloads without a DataBindingComponent use DataBindingUtil's default, and the forms
     * without a parent inflate with a null root and do not attach, leaving the caller to add the
     * root view.
     */
    @NonNull
    public static ActivityMemberIdCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberIdCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberIdCodeBinding)DataBindingUtil.<ActivityMemberIdCodeBinding>inflate(inflater, R.layout.activity_member_id_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberIdCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberIdCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberIdCodeBinding)DataBindingUtil.<ActivityMemberIdCodeBinding>inflate(inflater, R.layout.activity_member_id_code, null, false, bindingComponent);
    }
    /**
     * bind attaches to a view already inflated from activity_member_id_code instead of inflating a
     * new one.
     */
    public static ActivityMemberIdCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberIdCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberIdCodeBinding)bind(bindingComponent, view, R.layout.activity_member_id_code);
    }
}
