/*
 * Binds the shop store-in details screen to its activity and view model. The two setters, the
 * three LiveData observers and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits to decide which values to fetch and which views to
 * update. The view model supplies a loading flag for the swipe-refresh spinner, a status string
 * that shows two views only when it equals "0", and a list that feeds the RecyclerView. The
 * activity supplies the item binding and the submit click handler, and a click on imageView8 calls
 * finish on it through mCallback36. Listener wrappers are cached and re-pointed on each pass
 * rather than created again.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so the numbered click callback built in the constructor is
 * routed into _internalCallbackOnClick.
 */
public class ActivityShopStoreInDetailsBindingImpl extends ActivityShopStoreInDetailsBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 8 to 11 in the bindings
        // array; the lower slots are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.title_bar, 8);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView50, 9);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.cons, 10);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_dw, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView7 share one visibility result from the status check, and
     * mboundView7 also receives the submit click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private OnClickListenerImpl mViewSubmitDetailsAndroidViewViewOnClickListener;
    /**
     * Cached adapter for the view model's refresh, re-pointed the same way on each pass.
     */
    private RunnableImpl mViewModelRefreshJavaLangRunnable;

    public ActivityShopStoreInDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShopStoreInDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 that onFieldChange
        // handles.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[5]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view.
        this.imageView8.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.spanTv.setTag(null);
        this.spanTvWy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, replacing the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: each mask tested in executeBindings includes 0x20, so
                // this one bit makes every block run in a single full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout has no included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised id sets nothing and returns false, so a caller can tell the variable
        // does not belong to this layout; a wrong type for a known id fails the cast.
        if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity View) {
        // The field is assigned before the flag is raised, so the next pass reads the new
        // activity; bit 0x8 drives itemBinding and the submit listener.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel ViewModel) {
        // Bit 0x10 makes the next pass recompute every value taken from the model (refresh
        // runnable, loading, status, list) and also itemBinding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 is
        // loading, 1 is status, 2 is datas; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDatas((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives as BR._all and marks bit 0x1; any other field id returns false
        // and triggers nothing.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        // Same rule for bit 0x2, which feeds the visibility of mboundView2 and mboundView7.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatas(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo>> ViewModelDatas, int fieldId) {
        // Same rule for bit 0x4, which feeds both the RecyclerView's visibility and its items.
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
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatus = null;
        boolean viewModelLoading = false;
        com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity view = mView;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo>> viewModelDatas = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoadingJavaLangObjectNullViewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.util.List<com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo> viewModelDatasGetValue = null;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding itemBinding = null;
        boolean viewModelDatasGetValueIsEmptyViewModelDatasGetValueJavaLangObjectNull = false;
        java.lang.Runnable viewModelRefreshJavaLangRunnable = null;
        android.view.View.OnClickListener viewSubmitDetailsAndroidViewViewOnClickListener = null;
        boolean viewModelDatasGetValueNotEmpty = false;
        com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusGetValue = null;
        boolean viewModelStatusGetValueEqualsZeroViewModelStatusEqualsZero = false;

        // Mask 0x3c: itemBinding is needed whenever the list is rebound, so it is read on a change
        // to datas, view or viewModel, or on a full invalidate.
        if ((dirtyFlags & 0x3cL) != 0) {

            if (view != null) {
                // read view.itemBinding
                itemBinding = view.itemBinding;
            }
        }
        // Mask 0x28: the submit listener depends only on the activity; with no activity the local
        // stays null and mboundView7's listener is cleared below.
        if ((dirtyFlags & 0x28L) != 0) {

            if (view != null) {
                // read view::submitDetails
                viewSubmitDetailsAndroidViewViewOnClickListener = (((mViewSubmitDetailsAndroidViewViewOnClickListener == null) ? (mViewSubmitDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewSubmitDetailsAndroidViewViewOnClickListener).setValue(view));
            }
        }
        // 0x3f covers all six bits, so this block runs on any change, and each inner block then
        // tests its own narrower mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: setViewModel alone leaves 0x10, and 0x10 & 0x30 is nonzero, so the runnable
            // is re-pointed at the new model; a null model leaves it null and clears the refresh
            // listener.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::refresh
                    viewModelRefreshJavaLangRunnable = (((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new RunnableImpl()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingJavaLangObjectNullViewModelLoading = viewModel.getLoading();
                    }
                    // Registering under id 0 switches observation to this LiveData, or drops it
                    // when it is null, so its later changes come back through onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, viewModelLoadingJavaLangObjectNullViewModelLoading);


                    if (viewModelLoadingJavaLangObjectNullViewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoadingJavaLangObjectNullViewModelLoading.getValue();
                    }

                    // safeUnbox turns a null Boolean, including one from a missing model, into
                    // false, so the spinner stops.
                    viewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // A null status gives false, so both views stay hidden; only the exact string "0"
            // shows them.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Observed as id 1, which matches onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }


                    // read viewModel.status.getValue().equals("0")
                    viewModelStatusGetValueEqualsZeroViewModelStatusEqualsZero = viewModelStatusGetValue != null?viewModelStatusGetValue.equals("0"):false;
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datas
                        viewModelDatas = viewModel.getDatas();
                    }
                    // Observed as id 2, which matches onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelDatas);


                    if (viewModelDatas != null) {
                        // read viewModel.datas.getValue()
                        viewModelDatasGetValue = viewModelDatas.getValue();
                    }


                    // A null list counts as not empty, so the RecyclerView stays visible; only an
                    // empty list hides it, and a change to view alone does not recompute this.
                    if ((dirtyFlags & 0x34L) != 0) {

                            // read viewModel.datas.getValue().isEmpty()
                            viewModelDatasGetValueIsEmptyViewModelDatasGetValueJavaLangObjectNull = viewModelDatasGetValue != null ? viewModelDatasGetValue.isEmpty() : false;

                            // the list is shown unless it is empty
                            viewModelDatasGetValueNotEmpty = !viewModelDatasGetValueIsEmptyViewModelDatasGetValueJavaLangObjectNull;
                    }
            }
        }
        // Bit 0x20 is set only by invalidateAll, so the fixed click callback on imageView8 and
        // both colour specs are applied once per full bind, not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imageView8.setOnClickListener(mCallback36);
            AppBindingAdapter.setColorGroup(this.spanTv, "0~3:#666666");
            AppBindingAdapter.setColorGroup(this.spanTvWy, "0~3:#666666");
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null runnable, from a missing model, is handed on as the refresh listener.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.listLayout, viewModelRefreshJavaLangRunnable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Driven by the loading LiveData, which is false when that value is absent.
            this.listLayout.setRefreshing(viewModelLoading);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            AppBindingAdapter.setVisible(this.mboundView2, viewModelStatusGetValueEqualsZeroViewModelStatusEqualsZero);
            AppBindingAdapter.setVisible(this.mboundView7, viewModelStatusGetValueEqualsZeroViewModelStatusEqualsZero);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Receives null when no activity is set, which removes the click handler.
            this.mboundView7.setOnClickListener(viewSubmitDetailsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            AppBindingAdapter.setVisible(this.recyclerView, viewModelDatasGetValueNotEmpty);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Rows use the item_shop_store_in_details layout; itemBinding and the list may each be
            // null when the activity or the model is absent.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, com.torvolia.ketaiyeston.R.layout.item_shop_store_in_details, itemBinding, viewModelDatasGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity view = mView;


        // When no activity is set the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.finish();
        }
    }
    /**
     * setValue returns null for a null activity, so the caller installs no listener; onClick
     * forwards to submitDetails on the last activity set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity value;
        public OnClickListenerImpl setValue(com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitDetails(arg0); 
        }
    }
    /**
     * Same pattern for the model: setValue yields null when the model is null, and run calls
     * refresh on the last model set.
     */
    public static class RunnableImpl implements java.lang.Runnable{
        private com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.refresh(); 
        }
    }
    // Listeners
    // callback 1
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.datas
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
