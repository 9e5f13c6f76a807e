/*
 * Binds the payment password option layout, a LinearLayout holding two included navigation items,
 * to an OptionFragment and a PaymentPasswordViewModel. The items get constant titles and click
 * listeners on a full invalidate, and clicks go to the fragment's update or retrieve method. The
 * list is shown only while the view model is not processing and has no error. Both LiveData values
 * are observed as local fields 0 and 1. Their changes set dirty bits, and executeBindings
 * recomputes visibility and then runs the included bindings in the same pass.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentPasswordOptionBindingImpl extends FragmentPaymentPasswordOptionBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes two item_navigation_item layouts, whose bindings fill slots
        // 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_navigation_item", "item_navigation_item"},
            new int[] {1, 2},
            new int[] {com.torvolia.ketaiyeston.R.layout.item_navigation_item,
                com.torvolia.ketaiyeston.R.layout.item_navigation_item});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding mboundView0;
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public FragmentPaymentPasswordOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPasswordOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are tracked: local field 0 is viewModel.error and local field 1 is
        // viewModel.processing.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback144 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 triggers the constant titles and listeners; the included bindings
                // are invalidated as well, because they keep their own dirty state.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.paymentpassword.OptionFragment) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.paymentpassword.PaymentPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.paymentpassword.OptionFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is outside the 0x1b mask used in executeBindings, so a new view changes
            // nothing on screen; clicks read mView when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.paymentpassword.PaymentPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings read the new view model's LiveData and move both
            // registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that the included bindings observe LiveData with the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts follow the slots that executeBindings registers: 0 is error and 1 is
                // processing.
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelProcessing((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-value change of error marks bit 0x1.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProcessing(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelProcessing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-value change of processing marks bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock; a change that arrives mid-pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable viewModelErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGetValue = false;
        com.torvolia.ketaiyeston.ui.paymentpassword.OptionFragment view = mView;
        java.lang.Boolean viewModelProcessingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Throwable> viewModelError = null;
        com.torvolia.ketaiyeston.ui.paymentpassword.PaymentPasswordViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGetValueViewModelErrorGetValueNull = false;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelProcessing = null;

        // 0x1b covers error (0x1), processing (0x2), viewModel (0x8) and full invalidate (0x10),
        // but not view (0x4).
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                    // read viewModel.processing
                    viewModelProcessing = viewModel.getProcessing();
                }
                // A null view model passes null for both, which removes earlier observers.
                updateLiveDataRegistration(0, viewModelError);
                updateLiveDataRegistration(1, viewModelProcessing);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
                if (viewModelProcessing != null) {
                    // read viewModel.processing.getValue()
                    viewModelProcessingGetValue = viewModelProcessing.getValue();
                }


                // read viewModel.error.getValue() == null
                androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGetValueViewModelErrorGetValueNull = (viewModelErrorGetValue) == (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.processing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProcessingGetValue);


                // visible only when not processing and without error
                androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGetValueViewModelErrorGetValueNull = (!androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGetValue) & (androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGetValueViewModelErrorGetValueNull);
        }
        // The titles and listeners are constants, so they are set only on a full invalidate and
        // never on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClick(mCallback143);
            this.mboundView0.setTitle("修改6位数字支付密码");
            this.mboundView02.setOnClick(mCallback144);
            this.mboundView02.setTitle("忘记6位数字支付密码");
            this.mboundView02.setWithoutLine(true);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: processing true hides the list; processing null with error null shows it;
            // any non-null error hides it.
            AppBindingAdapter.setVisible(this.mboundView01, (androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGetValueViewModelErrorGetValueNull));
        }
        // Runs the included bindings' pending work in this same pass, after their titles and
        // listeners are set above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the first item and source 2 from the second; a null view makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                com.torvolia.ketaiyeston.ui.paymentpassword.OptionFragment view = mView;
                if (view != null) {
                    view.startUpdatePassword();
                }
                break;
            }
            case 2: {
                com.torvolia.ketaiyeston.ui.paymentpassword.OptionFragment view = mView;
                if (view != null) {
                    view.startRetrievePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
