/*
 * Binds the integral convert record screen to its view model, host activity and click handler
 * using the androidx data binding library. Setters and LiveData change callbacks only record bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the view model's loading, list and title LiveData, and writes the results into the
 * swipe refresh layout, recycler view, empty-state group and included title bar. Each LiveData
 * occupies local field slot 0, 1 or 2, matching onFieldChange. Image and text clicks come back
 * through _internalCallbackOnClick, and two small Runnable holders forward refresh and load-more
 * to the view model.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntegralConvertRecordBindingImpl extends ActivityIntegralConvertRecordBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; the view at index 0 contains the common_v2_title_bar
        // layout, whose binding lands at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {6},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_v2_title_bar});
        // With no id map, every bound view is located through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding mboundView0;
    // variables
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;
    /**
     * Created on first bind and then reused, so each later rebind only swaps the view model these
     * runnables call into.
     */
    private RunnableImpl1 mViewModelGetDataJavaLangRunnable;

    // OnClick Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Pending-change bits: 0x1 loading, 0x2 integral list, 0x4 title info, 0x8 onViewClick, 0x10
     * view, 0x20 viewModel, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntegralConvertRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-entry array by tag index, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralConvertRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching cases 0 to 2 in onFieldChange;
        // indices 3, 2 and 4 hold the image, recycler and text views.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags that mapBindings used to find views are cleared once each view is captured.
        this.imageView.setTag(null);
        this.mboundView0 = (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[6];
        // The included title bar is registered as a child binding so it is tracked together with
        // this one.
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
        mCallback119 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback120 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass writes every view, including the click
        // listeners that only the 0x40 bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings, so this single bit forces every
                // block to run.
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included title bar still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.torvolia.ketaiyeston.BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordActivity) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordViewModel) variable);
        }
        else {
            // An id this layout does not declare returns false, so the caller can tell that the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies property observers and schedules a
     * rebind instead of touching views directly.
     */
    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.onViewClick);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false, so nothing is rebound.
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
        // Only BR._all, meaning the whole LiveData value changed, sets the bit; any other field id
        // returns false and starts no rebind.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegralList(androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.SkyDetealInfo>> ViewModelIntegralList, int fieldId) {
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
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
        // Flags are copied and cleared under the lock. Changes that arrive while views are being
        // written therefore set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        boolean viewModelLoadingValue = false;
        RunnableImpl1 viewModelGetDataJavaLangObjectNull = null;
        RunnableImpl viewModelLoadMoreJavaLangObjectNull = null;
        com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordActivity view = mView;
        boolean emptyGroupVisible = false;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding itemBindingOfView = null;
        java.util.List<com.greendao.dblib.bean.SkyDetealInfo> viewModelGetValueJavaUtilListSkyDetealInfo = null;
        com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordViewModel viewModel = mViewModel;
        com.torvolia.ketaiyeston.model.bean.TitleInfo viewModelGetValueTitleInfo = null;
        boolean recyclerViewVisible = false;

        // 0x77 covers every bit except 0x8; onViewClick needs no view model reads, so a change to
        // it alone skips this section.
        if ((dirtyFlags & 0x77L) != 0) {


            // Runs when loading changed, the view model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x61L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
                    java.lang.Boolean viewModelLoadingGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points slot 0's observer at the current LiveData; with no view model this
                    // passes null and stops observing the previous one.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // safeUnbox below turns a null value into false, so the refresh indicator
                    // stays off until loading holds a value.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x60L) != 0) {



                    // With no view model both runnables stay null, and the refresh and load-more
                    // adapters receive null as their listener.
                    if (viewModel != null) {
                        // read viewModel::getData
                        viewModelGetDataJavaLangObjectNull = (((mViewModelGetDataJavaLangRunnable == null) ? (mViewModelGetDataJavaLangRunnable = new RunnableImpl1()) : mViewModelGetDataJavaLangRunnable).setValue(viewModel));
                        // read viewModel::loadMore
                        viewModelLoadMoreJavaLangObjectNull = (((mViewModelLoadMoreJavaLangRunnable == null) ? (mViewModelLoadMoreJavaLangRunnable = new RunnableImpl()) : mViewModelLoadMoreJavaLangRunnable).setValue(viewModel));
                    }
            }

            // The mask includes the view bit (0x10) because the item binding comes from the
            // activity, so replacing the activity rebinds the list.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (view != null) {
                        // read view.itemBinding
                        itemBindingOfView = view.itemBinding;
                    }
                    androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.SkyDetealInfo>> viewModelIntegralList = null;
                    if (viewModel != null) {
                        // read viewModel.integralList
                        viewModelIntegralList = viewModel.getIntegralList();
                    }
                    // Slot 1 observes the list, so replacing its value sets bit 0x2 through
                    // onChangeViewModelIntegralList.
                    updateLiveDataRegistration(1, viewModelIntegralList);


                    if (viewModelIntegralList != null) {
                        // read viewModel.integralList.getValue()
                        viewModelGetValueJavaUtilListSkyDetealInfo = viewModelIntegralList.getValue();
                    }
            }
            // The 0x62 bits are a subset of 0x72, so whenever this block runs the list has just
            // been read above. Example: an empty list gives isEmpty true, so recyclerViewVisible
            // is false and the empty-state group is shown.
            if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel.integralList.getValue().isEmpty(), a missing list counts as not empty
                        boolean viewModelIntegralListGetValueIsEmpty = false;
                        if (viewModelGetValueJavaUtilListSkyDetealInfo != null) {
                            viewModelIntegralListGetValueIsEmpty = viewModelGetValueJavaUtilListSkyDetealInfo.isEmpty();
                        }


                        recyclerViewVisible = !viewModelIntegralListGetValueIsEmpty;
                        emptyGroupVisible = !recyclerViewVisible;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> viewModelTitleInfo = null;
                    if (viewModel != null) {
                        // read viewModel.titleInfo
                        viewModelTitleInfo = viewModel.getTitleInfo();
                    }
                    // Slot 2 observes the title info, which reaches the title bar below.
                    updateLiveDataRegistration(2, viewModelTitleInfo);


                    if (viewModelTitleInfo != null) {
                        // read viewModel.titleInfo.getValue()
                        viewModelGetValueTitleInfo = viewModelTitleInfo.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh, because the click callback reads mView at
        // click time instead of capturing it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(mCallback119);
            this.textView.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Forwards the click handler into the included title bar.
            this.mboundView0.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView0.setTitleInfo(viewModelGetValueTitleInfo);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Pulling to refresh runs viewModel.getData, and the recycler's load-more callback
            // runs viewModel.loadMore.
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.mboundView1, viewModelGetDataJavaLangObjectNull);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setRefreshing(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.mboundView5, emptyGroupVisible);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.recyclerView, recyclerViewVisible);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Binds the current list, which may be null, using the item_integral_convert_details
            // row layout and the activity's item binding.
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.bindRecyclerView(this.recyclerView, com.torvolia.ketaiyeston.R.layout.item_integral_convert_details, itemBindingOfView, viewModelGetValueJavaUtilListSkyDetealInfo);
        }
        // The title bar applies its own pending bindings last, after setOnViewClick and
        // setTitleInfo above have queued their values.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call onNoticeClick on the activity as read at click time; a click while
        // no view is set does nothing.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordActivity view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onNoticeClick();
                }
                break;
            }
            // Text view click, handled the same way as the image view click.
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordActivity view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onNoticeClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * Forwards to loadMore. setValue returns null for a null view model, so an adapter gets no
         * listener at all rather than one holding no target.
         */
        private com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.loadMore();
        }
    }
    /**
     * Same pattern as RunnableImpl, but forwards to getData, which the swipe refresh layout
     * triggers.
     */
    public static class RunnableImpl1 implements Runnable {
        private com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordViewModel value;
        public RunnableImpl1 setValue(com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.getData();
        }
    }
}
