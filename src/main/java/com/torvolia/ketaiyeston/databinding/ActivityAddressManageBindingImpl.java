/*
 * Binds the address-management layout to its activity and view model, tracking what needs
 * refreshing in a bit mask of dirty flags. Setters and LiveData change callbacks set bits and
 * request a rebind. executeBindings then takes a snapshot of the mask under the lock and clears
 * it. From the view model it reads the loading and addresses LiveData and re-registers observers
 * on them; from the view it reads the item binder. It then pushes the values into the
 * RecyclerView, the SwipeRefreshLayout and the included title bar. The two click callbacks carry
 * ids 1 and 2 and return through _internalCallbackOnClick to whatever activity is current at click
 * time.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddressManageBindingImpl extends ActivityAddressManageBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds one include: the partial_secondary_title_bar layout, whose
        // binding lands in slot 4 of the six-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {4},
            new int[] {com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar});
        // textView has no binding expression, so it is located by id and placed in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2 of the bindings array; it is private because only this class feeds it items and
     * spacing.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    private final android.view.View.OnClickListener mAddAddressCallback;
    @Nullable
    private final android.view.View.OnClickListener mFinishCallback;

    /**
     * Created once and reused: each rebind re-points it at the current view model instead of
     * allocating a new Runnable.
     */
    private RefreshRunnable mViewModelRefreshJavaLangRunnable;

    public ActivityAddressManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves observer ids 0 (loading), 1 (title bar) and 2 (addresses), matching
        // the cases in onFieldChange; slots 1, 5, 4 and 3 map to refreshLayout, textView, titleBar
        // and view1.
        super(bindingComponent, root, 3
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views, leaving the tags free
        // for other use.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // listeners
        mAddAddressCallback = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // Source ids match the cases in _internalCallbackOnClick: 1 calls finish (title-bar
        // close), and 2, created on the line above, calls addAddress.
        mFinishCallback = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings run every group, including the constant setup under flag
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, because 0x20 alone is enough: it is contained in every mask
                // in executeBindings (0x3c, 0x3d, 0x30, 0x31, 0x20), so all groups run.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately to redraw
        // too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included title bar still has bindings
        // to run.
        synchronized(this) {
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
        boolean variableSet = true;
        // Returns false for an unknown id; a known id with an object of the wrong type fails at
        // the cast.
        if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 lies only in masks 0x3c and 0x3d, so a new view re-reads onBindAddressItem
            // and the addresses and rebinds the RecyclerView, but leaves the refresh listener and
            // refreshing state alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in 0x3c, 0x30 and 0x31, so a new view model refreshes the list, the
            // swipe listener and the refreshing state, but not the constant setup under 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's LiveData expressions observe with the same lifecycle owner
        // as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field changes; the ids are those passed to
        // updateLiveDataRegistration and the contained title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAddresses((androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.PayOrderAddressInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true tells the base class
        // a rebind is needed.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddresses(androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.PayOrderAddressInfo>> ViewModelAddresses, int fieldId) {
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
        // Snapshot and clear in one locked step, so bits set by setters during this pass stay in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity view = mView;
        java.util.List<com.greendao.dblib.bean.PayOrderAddressInfo> viewModelAddressesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.PayOrderAddressInfo>> viewModelAddresses = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageViewModel viewModel = mViewModel;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewOnBindAddressItem = null;
        RefreshRunnable viewModelRefreshJavaLangRunnable = null;
        boolean viewModelLoadingGetValue = false;

        // Example: after setView the snapshot is 0x8, and 0x8 & 0x3c = 0x8, so the item binder is
        // read here.
        if ((dirtyFlags & 0x3cL) != 0) {
                if (view != null) {
                    // read view.onBindAddressItem
                    viewOnBindAddressItem = view.onBindAddressItem;
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // The refresh Runnable is rebuilt only when the view model changed (0x10) or on full
            // invalidation (0x20); setValue returns null for a null view model, which clears the
            // listener.
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModel != null) {
                    // read viewModel::refresh
                    viewModelRefreshJavaLangRunnable = (((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new RefreshRunnable()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel));
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the loading LiveData under observer id 0, even when it is null, so its
                // later changes arrive through onFieldChange; safeUnbox below turns a null value
                // into false.
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.addresses
                    viewModelAddresses = viewModel.getAddresses();
                }
                // Observer id 2: a new address list sets bit 0x4, which lies in mask 0x3c, so the
                // RecyclerView is rebound with the new list.
                updateLiveDataRegistration(2, viewModelAddresses);

                if (viewModelAddresses != null) {
                    // read viewModel.addresses.getValue()
                    viewModelAddressesGetValue = viewModelAddresses.getValue();
                }
            }
        }

        // Constant setup that runs only under full invalidation: item spacing 10, the close and
        // add click callbacks, the fixed title and a corner value of "20".
        if ((dirtyFlags & 0x20L) != 0) {
            AppBindingAdapter.setItemVerticalSpacing(this.recyclerView, 10);
            this.titleBar.setOnClose(mFinishCallback);
            this.titleBar.setTitle("管理收货地址");
            this.view1.setOnClickListener(mAddAddressCallback);
            AppBindingAdapter.setCorner(this.view1, "20");
        }
        // The item binder from the view and the list from the view model are bound together, so a
        // change in either re-runs this call with both current values.
        if ((dirtyFlags & 0x3cL) != 0) {
            AppBindingAdapter.bindRecyclerView(this.recyclerView, com.torvolia.ketaiyeston.R.layout.item_shipping_address, viewOnBindAddressItem, viewModelAddressesGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Receives null when there is no view model, because RefreshRunnable.setValue returns
            // null in that case.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.refreshLayout, viewModelRefreshJavaLangRunnable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: a loading change sets bit 0x1; 0x1 & 0x31 is nonzero and 0x1 & 0x3c is 0,
            // so only the spinner state updates and the list is left as is.
            this.refreshLayout.setRefreshing(viewModelLoadingGetValue);
        }
        // Runs on every pass; a title-bar change sets bit 0x2, which no mask above tests, so this
        // call is what applies it.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read at click time, not when the listener was created, so a later setView call
        // changes which activity receives the click.
        switch(sourceId) {
            case 1: {
                // view
                com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                // A click that arrives before setView, or after the view is set to null, is
                // ignored.
                if (viewJavaLangObjectNull) {
                    view.finish();
                }
                break;
            }
            case 2: {
                // view
                com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.addAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.addresses
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static class RefreshRunnable implements java.lang.Runnable {
        /**
         * Holds the last view model passed to setValue; run calls refresh on that instance.
         */
        private com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageViewModel viewModel;

        /**
         * Returning this lets the caller assign in one expression, and a null view model yields
         * null so no listener is installed.
         */
        public RefreshRunnable setValue(com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageViewModel viewModel) {
            this.viewModel = viewModel;
            return ( viewModel == null ) ? null :  this;
        }

        @Override
        public void run() {
                viewModel.refresh();
                    }
    }
}
