/*
 * Binds the shop store-in screen's views to an activity and a view model. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and pushes only the affected values into the views. The view model supplies
 * three LiveData values (loading, loading-more and the list), observed through registration slots
 * 0 to 2. It also supplies refresh and loadMore actions, wrapped in reusable Runnable holders. The
 * activity supplies the list's item binding and is finished when the image view is clicked.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

/**
 * Implementing the callback Listener lets the click wrapper mCallback50 route clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityShopStoreInBindingImpl extends ActivityShopStoreInBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings: title_bar goes to slot 5 and
        // textView50 to slot 6, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.textView50, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    private RunnableImpl1 mViewModelLoadMoreJavaLangRunnable;
    private RunnableImpl mViewModelRefreshJavaLangRunnable;

    public ActivityShopStoreInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views, indices 0 to 6, which the private constructor
        // then casts to their concrete types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShopStoreInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching cases 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Each view located by mapBindings has its tag reset to null once it has been found.
        this.imageView8.setTag(null);
        this.listLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x20 so the first executeBindings runs every branch. That includes attaching
        // the click listener, which only the 0x20 branch does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is in every mask executeBindings tests
                // (0x20, 0x30, 0x31, 0x32, 0x34, 0x3c). That bit alone therefore refreshes
                // everything, and any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter, a LiveData change or invalidateAll has not yet been applied
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than view and viewModel, telling the caller this layout
        // does not use that variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.newcenter.ShopStoreInActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaiyeston.activity.newcenter.ShopStoreInActivity View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x8 only falls inside mask 0x3c, so a new activity refreshes the item binding
            // and list contents but not the list visibility (mask 0x34).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in every mask except 0x20 alone, so a new view model rebinds everything
            // except the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // loadingMore, 1 is loading and 2 is datas. Any other slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingMore((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDatas((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.ShopStoreInInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingMore(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoadingMore, int fieldId) {
        // Only BR._all, the id reported for a LiveData value change, sets the flag. Returning true
        // is what makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatas(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.ShopStoreInInfo>> ViewModelDatas, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshots and clears the flags under the lock, so changes arriving during this pass
            // set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.activity.newcenter.ShopStoreInActivity view = mView;
        com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInViewModel viewModel = mViewModel;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoadingMore = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.ShopStoreInInfo>> viewModelDatas = null;
        java.util.List<com.torvolia.ketaiyeston.model.data.ShopStoreInInfo> viewModelDatasGetValue = null;
        boolean viewModelLoadingMoreValue = false;
        boolean viewModelLoadingValue = false;
        boolean viewModelDatasGetValueIsEmpty = false;
        boolean viewModelDatasGetValueNotEmpty = false;
        RunnableImpl viewModelRefreshJavaLangRunnable = null;
        RunnableImpl1 viewModelLoadMoreJavaLangRunnable = null;

        // Mask 0x3c is datas 0x4, view 0x8, viewModel 0x10 and full 0x20. For example, a change to
        // loading alone (0x2) skips this block.
        if ((dirtyFlags & 0x3cL) != 0) {
            if (view != null) {
                // read view.itemBinding
                viewItemBinding = view.itemBinding;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                // read viewModel::refresh
                if (mViewModelRefreshJavaLangRunnable == null) {
                    mViewModelRefreshJavaLangRunnable = new RunnableImpl();
                }
                // With a non-null view model, setValue returns the same reused holder each time,
                // so the refresh listener object stays the same across rebinds.
                viewModelRefreshJavaLangRunnable = mViewModelRefreshJavaLangRunnable.setValue(viewModel);
                // read viewModel::loadMore
                if (mViewModelLoadMoreJavaLangRunnable == null) {
                    mViewModelLoadMoreJavaLangRunnable = new RunnableImpl1();
                }
                viewModelLoadMoreJavaLangRunnable = mViewModelLoadMoreJavaLangRunnable.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.getLoadingMore()
                viewModelLoadingMore = viewModel.getLoadingMore();
            }
            // Called even when the LiveData is null, so slot 0 moves to the current LiveData or to
            // none. safeUnbox then turns a null value into false.
            updateLiveDataRegistration(0, viewModelLoadingMore);
            // read viewModel.getLoadingMore().getValue()
            viewModelLoadingMoreValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingMore != null ? viewModelLoadingMore.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelLoading = viewModel.getLoading();
            }
            // Same pattern as slot 0: a missing LiveData or a null value leaves the refresh
            // indicator off.
            updateLiveDataRegistration(1, viewModelLoading);
            // read viewModel.getLoading().getValue()
            viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            if (viewModel != null) {
                // read viewModel.getDatas()
                viewModelDatas = viewModel.getDatas();
            }
            updateLiveDataRegistration(2, viewModelDatas);
            // If there is no LiveData, or it holds null, the list stays null. Then isEmpty stays
            // false and NotEmpty becomes true, so the recycler is shown and the empty text hidden.
            if (viewModelDatas != null) {
                // read viewModel.getDatas().getValue()
                viewModelDatasGetValue = viewModelDatas.getValue();
            }
            // Mask 0x34 leaves out the view flag 0x8, because visibility depends only on the data
            // and the view model.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelDatasGetValue != null) {
                    // read viewModel.getDatas().getValue().isEmpty()
                    viewModelDatasGetValueIsEmpty = viewModelDatasGetValue.isEmpty();
                }
                // read !viewModel.getDatas().getValue().isEmpty()
                viewModelDatasGetValueNotEmpty = !viewModelDatasGetValueIsEmpty;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The click listener is attached only on full invalidation, since mCallback50 is fixed
            // at construction.
            this.imageView8.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both runnables are null here when the view model is null, and null is what the
            // adapters then receive.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.listLayout, viewModelRefreshJavaLangRunnable);
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangRunnable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The swipe indicator follows loading. A null value shows as not refreshing.
            this.listLayout.setRefreshing(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            AppBindingAdapter.setVisible(this.recyclerView, viewModelDatasGetValueNotEmpty);
            AppBindingAdapter.setVisible(this.textView, viewModelDatasGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Passes the item layout, the activity's item binding (null without an activity) and
            // the current list, which may be null.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_shop_store_in, viewItemBinding, viewModelDatasGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            AppBindingAdapter.setRecyclerViewLoadingMore(this.recyclerView, viewModelLoadingMoreValue, 0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.torvolia.ketaiyeston.activity.newcenter.ShopStoreInActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The view is checked at click time, so clicks before setView, or after setting null, do
        // nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingMore
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.datas
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static class RunnableImpl1 implements Runnable {
        private com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInViewModel value;
        /**
         * Returns null for a null view model, so the adapter gets no runnable rather than one
         * whose run would dereference null.
         */
        public RunnableImpl1 setValue(com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Only reached through a holder that setValue returned, which happens only for a
            // non-null value.
            value.loadMore();
        }
    }
    public static class RunnableImpl implements Runnable {
        private com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInViewModel value;
        /**
         * Same contract as RunnableImpl1.setValue, but for the refresh action used by the swipe
         * layout.
         */
        public RunnableImpl setValue(com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.refresh();
        }
    }
}
