/*
 * Implements the shop exception list binding by pushing view model and activity state into the
 * views whenever dirty bits are set. Setters and LiveData change callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits under the
 * lock and runs only the view updates whose masks overlap them. The class observes the view
 * model's loading and exceptionList LiveData, and links swipe-to-refresh and load-more to the view
 * model through two reusable Runnable adapters. Clicks on the title bar close button and on the
 * sub exception text are routed through one callback switch keyed by source id.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityShopExceptionListBindingImpl extends ActivityShopExceptionListBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 0 is the root, which includes
        // partial_secondary_title_bar, and that include's binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {5},
            new int[] {com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar});
        // Null means no extra views are collected by id; only tagged views and the include fill
        // the slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    /**
     * The two Runnable adapters are cached, created on first use in executeBindings, and
     * retargeted on later passes rather than reallocated.
     */
    private ActivityShopExceptionListBindingImpl.RunnableImpl mViewModelRefreshJavaLangRunnable;
    private ActivityShopExceptionListBindingImpl.RunnableImpl1 mViewModelLoadMoreJavaLangRunnable;

    public ActivityShopExceptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array in the slot order set
        // by the layout's tags and the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShopExceptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of locally observed fields, loading (0), exceptionList (1) and titleBar
        // (2), matching the cases in onFieldChange. Slot 3 is the recycler, 4 the hint text, 5 the
        // title bar and 1 the sub exception text.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate bound views are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        this.tvSubException.setTag(null);
        // Stores this binding on the root so that a later lookup or bind on the same view can
        // return it.
        setRootTag(root);
        // listeners
        mCallback54 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 are what _internalCallbackOnClick switches on to tell the two click
        // targets apart.
        mCallback53 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not ORed. 0x40 alone overlaps every mask in
                // executeBindings (for example 0x40 & 0x72 and 0x40 & 0x60 are both nonzero), so a
                // full rebind follows.
                mDirtyFlags = 0x40L;
        }
        // The included title bar keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionListActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell that
            // this layout does not use that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Bit 0x8 overlaps no mask in executeBindings, so this rebind updates no view. The
            // click handler reads mOnViewClick at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionListActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 overlaps only masks 0x72 and 0x73. A new activity therefore re-reads
            // itemBinding, calls bindRecyclerView again and re-reads exceptionList, but leaves
            // loading, the listeners and visibility untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 overlaps every mask except the invalidateAll-only block, so a new view
            // model rewires the refresh listeners, the LiveData observers, visibility and the
            // adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the included title bar follows the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExceptionList((androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.ShopExceptionInfo>>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData update reports BR._all, so any new loading value sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionList(androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.ShopExceptionInfo>> ViewModelExceptionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 overlaps masks 0x72, 0x73, 0x63 and 0x62, so a list update rebinds
                    // the adapter data, recycler visibility and the hint text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 overlaps no mask in executeBindings; the title bar is refreshed by
                    // executeBindingsOn at the end.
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
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.torvolia.ketaiyeston.model.bean.ShopExceptionInfo> viewModelExceptionListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        // Variables are read once into locals so that one pass works on a consistent set.
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionListActivity view = mView;
        com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.ShopExceptionInfo>> viewModelExceptionList = null;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean notViewModelLoading = false;
        boolean viewModelExceptionListNotEmpty = false;
        boolean viewModelExceptionListIsEmptyAndNotLoading = false;
        java.lang.Runnable viewModelRefreshJavaLangRunnable = null;
        java.lang.Runnable viewModelLoadMoreJavaLangRunnable = null;

        // Mask 0x72 covers invalidateAll, viewModel, view and exceptionList: the item binding is
        // only needed when the adapter is rebound.
        if ((dirtyFlags & 0x72L) != 0) {
                if (view != null) {
                    // read view.itemBinding
                    viewItemBinding = view.itemBinding;
                }
        }
        if ((dirtyFlags & 0x73L) != 0) {
            // The refresh and load-more adapters depend only on which view model is set (0x20) or
            // on a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel::refresh
                    if (mViewModelRefreshJavaLangRunnable == null) {
                        mViewModelRefreshJavaLangRunnable = new ActivityShopExceptionListBindingImpl.RunnableImpl();
                    }
                    // viewModel is non-null here, so setValue returns the cached adapter. With no
                    // view model both runnables stay null.
                    viewModelRefreshJavaLangRunnable = mViewModelRefreshJavaLangRunnable.setValue(viewModel);

                    // read viewModel::loadMore
                    if (mViewModelLoadMoreJavaLangRunnable == null) {
                        mViewModelLoadMoreJavaLangRunnable = new ActivityShopExceptionListBindingImpl.RunnableImpl1();
                    }
                    viewModelLoadMoreJavaLangRunnable = mViewModelLoadMoreJavaLangRunnable.setValue(viewModel);
                }
            }

            if ((dirtyFlags & 0x63L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registration also runs with null, which drops the observer from a previous view
                // model's loading LiveData. Slot 0 matches case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // safeUnbox turns a null value into false, so an unset loading value counts as not
                // loading.
                notViewModelLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
            }

            if (viewModel != null) {
                // read viewModel.exceptionList
                viewModelExceptionList = viewModel.getExceptionList();
            }
            // Slot 1 is re-registered on every pass through this block, including a loading-only
            // change; the same LiveData simply stays observed.
            updateLiveDataRegistration(1, viewModelExceptionList);

            if (viewModelExceptionList != null) {
                // read viewModel.exceptionList.getValue()
                viewModelExceptionListGetValue = viewModelExceptionList.getValue();
            }

            // A null list counts as not empty. Null gives NotEmpty true, so the recycler stays
            // visible and the hint is hidden. An empty list with loading false gives NotEmpty
            // false and IsEmptyAndNotLoading true.
            if ((dirtyFlags & 0x63L) != 0) {
                // read !(viewModel.exceptionList.getValue().isEmpty())
                viewModelExceptionListNotEmpty = !(viewModelExceptionListGetValue != null && viewModelExceptionListGetValue.isEmpty());
                // the hint text shows only for an empty list that is not loading
                viewModelExceptionListIsEmptyAndNotLoading = !viewModelExceptionListNotEmpty & notViewModelLoading;
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // When no view model is set, null runnables are passed for both refresh and load-more.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.mboundView2, (viewModelRefreshJavaLangRunnable));
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, (viewModelLoadMoreJavaLangRunnable));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The spinner follows loading. Bit 0x1 alone reaches this block (0x1 & 0x61) but not
            // the recycler visibility block (0x1 & 0x62 is 0).
            this.mboundView2.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            AppBindingAdapter.setVisible(this.recyclerView, viewModelExceptionListNotEmpty);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // Binds the current list value using item_shop_exception as the row layout and the
            // activity's itemBinding.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_shop_exception, viewItemBinding, viewModelExceptionListGetValue);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // The mask 0x63 covers both the loading and list bits, because the hint depends on
            // both.
            AppBindingAdapter.setVisible(this.textView, viewModelExceptionListIsEmptyAndNotLoading);
        }
        // These inputs are fixed listeners and a constant title, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleBar.setOnClose(mCallback53);
            // The title is a fixed literal rather than a string resource.
            this.titleBar.setTitle("异动举报");
            this.tvSubException.setOnClickListener(mCallback54);
        }
        // Runs the included title bar's own pending bindings after this binding's updates are
        // applied.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies which listener fired: 2 is the sub exception text and 1 is the title
        // bar close callback.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull1 = false;


                onViewClickJavaLangObjectNull1 = (onViewClick1) != (null);
                // A null listener makes the click do nothing.
                if (onViewClickJavaLangObjectNull1) {


                    onViewClick1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionListActivity view1 = mView;
                // view != null
                boolean viewJavaLangObjectNull1 = false;


                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {



                    // Closing finishes the activity set as view. With no view set, the click does
                    // nothing.
                    view1.finish();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Turns the view model's refresh method into a Runnable; one instance is kept and
         * retargeted on each rebind.
         */
        private com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionViewModel value;
        public ActivityShopExceptionListBindingImpl.RunnableImpl setValue(com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionViewModel value) {
            this.value = value;
            // Returns null for a null view model, so a cleared view model yields no callback at
            // all.
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            this.value.refresh();
        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionViewModel value;
        public ActivityShopExceptionListBindingImpl.RunnableImpl1 setValue(com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            // Same pattern for loadMore, which is passed to the recycler's load-more callback.
            this.value.loadMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.exceptionList
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): onViewClick
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
