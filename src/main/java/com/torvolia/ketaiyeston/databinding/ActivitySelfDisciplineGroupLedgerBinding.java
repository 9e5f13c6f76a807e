/*
 * Abstract binding for the group ledger layout, holding the GroupLedgerActivity variable that its
 * click handlers call into. Each inflate overload without a DataBindingComponent falls back to
 * DataBindingUtil's default component, and every overload ends in DataBindingUtil.inflate with
 * this layout's id. bind attaches to a view already inflated from the layout. The subclass
 * supplies setView and all of the rebinding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity;

public abstract class ActivitySelfDisciplineGroupLedgerBinding extends ViewDataBinding {
    /**
     * Bindable, so the subclass's notifyPropertyChanged(BR.view) reaches observers; getView
     * returns null until setView is called.
     */
    @Bindable
    protected GroupLedgerActivity mView;

    protected ActivitySelfDisciplineGroupLedgerBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public GroupLedgerActivity getView() {
        return mView;
    }

    /**
     * The subclass stores the value in mView, marks it dirty and requests a rebind.
     */
    public abstract void setView(@Nullable GroupLedgerActivity view);

    @NonNull
    public static ActivitySelfDisciplineGroupLedgerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelfDisciplineGroupLedgerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelfDisciplineGroupLedgerBinding>inflate(inflater, R.layout.activity_self_discipline_group_ledger, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelfDisciplineGroupLedgerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelfDisciplineGroupLedgerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller is left to attach the
        // returned root view.
        return DataBindingUtil.<ActivitySelfDisciplineGroupLedgerBinding>inflate(inflater, R.layout.activity_self_discipline_group_ledger, null, false, bindingComponent);
    }

    public static ActivitySelfDisciplineGroupLedgerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelfDisciplineGroupLedgerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for a view that was inflated from this layout id, then
        // casts it to this type.
        return (ActivitySelfDisciplineGroupLedgerBinding)bind(bindingComponent, view, R.layout.activity_self_discipline_group_ledger);
    }
}
