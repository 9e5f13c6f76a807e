/*
 * Binds a layout containing a swipe-refresh list to three inputs: an IntegralRecordViewModel, an
 * IntegralRecordActivity and an OnViewClick handler. It also forwards title data and that handler
 * into an included title bar binding. Setters and LiveData change callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs are marked. The view model's loading, integralList and titleInfo
 * LiveData are observed through local field slots 0 to 2. Refresh and load-more are wired to
 * runnables that call the view model, and two click listeners route back into the activity.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityIntegralDetailsBindingImpl extends ActivityIntegralDetailsBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are seven binding slots. The title bar layout is included under slot 0 (the root)
        // and its binding is stored in slot 6. No views are found by id alone, so sViewsWithIds
        // stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"common_v2_title_bar"}, new int[] {6}, new int[] {R.layout.common_v2_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    /**
     * Binding of the included title bar. It receives setOnViewClick and setTitleInfo from
     * executeBindings and is flushed at the end of each pass.
     */
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding mboundView0;
    // variables
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;
    /**
     * Both runnables are created on the first bind with a non-null view model and then reused;
     * later binds only replace the view model they point at.
     */
    private RunnableImpl1 mViewModelGetDataJavaLangRunnable;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;

    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.integralList
        flag 2 (0x4L): viewModel.titleInfo
        flag 3 (0x8L): onViewClick
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 7-element array whose indices are the slots
     * the private constructor reads.
     */
    public ActivityIntegralDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of LiveData slots that onFieldChange handles. Each
        // setTag(null) clears the layout tag that mapBindings used to locate that view.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Source id 1 marks the image view and id 2 the text view; _internalCallbackOnClick
        // switches on these ids.
        mCallback26 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings wires every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. Bit 0x40 alone is enough because every
                // mask tested in executeBindings (0x61, 0x60, 0x72, 0x62, 0x64, 0x48, 0x40)
                // contains it.
                mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated too, so its own bindings rerun with this one.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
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
            setView((com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x48 mask, so the next pass only hands the new handler
            // to the title bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x72 mask. The list and its item binding are rebound,
            // but empty-state visibility (mask 0x62) is not recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every data mask (0x61, 0x60, 0x72, 0x62, 0x64). A new view model
            // therefore rereads all three LiveData values and rebuilds both runnables; only the
            // click listeners are left as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes its LiveData with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for
        // loading, 1 for integralList, 2 for titleInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIntegralList((androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.SkyDetealInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other field id is reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is only in the 0x61 mask, so a loading change updates nothing but
                    // the refresh indicator.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegralList(androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.SkyDetealInfo>> ViewModelIntegralList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches the 0x72 and 0x62 masks: list contents and empty-state
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only the 0x64 mask, which sets the title bar's title info.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives mid-bind sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        java.lang.Runnable viewModelLoadMoreJavaLangRunnable = null;
        com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordViewModel viewModel = mViewModel;
        com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordActivity view = mView;
        java.util.List<com.greendao.dblib.bean.SkyDetealInfo> viewModelIntegralListGetValue = null;
        boolean viewModelIntegralListGetValueEmpty = false;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> viewModelTitleInfo = null;
        java.lang.Runnable viewModelGetDataJavaLangRunnable = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.SkyDetealInfo>> viewModelIntegralList = null;
        com.torvolia.ketaiyeston.model.bean.TitleInfo viewModelTitleInfoGetValue = null;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        java.lang.Boolean viewModelLoadingGetValue2 = null;
        boolean viewModelIntegralListGetValueNotEmpty = false;

        // Mask 0x61 covers a full invalidate, a new view model or a loading change.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering in slot 0 moves observation to the current view model's LiveData.
                // Its changes then come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue2 = viewModelLoading.getValue();
                }


                // read ViewModel.loading.getValue()
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue2);
        }
        // Mask 0x60 covers a full invalidate or a new view model. With a null view model, both
        // runnables stay null for this pass.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::loadMore
                    if (mViewModelLoadMoreJavaLangRunnable == null) {
                        mViewModelLoadMoreJavaLangRunnable = new RunnableImpl();
                    }
                    // setValue returns null for a null model; otherwise it returns the same cached
                    // instance, now targeting viewModel.
                    viewModelLoadMoreJavaLangRunnable = mViewModelLoadMoreJavaLangRunnable.setValue(viewModel);
                    // read viewModel::getData
                    if (mViewModelGetDataJavaLangRunnable == null) {
                        mViewModelGetDataJavaLangRunnable = new RunnableImpl1();
                    }
                    viewModelGetDataJavaLangRunnable = mViewModelGetDataJavaLangRunnable.setValue(viewModel);
                }
        }
        // Mask 0x72 also includes a changed view (0x10), because the row item binding is read from
        // the activity.
        if ((dirtyFlags & 0x72L) != 0) {



                if (viewModel != null) {
                    // read viewModel.integralList
                    viewModelIntegralList = viewModel.getIntegralList();
                }
                updateLiveDataRegistration(1, viewModelIntegralList);


                if (viewModelIntegralList != null) {
                    // read viewModel.integralList.getValue()
                    viewModelIntegralListGetValue = viewModelIntegralList.getValue();
                }


                // Visibility is recomputed only under 0x62, so a view change on its own leaves it
                // as it was.
                if ((dirtyFlags & 0x62L) != 0) {

                        // read ViewModel.integralList.getValue().empty
                        viewModelIntegralListGetValueEmpty = viewModelIntegralListGetValue != null && viewModelIntegralListGetValue.isEmpty();
                        viewModelIntegralListGetValueNotEmpty = !viewModelIntegralListGetValueEmpty;
                }
            if(view != null) {
                // read view.itemBinding
                viewItemBinding = view.itemBinding;
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleInfo
                    viewModelTitleInfo = viewModel.getTitleInfo();
                }
                updateLiveDataRegistration(2, viewModelTitleInfo);


                if (viewModelTitleInfo != null) {
                    // read viewModel.titleInfo.getValue()
                    viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                }
        }
        // Listeners are attached only on a full invalidate. The listener objects are final and
        // read mView only when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(mCallback25);
            this.textView.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView0.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView0.setTitleInfo(viewModelTitleInfoGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The swipe layout receives the getData runnable and the RecyclerView the loadMore
            // runnable, both built above.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.mboundView1, viewModelGetDataJavaLangRunnable);
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangRunnable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The Group receives the empty flag and the RecyclerView its negation.
            AppBindingAdapter.setVisible(this.mboundView5, viewModelIntegralListGetValueEmpty);
            AppBindingAdapter.setVisible(this.recyclerView, viewModelIntegralListGetValueNotEmpty);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Rows use item_integral_details, the activity's itemBinding and the current list
            // value read above.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_integral_details, viewItemBinding, viewModelIntegralListGetValue);
        }
        // Flushes the title bar's pending bindings after its variables were set in this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Both source ids call view.onNoticeClick. mView is read at click time, and a null mView
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // view.onNoticeClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onNoticeClick();
                }
                break;
            }
            case 2: {
                // view.onNoticeClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onNoticeClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Holds the view model whose loadMore runs. setValue returns null for a null model, so no
         * runnable is handed out in that case.
         */
        private com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
            value.loadMore();
        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable {
        /**
         * Same pattern as RunnableImpl, but run calls getData.
         */
        private com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordViewModel value;
        public RunnableImpl1 setValue(com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
            value.getData();
        }
    }
}
