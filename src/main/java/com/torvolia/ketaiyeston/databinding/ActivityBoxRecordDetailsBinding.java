/*
 * Declares typed references to every id'd view in the activity_box_record_details layout, one
 * bindable MTRecordInfo variable, and static factories that create the binding. The inflate
 * overloads without a component pass the default component and end in DataBindingUtil.inflate with
 * this layout id. The bind overloads attach to a view tree that is already inflated. A concrete
 * subclass calls the protected constructor, which stores each view and registers the two included
 * layouts as contained bindings. setInfo is abstract, and the subclass must store the value in
 * mInfo for getInfo to return it.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.MTRecordInfo;

public abstract class ActivityBoxRecordDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnInquire;

    /**
     * Binding of the included title layout, registered as a contained binding in the constructor.
     */
    @NonNull
    public final CommonLeftTitleBinding consTitle;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final View rvTopView;

    @NonNull
    public final SwipeRefreshLayout srLayout;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvAlreadyIn;

    @NonNull
    public final TextView tvBoxCode;

    @NonNull
    public final TextView tvBoxDate;

    @NonNull
    public final TextView tvBoxLot;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvUnIn;

    /**
     * Binding of the included empty-state layout, registered like consTitle.
     */
    @NonNull
    public final EmptyViewBinding viewEmpty;

    /**
     * Written by the subclass's setInfo and read by getInfo. It stays null until a value is set.
     */
    @Bindable
    protected MTRecordInfo mInfo;

    /**
     * _localFieldCount is the number of child objects the subclass observes. The view arguments
     * arrive already cast from the mapped bindings array.
     */
    protected ActivityBoxRecordDetailsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnInquire, CommonLeftTitleBinding consTitle,
            EditText etCode, ImageView ivCode, View line, RecyclerView rvData, View rvTopView,
            SwipeRefreshLayout srLayout, TextView textView4, TextView textView5,
            TextView tvAlreadyIn, TextView tvBoxCode, TextView tvBoxDate, TextView tvBoxLot,
            TextView tvEndTime, TextView tvStartTime, TextView tvUnIn, EmptyViewBinding viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInquire = btnInquire;
        this.consTitle = consTitle;
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.consTitle);
        this.etCode = etCode;
        this.ivCode = ivCode;
        this.line = line;
        this.rvData = rvData;
        this.rvTopView = rvTopView;
        this.srLayout = srLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvAlreadyIn = tvAlreadyIn;
        this.tvBoxCode = tvBoxCode;
        this.tvBoxDate = tvBoxDate;
        this.tvBoxLot = tvBoxLot;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvUnIn = tvUnIn;
        this.viewEmpty = viewEmpty;
        // Registered the same way as consTitle, so the empty view also rebinds through this
        // binding.
        setContainedBinding(this.viewEmpty);
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setInfo(@Nullable MTRecordInfo Info);

    @Nullable
    public MTRecordInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ActivityBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The layout id fixes which XML is inflated, and the cast matches the binding type
        // produced for that layout.
        return (ActivityBoxRecordDetailsBinding)DataBindingUtil.<ActivityBoxRecordDetailsBinding>inflate(inflater, R.layout.activity_box_record_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the returned root is detached and gets
        // no layout params from a parent.
        return (ActivityBoxRecordDetailsBinding)DataBindingUtil.<ActivityBoxRecordDetailsBinding>inflate(inflater, R.layout.activity_box_record_details, null, false, component);
    }

    /**
     * The view passed in must be the root of an already inflated activity_box_record_details
     * layout.
     */
    public static ActivityBoxRecordDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBoxRecordDetailsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for the view and casts it to this layout's type.
        return (ActivityBoxRecordDetailsBinding)bind(component, view, R.layout.activity_box_record_details);
    }
}
