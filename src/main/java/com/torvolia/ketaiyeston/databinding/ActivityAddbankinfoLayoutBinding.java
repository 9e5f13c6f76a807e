/*
 * Declares the view fields and bindable variables for the bank-info entry layout, whose setters a
 * concrete subclass implements. The constructor receives every view already located and registers
 * the common title bar as a nested binding. Static inflate and bind methods create or attach the
 * binding for activity_addbankinfo_layout, using the default binding component when none is given.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.statementbankmanage.AddBankInfoActivity;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.base.BaseViewModel;

public abstract class ActivityAddbankinfoLayoutBinding extends ViewDataBinding {

    /**
     * The three variables are held here and exposed through getters; the abstract setters decide
     * whether a change schedules a rebind.
     */
    @Bindable
    protected AddBankInfoActivity mView;

    @Bindable
    protected BaseViewModel mViewModel;

    @Bindable
    protected OnViewClick mOnViewClick;

    @NonNull
    public final EditText bindbankcardBankEd;
    @NonNull
    public final TextView bindbankcardBindBtn;
    @NonNull
    public final EditText bindbankcardCardnumEd;
    @NonNull
    public final RelativeLayout bindbankcardCardnumRl;
    @NonNull
    public final EditText bindbankcardIdnumEd;
    @NonNull
    public final RelativeLayout bindbankcardIdnumRl;
    @NonNull
    public final View bindbankcardLine1;
    @NonNull
    public final View bindbankcardLine2;
    @NonNull
    public final View bindbankcardLine3;
    @NonNull
    public final RelativeLayout bindbankcardNameRl;
    @NonNull
    public final EditText bindbankcardRecardnumEd;
    @NonNull
    public final TextView bindbankcardStatetypeEd;
    @NonNull
    public final EditText bindbankcardUserEd;
    /**
     * Binding of the included common title bar; the subclass passes it the click handler and the
     * title.
     */
    @NonNull
    public final CommonV2TitleBarBinding statementTitlebar;

    /**
     * Views arrive already cast from the slot array, and _localFieldCount tells the base class how
     * many observable fields it may track.
     */
    protected ActivityAddbankinfoLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               EditText bindbankcardBankEd, TextView bindbankcardBindBtn, EditText bindbankcardCardnumEd,
                                               RelativeLayout bindbankcardCardnumRl, EditText bindbankcardIdnumEd, RelativeLayout bindbankcardIdnumRl,
                                               View bindbankcardLine1, View bindbankcardLine2, View bindbankcardLine3, RelativeLayout bindbankcardNameRl,
                                               EditText bindbankcardRecardnumEd, TextView bindbankcardStatetypeEd, EditText bindbankcardUserEd,
                                               CommonV2TitleBarBinding statementTitlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindbankcardBankEd = bindbankcardBankEd;
        this.bindbankcardBindBtn = bindbankcardBindBtn;
        this.bindbankcardCardnumEd = bindbankcardCardnumEd;
        this.bindbankcardCardnumRl = bindbankcardCardnumRl;
        this.bindbankcardIdnumEd = bindbankcardIdnumEd;
        this.bindbankcardIdnumRl = bindbankcardIdnumRl;
        this.bindbankcardLine1 = bindbankcardLine1;
        this.bindbankcardLine2 = bindbankcardLine2;
        this.bindbankcardLine3 = bindbankcardLine3;
        this.bindbankcardNameRl = bindbankcardNameRl;
        this.bindbankcardRecardnumEd = bindbankcardRecardnumEd;
        this.bindbankcardStatetypeEd = bindbankcardStatetypeEd;
        this.bindbankcardUserEd = bindbankcardUserEd;
        this.statementTitlebar = statementTitlebar;
        // Registering the title bar as a contained binding links it to this binding, so its
        // rebinds are scheduled with this one.
        setContainedBinding(this.statementTitlebar);
    }

    @Nullable
    public AddBankInfoActivity getView() {
        return mView;
    }

    /**
     * Each abstract setter is implemented by the concrete subclass, which chooses the dirty bit it
     * sets.
     */
    public abstract void setView(@Nullable AddBankInfoActivity View);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);

    @Nullable
    public OnViewClick getOnViewClick() {
        return mOnViewClick;
    }

    public abstract void setOnViewClick(@Nullable OnViewClick OnViewClick);

    /**
     * Uses the app-wide default binding component; attachToRoot decides whether the inflated view
     * is added to root.
     */
    @NonNull
    public static ActivityAddbankinfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddbankinfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddbankinfoLayoutBinding)DataBindingUtil.<ActivityAddbankinfoLayoutBinding>inflate(inflater, R.layout.activity_addbankinfo_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, so layout params from a parent are not
     * applied.
     */
    @NonNull
    public static ActivityAddbankinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddbankinfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddbankinfoLayoutBinding)DataBindingUtil.<ActivityAddbankinfoLayoutBinding>inflate(inflater, R.layout.activity_addbankinfo_layout, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from activity_addbankinfo_layout; the cast assumes
     * that layout.
     */
    public static ActivityAddbankinfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddbankinfoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddbankinfoLayoutBinding)bind(bindingComponent, view, R.layout.activity_addbankinfo_layout);
    }
}
