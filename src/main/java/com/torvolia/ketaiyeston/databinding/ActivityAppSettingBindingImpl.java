/*
 * Connects the system-setting layout to a SystemSettingViewModel and a SystemSetActivity through a
 * dirty-flag scheme. Setters and change callbacks set bits in mDirtyFlags and request a rebind,
 * and executeBindings takes and clears those bits, then updates only the views whose bits are set.
 * Both toggle buttons are bound both ways: LiveData values drive their checked state, and the
 * inverse listeners write user toggles back into the same LiveData. The eight text views use the
 * activity as their click listener. The included title bar gets a title from resources and a close
 * callback that finishes the activity, and it is invalidated, queried and given the lifecycle
 * owner alongside this binding.
 */
package com.torvolia.ketaiyeston.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the title bar's close click, wrapped as callback id 1,
 * come back into _internalCallbackOnClick.
 */
public class ActivityAppSettingBindingImpl extends ActivityAppSettingBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the count passed to mapBindings; the included title bar goes into
        // slot 12, nested in the container at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {12},
            new int[] {com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar});
        // Slots 13 and 14 are views that carry no binding expressions, so they are found by
        // resource id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_receipt, 13);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_local_payment_password, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener switch1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to switch1 in the 0x20 block of executeBindings; copies the toggle's new
        // checked state into viewModel.autoInStockEnabled and does nothing when the view model or
        // its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.autoInStockEnabled.getValue()
            boolean autoInStockEnabled = switch1.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvolia.ketaiyeston.ui.systemsetting.SystemSettingViewModel viewModel = mViewModel;
            // viewModel.autoInStockEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoInStockEnabled = null;
            // viewModel.autoInStockEnabled != null
            boolean viewModelAutoInStockEnabledJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAutoInStockEnabled = viewModel.autoInStockEnabled;

                viewModelAutoInStockEnabledJavaLangObjectNull = (viewModelAutoInStockEnabled) != (null);
                if (viewModelAutoInStockEnabledJavaLangObjectNull) {




                    // When a lifecycle owner is active, this setValue reaches the observer
                    // registered at local field 2, which sets flag 0x4 and schedules a rebind of
                    // switch1.
                    viewModelAutoInStockEnabled.setValue(((boolean) (autoInStockEnabled)));
                }
            }
        }
    };
    /**
     * Mirror of the switch1 listener for switch2 and viewModel.paymentPasswordEnabled, whose
     * observer sits at local field 0 and flag 0x1.
     */
    private androidx.databinding.InverseBindingListener switch2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentPasswordEnabled.getValue()
            boolean paymentPasswordEnabled = switch2.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvolia.ketaiyeston.ui.systemsetting.SystemSettingViewModel viewModel = mViewModel;
            // viewModel.paymentPasswordEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaymentPasswordEnabled = null;
            // viewModel.paymentPasswordEnabled != null
            boolean viewModelPaymentPasswordEnabledJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPaymentPasswordEnabled = viewModel.paymentPasswordEnabled;

                viewModelPaymentPasswordEnabledJavaLangObjectNull = (viewModelPaymentPasswordEnabled) != (null);
                if (viewModelPaymentPasswordEnabledJavaLangObjectNull) {




                    viewModelPaymentPasswordEnabled.setValue(((boolean) (paymentPasswordEnabled)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 15-slot array, using sIncludes for the
     * nested title bar and sViewsWithIds for views found by id.
     */
    public ActivityAppSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAppSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, matching the cases in
        // onFieldChange; the array slots are handed to the base-class fields in its fixed
        // parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[6]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Once the views are captured, the tags used to locate them are cleared.
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAddress.setTag(null);
        this.tvClearCache.setTag(null);
        this.tvExit.setTag(null);
        this.tvLoginPassword.setTag(null);
        this.tvLogoutId.setTag(null);
        this.tvMessage.setTag(null);
        this.tvPaymentPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 is enough to rerun every block, because each mask checked in
                // executeBindings (0x31, 0x34, 0x28 and 0x20 itself) contains that bit.
                mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own dirty flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included title bar still has
            // unapplied flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter and returns false for ids this layout does not
        // use; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.systemsetting.SystemSetActivity) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.systemsetting.SystemSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.systemsetting.SystemSetActivity View) {
        // Flag 0x8 reruns the click-listener block (mask 0x28), so a new or null activity replaces
        // the listeners on all eight text views.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.systemsetting.SystemSettingViewModel ViewModel) {
        // Flag 0x10 appears in masks 0x31 and 0x34, so a new view model re-registers both LiveData
        // observers and refreshes both switches.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only with a lifecycle owner, so the owner is passed down to the
        // title bar as well.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an object registered under a local field id reports a
        // change; ids 0 and 2 match the updateLiveDataRegistration calls and id 1 is the contained
        // title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentPasswordEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAutoInStockEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentPasswordEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentPasswordEnabled, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        // Changes reported by the title bar set flag 0x2, which no mask in executeBindings tests;
        // the title bar's own update happens in executeBindingsOn.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoInStockEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoInStockEnabled, int fieldId) {
        // Same as field 0, but for autoInStockEnabled and flag 0x4.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so changes that arrive during binding set
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so a setter running at the same time cannot change them
        // partway through the pass.
        com.torvolia.ketaiyeston.ui.systemsetting.SystemSetActivity view = mView;
        java.lang.String titleBarPublicTitle = null;
        java.lang.Boolean viewModelPaymentPasswordEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaymentPasswordEnabled = null;
        com.torvolia.ketaiyeston.ui.systemsetting.SystemSettingViewModel viewModel = mViewModel;
        boolean viewModelGetPaymentPasswordEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoInStockEnabled = null;
        java.lang.Boolean viewModelAutoInStockEnabledGetValue = null;

        // Mask 0x31 is payment LiveData 0x1, view model 0x10 and full rebind 0x20; after
        // setViewModel alone the flags are 0x10, and 0x10 & 0x31 = 0x10, so this block runs.
        if ((dirtyFlags & 0x31L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.paymentPasswordEnabled
                viewModelPaymentPasswordEnabled = viewModel.paymentPasswordEnabled;
            }
            // Moves the field-0 observer to the current LiveData, dropping any earlier one; a null
            // value leaves nothing observed.
            updateLiveDataRegistration(0, viewModelPaymentPasswordEnabled);


            if (viewModelPaymentPasswordEnabled != null) {
                // read viewModel.paymentPasswordEnabled.getValue()
                viewModelPaymentPasswordEnabledGetValue = viewModelPaymentPasswordEnabled.getValue();
            }
            // read safeUnbox(viewModel.paymentPasswordEnabled.getValue())
            viewModelGetPaymentPasswordEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentPasswordEnabledGetValue);
        }
        // Mask 0x34 is autoInStock LiveData 0x4, view model 0x10 and full rebind 0x20.
        if ((dirtyFlags & 0x34L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.autoInStockEnabled
                viewModelAutoInStockEnabled = viewModel.autoInStockEnabled;
            }
            updateLiveDataRegistration(2, viewModelAutoInStockEnabled);


            if (viewModelAutoInStockEnabled != null) {
                // read viewModel.autoInStockEnabled.getValue()
                viewModelAutoInStockEnabledGetValue = viewModelAutoInStockEnabled.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The value stays boxed until here, where safeUnbox maps null to false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoInStockEnabledGetValue));
        }
        // Only invalidateAll sets 0x20, so the listeners and title are applied once per full
        // rebind; the null OnCheckedChangeListener leaves the inverse listener as the only one
        // attached.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch2, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch2androidCheckedAttrChanged);
            this.titleBar.setOnClose(mCallback1);
            // The title text is loaded from the string resource on each full rebind.
            titleBarPublicTitle = getRoot().getResources().getString(com.torvolia.ketaiyeston.R.string.system_setting);
            this.titleBar.setTitle(titleBarPublicTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, viewModelGetPaymentPasswordEnabled);
        }
        // Mask 0x28 is view 0x8 plus full rebind 0x20; the same activity instance handles clicks
        // on all eight text views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvAccount.setOnClickListener(view);
            this.tvAddress.setOnClickListener(view);
            this.tvClearCache.setOnClickListener(view);
            this.tvExit.setOnClickListener(view);
            this.tvLoginPassword.setOnClickListener(view);
            this.tvLogoutId.setOnClickListener(view);
            this.tvMessage.setOnClickListener(view);
            this.tvPaymentPassword.setOnClickListener(view);
        }

        // Runs the title bar's pending bindings after its setters above have marked it dirty.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.torvolia.ketaiyeston.ui.systemsetting.SystemSetActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The sourceId is not checked because callback 1 is the only one; the close click finishes
        // the activity if one is set and is ignored otherwise.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentPasswordEnabled
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.autoInStockEnabled
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
