/*
 * Holds the twenty view references of a scan-monitoring list item and a ScanMonitoringEntity
 * variable whose setter a subclass implements. The constructor stores the views exactly as the
 * subclass passes them, and the subclass decides which of them carry bound values. The inflate
 * overloads load item_scan_monitoring through DataBindingUtil, falling back to the default
 * component when none is given. The bind overloads wrap a view that was already inflated from that
 * layout.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringEntity;

public abstract class ItemScanMonitoringBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIntegralEvaluation;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final LinearLayout llIntegralEvaluation;
    @NonNull
    public final LinearLayout llSmOne;
    @NonNull
    public final ProgressBar pbLine;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvDbDays;
    @NonNull
    public final TextView tvIntegralEvaluation;
    @NonNull
    public final TextView tvLjCs;
    @NonNull
    public final TextView tvLjDs;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPjCs;
    @NonNull
    public final TextView tvPjDs;
    @NonNull
    public final TextView tvPjXl;
    @NonNull
    public final TextView tvYxsmDay;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLineTwo;
    @NonNull
    public final View vMark;
    /**
     * Holds the last entity given to setData; getData returns it as is, and returns null until one
     * is set.
     */
    @Bindable
    protected ScanMonitoringEntity mData;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; a subclass
     * passing 1 watches one object. Argument order must match the field order below, because many
     * parameters share a type (eleven TextViews, four Views) and a swap would still compile.
     */
    protected ItemScanMonitoringBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivIntegralEvaluation, ImageView ivPhone, LinearLayout llIntegralEvaluation,
                                        LinearLayout llSmOne, ProgressBar pbLine, View topLine, TextView tvDbDays,
                                        TextView tvIntegralEvaluation, TextView tvLjCs, TextView tvLjDs, TextView tvName,
                                        TextView tvNum, TextView tvPhone, TextView tvPjCs, TextView tvPjDs, TextView tvPjXl,
                                        TextView tvYxsmDay, View vLine, View vLineTwo, View vMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIntegralEvaluation = ivIntegralEvaluation;
        this.ivPhone = ivPhone;
        this.llIntegralEvaluation = llIntegralEvaluation;
        this.llSmOne = llSmOne;
        this.pbLine = pbLine;
        this.topLine = topLine;
        this.tvDbDays = tvDbDays;
        this.tvIntegralEvaluation = tvIntegralEvaluation;
        this.tvLjCs = tvLjCs;
        this.tvLjDs = tvLjDs;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPhone = tvPhone;
        this.tvPjCs = tvPjCs;
        this.tvPjDs = tvPjDs;
        this.tvPjXl = tvPjXl;
        this.tvYxsmDay = tvYxsmDay;
        this.vLine = vLine;
        this.vLineTwo = vLineTwo;
        this.vMark = vMark;
    }

    /**
     * Abstract so an implementation can register the entity for change callbacks and schedule a
     * rebind.
     */
    public abstract void setData(@Nullable ScanMonitoringEntity data);

    @Nullable
    public ScanMonitoringEntity getData() {
        return mData;
    }

    @NonNull
    public static ItemScanMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent, which is null when no default component has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScanMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root is used only for
        // layout parameters.
        return DataBindingUtil.<ItemScanMonitoringBinding>inflate(inflater, R.layout.item_scan_monitoring,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemScanMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing the default component with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScanMonitoringBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is detached and inflated without parent layout parameters.
        return DataBindingUtil.<ItemScanMonitoringBinding>inflate(inflater, R.layout.item_scan_monitoring,
                null, false, bindingComponent);
    }

    public static ItemScanMonitoringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemScanMonitoringBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from item_scan_monitoring.
        return (ItemScanMonitoringBinding) bind(bindingComponent, view, R.layout.item_scan_monitoring);
    }

}
