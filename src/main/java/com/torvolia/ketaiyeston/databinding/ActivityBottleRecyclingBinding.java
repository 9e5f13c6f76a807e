/*
 * Declares the binding for the activity_bottle_recycling layout. It holds public final references
 * to a button, an edit text, several text views, two linear layouts, a RecyclerView, a
 * SmartRefreshLayout and an included title bar. It also keeps a bindable BottleRecyclingActivity
 * as its view variable, and a subclass supplies the setter. The constructor receives views that
 * the subclass has already located and only stores them. Every static inflate and bind method goes
 * through DataBindingUtil with this layout.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.activity.bottlerecycling.BottleRecyclingActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBottleRecyclingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnInquire;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final View rvTopView;
    @NonNull
    public final SmartRefreshLayout srLayout;
    /**
     * The included title bar binding, registered as a contained binding in the constructor.
     */
    @NonNull
    public final CommonV2TitleBarBinding top;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvSx;

    /**
     * Exposed through getView and written only by a subclass's setView.
     */
    @Bindable
    protected BottleRecyclingActivity mView;

    protected ActivityBottleRecyclingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnInquire, EditText etCode, View line, LinearLayout linearLayout6
        , LinearLayout linearLayout7, RecyclerView rvHistory, View rvTopView, SmartRefreshLayout srLayout
        , CommonV2TitleBarBinding top, TextView tvEndTime, TextView tvNoData, TextView tvStartTime
        , TextView tvSx) {
        // _localFieldCount fixes how many observable fields the subclass may register for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInquire = btnInquire;
        this.etCode = etCode;
        this.line = line;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.rvHistory = rvHistory;
        this.rvTopView = rvTopView;
        this.srLayout = srLayout;
        this.top = top;
        // Links the title bar binding to this binding as its container, so the two are driven
        // together.
        setContainedBinding(this.top);
        this.tvEndTime = tvEndTime;
        this.tvNoData = tvNoData;
        this.tvStartTime = tvStartTime;
        this.tvSx = tvSx;
    }

    /**
     * A subclass implements this and decides how storing the activity affects rebinding.
     */
    public abstract void setView(@Nullable com.torvolia.ketaiyeston.activity.bottlerecycling.BottleRecyclingActivity View);

    /**
     * Returns null until a subclass has set the variable.
     */
    @Nullable
    public com.torvolia.ketaiyeston.activity.bottlerecycling.BottleRecyclingActivity getView() {
        return mView;
    }

    /**
     * Inflates into root with the default DataBindingComponent; attachToRoot decides whether the
     * new view is added to root.
     */
    @NonNull
    public static ActivityBottleRecyclingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id picks activity_bottle_recycling, and DataBindingUtil returns the binding that
     * matches it.
     */
    @NonNull
    public static ActivityBottleRecyclingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ActivityBottleRecyclingBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_bottle_recycling, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the new view.
     */
    @NonNull
    public static ActivityBottleRecyclingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBottleRecyclingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ActivityBottleRecyclingBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_bottle_recycling, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityBottleRecyclingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the view was inflated from activity_bottle_recycling, whose layout
     * id is passed so that the matching binding is chosen.
     */
    public static ActivityBottleRecyclingBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityBottleRecyclingBinding)bind(component, view, com.torvolia.ketaiyeston.R.layout.activity_bottle_recycling);
    }
}
