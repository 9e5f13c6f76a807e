/*
 * Declares the binding for the activity_bottle_details layout. It holds public final references to
 * each view, the included left-title binding and a bindable BottleDetailViewModel. The constructor
 * receives views that a subclass has already located and stores them. The subclass supplies
 * setViewModel and all the binding logic. Every static inflate and bind method goes through
 * DataBindingUtil with this layout and uses the default component when none is given.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.activity.bottlerecycling.BottleDetailViewModel;

public abstract class ActivityBottleDetailsBinding extends ViewDataBinding {
    /**
     * The included title layout, registered as a contained binding in the constructor.
     */
    @NonNull
    public final CommonLeftTitleBinding consTitle;
    /**
     * A group whose visibility the subclass drives from the entity's recycle flag.
     */
    @NonNull
    public final Group groupBottleMess;
    /**
     * textView through textView5, together with view, view1 and view2, are found by id only and
     * never receive bound values.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvBottleBody;
    @NonNull
    public final TextView tvBottleBox;
    @NonNull
    public final TextView tvBottleCap;
    @NonNull
    public final TextView tvBottleCode;
    @NonNull
    public final TextView tvCustomerMobile;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvInnerCode;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvPackageCode;
    @NonNull
    public final TextView tvSalesTime;
    @NonNull
    public final TextView tvServer;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    /**
     * Read by getViewModel and written only through the subclass's setViewModel, which also
     * schedules a rebind.
     */
    @Bindable
    protected BottleDetailViewModel mViewModel;

    protected ActivityBottleDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CommonLeftTitleBinding consTitle, Group groupBottleMess, TextView textView, TextView textView2
        , TextView textView3, TextView textView4, TextView textView5, TextView tvBottleBody
        , TextView tvBottleBox, TextView tvBottleCap, TextView tvBottleCode, TextView tvCustomerMobile
        , TextView tvCustomerName, TextView tvInnerCode, TextView tvMobile, TextView tvPackageCode
        , TextView tvSalesTime, TextView tvServer, TextView tvState, TextView tvStoreName
        , View view, View view1, View view2) {
        // _localFieldCount fixes how many observable fields the subclass may register, here the
        // title binding and the view model's info LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.consTitle = consTitle;
        // Links the title binding to this binding as its container, so the two are driven
        // together.
        setContainedBinding(this.consTitle);
        this.groupBottleMess = groupBottleMess;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvBottleBody = tvBottleBody;
        this.tvBottleBox = tvBottleBox;
        this.tvBottleCap = tvBottleCap;
        this.tvBottleCode = tvBottleCode;
        this.tvCustomerMobile = tvCustomerMobile;
        this.tvCustomerName = tvCustomerName;
        this.tvInnerCode = tvInnerCode;
        this.tvMobile = tvMobile;
        this.tvPackageCode = tvPackageCode;
        this.tvSalesTime = tvSalesTime;
        this.tvServer = tvServer;
        this.tvState = tvState;
        this.tvStoreName = tvStoreName;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * The subclass implements this by storing the value, marking it dirty, notifying observers and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.bottlerecycling.BottleDetailViewModel viewModel);

    @Nullable
    public com.torvolia.ketaiyeston.activity.bottlerecycling.BottleDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into root with the default DataBindingComponent; attachToRoot decides whether the
     * new view is added to root.
     */
    @NonNull
    public static ActivityBottleDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id picks activity_bottle_details, and DataBindingUtil returns the binding that
     * matches it.
     */
    @NonNull
    public static ActivityBottleDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ActivityBottleDetailsBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_bottle_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the new view.
     */
    @NonNull
    public static ActivityBottleDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBottleDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ActivityBottleDetailsBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_bottle_details, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityBottleDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the view was inflated from activity_bottle_details, whose layout id
     * is passed so that the matching binding is chosen.
     */
    public static ActivityBottleDetailsBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityBottleDetailsBinding)bind(component, view, com.torvolia.ketaiyeston.R.layout.activity_bottle_details);
    }
}
