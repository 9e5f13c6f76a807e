/*
 * Declares typed fields for the stock spot-check screen's views and three bindable variables.
 * Static helpers inflate or bind R.layout.activity_stock_spot_check through DataBindingUtil. The
 * overloads without a component look up the default component and delegate to the versions that
 * take one. A subclass implements the setters and decides how each variable reaches the views;
 * this class holds the values and exposes getters.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaiyeston.ui.stock.StockSpotCheckActivity;
import com.torvolia.ketaiyeston.ui.stock.StockSpotCheckViewModel;

public abstract class ActivityStockSpotCheckBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCustCode;
    @NonNull
    public final EditText etCustName;
    @NonNull
    public final EditText etReason;
    @NonNull
    public final PickedImagePreviewLayout imagePreviewView;
    @NonNull
    public final ImageView imgCustCodeDelete;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textView;
    /**
     * The included secondary title bar layout arrives as its own binding, not as a plain view.
     */
    @NonNull
    public final PartialSecondaryTitleBarBinding view1;

    /**
     * Receives views the subclass already extracted from the inflated layout and stores each in
     * its final field.
     */
    protected ActivityStockSpotCheckBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etCustCode
        , EditText etCustName
        , EditText etReason
        , PickedImagePreviewLayout imagePreviewView
        , ImageView imgCustCodeDelete
        , RelativeLayout rootLayout
        , TextView textView
        , PartialSecondaryTitleBarBinding view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCustCode = etCustCode;
        this.etCustName = etCustName;
        this.etReason = etReason;
        this.imagePreviewView = imagePreviewView;
        this.imgCustCodeDelete = imgCustCodeDelete;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.view1 = view1;
        // Marks view1 as contained by this binding, tying it to this parent binding.
        setContainedBinding(this.view1);
    }
    /**
     * These start null; the getters return whatever a setter last stored.
     */
    @Bindable
    protected StockSpotCheckActivity mView;
    @Bindable
    protected StockSpotCheckViewModel mViewModel;
    /**
     * Held as a plain, immutable String, so changing the title means calling setTitle with a new
     * value.
     */
    @Bindable
    protected String mTitle;

    public @Nullable StockSpotCheckActivity getView() {
        return mView;
    }
    public @Nullable StockSpotCheckViewModel getViewModel() {
        return mViewModel;
    }
    public @Nullable String getTitle() {
        return mTitle;
    }
    /**
     * Declared here so callers can set variables through this type without knowing the subclass.
     */
    public abstract void setView(@Nullable StockSpotCheckActivity view);
    public abstract void setViewModel(@Nullable StockSpotCheckViewModel viewModel);
    public abstract void setTitle(@Nullable String title);
    public static @NonNull ActivityStockSpotCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    public static @NonNull ActivityStockSpotCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityStockSpotCheckBinding)androidx.databinding.DataBindingUtil.<ActivityStockSpotCheckBinding>inflate(inflater, R.layout.activity_stock_spot_check, root, attachToRoot, component);
    }
    public static @NonNull ActivityStockSpotCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, returning a detached tree.
     */
    public static @NonNull ActivityStockSpotCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityStockSpotCheckBinding)androidx.databinding.DataBindingUtil.<ActivityStockSpotCheckBinding>inflate(inflater, R.layout.activity_stock_spot_check, null, false, component);
    }
    public static ActivityStockSpotCheckBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_stock_spot_check.
     */
    public static ActivityStockSpotCheckBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityStockSpotCheckBinding)bind(component, view, R.layout.activity_stock_spot_check);
    }
}
