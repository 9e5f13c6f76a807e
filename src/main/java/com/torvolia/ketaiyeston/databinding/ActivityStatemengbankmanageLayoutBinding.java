/*
 * Declares the typed view fields and bindable variables for the bank-management layout, plus
 * static entry points that inflate or bind that layout through DataBindingUtil. The overloads
 * without a component fetch the default component and forward to the overload that takes one. That
 * overload hands R.layout.activity_statemengbankmanage_layout to DataBindingUtil and casts the
 * result. A concrete subclass supplies the setters and the view updates; this class holds state
 * and getters.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.statementbankmanage.StatementBankManageActivity;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.TouchMoveCutListView;
import com.torvolia.ketaiyeston.widget.base.BaseViewModel;

public abstract class ActivityStatemengbankmanageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bankmanageLlAddbank;
    @NonNull
    public final TextView bankmanageTvTip;
    /**
     * The included title bar layout is exposed as its own binding rather than as a plain view.
     */
    @NonNull
    public final CommonV2TitleBarBinding statementTitlebar;
    @NonNull
    public final TextView statementTvTitletip;
    @NonNull
    public final TouchMoveCutListView statementbankLvItem;

    /**
     * The subclass passes in views already pulled from the layout; _localFieldCount tells the base
     * how many observable fields will be tracked.
     */
    protected ActivityStatemengbankmanageLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bankmanageLlAddbank
        , TextView bankmanageTvTip
        , CommonV2TitleBarBinding statementTitlebar
        , TextView statementTvTitletip
        , TouchMoveCutListView statementbankLvItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankmanageLlAddbank = bankmanageLlAddbank;
        this.bankmanageTvTip = bankmanageTvTip;
        this.statementTitlebar = statementTitlebar;
        // Marks the title bar binding as contained by this one, tying it to this parent binding.
        setContainedBinding(this.statementTitlebar);
        this.statementTvTitletip = statementTvTitletip;
        this.statementbankLvItem = statementbankLvItem;
    }
    /**
     * The layout's variables; they start null and only the subclass setters write them.
     */
    @Bindable
    protected StatementBankManageActivity mView;
    @Bindable
    protected BaseViewModel mViewModel;
    @Bindable
    protected OnViewClick mOnViewClick;

    public @Nullable StatementBankManageActivity getView() {
        return mView;
    }
    public @Nullable BaseViewModel getViewModel() {
        return mViewModel;
    }
    public @Nullable OnViewClick getOnViewClick() {
        return mOnViewClick;
    }
    /**
     * Implemented by the subclass, which decides whether setting each variable schedules a rebind.
     */
    public abstract void setView(@Nullable StatementBankManageActivity view);
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);
    public static @NonNull ActivityStatemengbankmanageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    public static @NonNull ActivityStatemengbankmanageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityStatemengbankmanageLayoutBinding)androidx.databinding.DataBindingUtil.<ActivityStatemengbankmanageLayoutBinding>inflate(inflater, R.layout.activity_statemengbankmanage_layout, root, attachToRoot, component);
    }
    public static @NonNull ActivityStatemengbankmanageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the result is a detached view tree.
     */
    public static @NonNull ActivityStatemengbankmanageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityStatemengbankmanageLayoutBinding)androidx.databinding.DataBindingUtil.<ActivityStatemengbankmanageLayoutBinding>inflate(inflater, R.layout.activity_statemengbankmanage_layout, null, false, component);
    }
    public static ActivityStatemengbankmanageLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated; the cast assumes the view came from this same layout.
     */
    public static ActivityStatemengbankmanageLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityStatemengbankmanageLayoutBinding)bind(component, view, R.layout.activity_statemengbankmanage_layout);
    }
}
