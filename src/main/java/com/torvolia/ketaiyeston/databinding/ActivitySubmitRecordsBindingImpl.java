/*
 * Binds the submit-records screen to its activity and view model. A RecyclerView is filled from
 * the view model's stock-info list, a SwipeRefreshLayout's spinner follows the loading flag, and
 * an included title bar's close button finishes the activity. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose masks match. The nested title bar
 * binding gets every invalidation, pending check, lifecycle owner and execution pass that this
 * binding gets.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySubmitRecordsBindingImpl extends ActivitySubmitRecordsBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root in slot 0 includes partial_secondary_title_bar, and that
        // include's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {3},
            new int[] {com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar});
        // Null because no view here is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1 that calls _internalCallbackOnClick; full invalidation hands
     * it to the title bar as its close handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    // runs
    private RunnableImpl mViewModelRefreshJavaLangRunnable;
    private RunnableImpl1 mViewModelLoadMoreJavaLangRunnable;

    public ActivitySubmitRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array that the casts below read: 0 is the root
        // ConstraintLayout, 1 the refresh layout, 2 the recycler view and 3 the title bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: stockInfo (0), loading (1) and titleBar (2), the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets the title, close handler, list and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, keeping only bit 0x20. That bit is part of every mask
                // in executeBindings (0x39, 0x30, 0x32, 0x20); for example 0x20 & 0x39 = 0x20, so
                // every block runs.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave the binding untouched and return false, so the caller can tell the
        // variable does not belong to this layout.
        if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.stock.SubmitRecordsActivity) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaiyeston.ui.stock.SubmitRecordsActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x39, so a new activity re-reads its item binder and
            // rebinds the list, leaving listeners and loading state alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x39, 0x30 and 0x32, so a new view model re-reads the list,
            // retargets both commands and re-reads the loading flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData expressions inside the title bar observe with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots passed to updateLiveDataRegistration (0 and 1) and the
        // title bar's slot 2; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStockInfo((androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo.DataBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStockInfo(androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo.DataBean>> ViewModelStockInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks the stock-info bit; any other field id
        // returns false and triggers nothing.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.stock.SubmitRecordsActivity view = mView;
        java.util.List<com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo.DataBean> viewModelStockInfoGetValue = null;
        java.lang.Runnable viewModelRefreshJavaLangRunnable = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewOnBindSubmitItem = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo.DataBean>> viewModelStockInfo = null;
        com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel viewModel = mViewModel;
        java.lang.Runnable viewModelLoadMoreJavaLangRunnable = null;

        // 0x39 covers stockInfo, view, viewModel and full invalidation, which are the inputs of
        // the list adapter binding.
        long dirtyFlagsAnd0x39 = dirtyFlags & 0x39L;
        if (dirtyFlagsAnd0x39 != 0) {
            if (view != null) {
                // read view.onBindSubmitItem
                viewOnBindSubmitItem = view.onBindSubmitItem;
            }


            // read viewModel.stockInfo.getValue()
            if (viewModel != null) {
                // read viewModel.stockInfo
                viewModelStockInfo = viewModel.getStockInfo();
            }
            // Runs even when viewModelStockInfo is null, keeping slot 0 on the current view
            // model's LiveData so its changes come back through onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelStockInfo);


            if (viewModelStockInfo != null) {
                // read viewModel.stockInfo.getValue()
                viewModelStockInfoGetValue = viewModelStockInfo.getValue();
            }
        }
        // The commands depend only on the view model (0x10) and full invalidation (0x20). If
        // viewModel is null, both locals stay null and the adapters below receive null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                // read viewModelRefreshCommand
                if (mViewModelRefreshJavaLangRunnable == null) {
                    mViewModelRefreshJavaLangRunnable = new RunnableImpl();
                }
                mViewModelRefreshJavaLangRunnable.setValue(viewModel);
                RunnableImpl viewModelRefreshCommand = mViewModelRefreshJavaLangRunnable;
                viewModelRefreshJavaLangRunnable = viewModelRefreshCommand;
                // read viewModelLoadMoreCommand
                if (mViewModelLoadMoreJavaLangRunnable == null) {
                    mViewModelLoadMoreJavaLangRunnable = new RunnableImpl1();
                }
                mViewModelLoadMoreJavaLangRunnable.setValue(viewModel);
                RunnableImpl1 viewModelLoadMoreCommand = mViewModelLoadMoreJavaLangRunnable;
                viewModelLoadMoreJavaLangRunnable = viewModelLoadMoreCommand;
            }
        }
        // 0x32 covers loading, viewModel and full invalidation.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Keeps slot 1 observing the loading LiveData, so each new value flows back through
            // onFieldChange case 1, sets bit 0x2 and re-runs this block.
            updateLiveDataRegistration(1, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
            }
        }
        // Load-more goes to the list and refresh to the swipe layout, each as the cached runnable
        // or null.
        if ((dirtyFlags & 0x30L) != 0) {
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangRunnable);
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.refreshLayout, viewModelRefreshJavaLangRunnable);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The list adapter gets the item_submit_records layout, the activity's item binder and
            // the current list, any of which may be null.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, com.torvolia.ketaiyeston.R.layout.item_submit_records, viewOnBindSubmitItem, viewModelStockInfoGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingGetValue);
        }
        // Only full invalidation reaches here: the title text comes from the stock_submit string
        // resource and the close handler is mCallback135.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleBar.setOnClose(mCallback135);
            this.titleBar.setTitle(this.getRoot().getResources().getString(com.torvolia.ketaiyeston.R.string.stock_submit));
        }
        // Runs the title bar's own pending bindings after its variables were set above, so it
        // updates in this same pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        com.torvolia.ketaiyeston.ui.stock.SubmitRecordsActivity view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // The close handler ends the activity; with no activity set, the click does nothing.
            view.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stockInfo
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static class RunnableImpl implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so a caller can pass no listener instead of one
            // whose run would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.refresh();
        }
    }
    /**
     * Same contract as RunnableImpl, but run calls loadMore.
     */
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel value;
        public RunnableImpl1 setValue(com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.loadMore();
        }
    }
}
