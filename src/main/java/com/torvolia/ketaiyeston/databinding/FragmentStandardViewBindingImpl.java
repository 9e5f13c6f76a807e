/*
 * Binds the standard view list screen. It registers the view model's loading and data LiveData,
 * passes the list and item binding to the RecyclerView, and shows tvNoData for an empty list. It
 * also drives the swipe-refresh spinner and wires load-more to viewModel.loadMore. Setters and
 * LiveData callbacks only raise bits in mDirtyFlags; executeBindings takes and clears them under
 * the lock and recomputes only the groups whose inputs changed. One RunnableImpl is kept across
 * passes and pointed at the current view model.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class FragmentStandardViewBindingImpl extends FragmentStandardViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone. All four slots come from the layout's bound views,
        // with index 0 as the root ConstraintLayout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;

    public FragmentStandardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStandardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching LiveData registrations 0 (loading) and 1 (data).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings. A full refresh therefore
                // recomputes all groups and also runs the one-time swipeRefreshLayout setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment.StandardViewFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment.StandardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment.StandardViewFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 appears only in mask 0x1e, so a new fragment rebinds the RecyclerView with its
            // itemBinding and touches nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment.StandardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in masks 0x19, 0x18, 0x1e and 0x1a. A new view model therefore refreshes
            // loading, load-more, the list and the empty state, and moves both LiveData
            // registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings.
                return onChangeViewModelLoading((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelData((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.StandardViewInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all marks the flag; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.StandardViewInfo>> ViewModelData, int fieldId) {
        // A data change raises 0x2, which reruns the list binding (mask 0x1e) and the empty check
        // (mask 0x1a).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        java.lang.Boolean viewModelLoadingValue = null;
        java.util.List<com.torvolia.ketaiyeston.model.bean.StandardViewInfo> viewModelDataGetValue = null;
        boolean viewModelDataGetValueIsEmpty = false;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment.StandardViewFragment view = mView;
        RunnableImpl viewModelLoadMoreJavaLangRunnable = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        RunnableImpl viewModelLoadMoreJavaLangRunnableValue = null;
        com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment.StandardViewModel viewModel = mViewModel;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.StandardViewInfo>> viewModelData = null;

        // 0x1f is the union of all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is loading (0x1) | viewModel (0x8) | full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            }
            // Mask 0x18 is viewModel (0x8) | full refresh (0x10); the load-more callback depends
            // only on which view model is set.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::loadMore
                        viewModelLoadMoreJavaLangRunnableValue = (((mViewModelLoadMoreJavaLangRunnable == null) ? (mViewModelLoadMoreJavaLangRunnable = new RunnableImpl()) : mViewModelLoadMoreJavaLangRunnable).setValue(viewModel));
                    }
                    viewModelLoadMoreJavaLangRunnable = viewModelLoadMoreJavaLangRunnableValue;
            }
            // Mask 0x1e is data | view | viewModel | full refresh. Example: if only the fragment
            // changes (0x4), this block reads itemBinding and the current list. The 0x1a check
            // below is skipped, so the empty-state view keeps its last value.
            if ((dirtyFlags & 0x1eL) != 0) {



                    if (view != null) {
                        // read view.itemBinding
                        viewItemBinding = view.itemBinding;
                    }

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    // Registered even when null, so the registration follows the current view
                    // model's data.
                    updateLiveDataRegistration(1, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.getValue()
                        viewModelDataGetValue = viewModelData.getValue();
                    }
                if((dirtyFlags & 0x1aL) != 0) {

                        // A null list leaves isEmpty false, so tvNoData gets false just as for a
                        // non-empty list. Only a non-null empty list passes true.
                        if (viewModelDataGetValue != null) {
                            // read viewModel.data.getValue().isEmpty()
                            viewModelDataGetValueIsEmpty = viewModelDataGetValue.isEmpty();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangRunnable);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // R.layout.item_standrad_view is the row layout handed to bindRecyclerView together
            // with the item binding and the list.
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_standrad_view, viewItemBinding, viewModelDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh. The pull gesture is disabled, while setRefreshing below
            // still shows the spinner from viewModel.loading.
            this.swipeRefreshLayout.setEnabled(false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.tvNoData, viewModelDataGetValueIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    // Runnable bound to viewModel::loadMore
    public static class RunnableImpl implements Runnable {
        /**
         * The view model this Runnable forwards to, replaced on each setValue call.
         */
        private com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment.StandardViewModel value;

        // returns null when there is no view model, so no callback gets bound
        public RunnableImpl setValue(com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment.StandardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Runs against whichever view model the last binding pass stored.
            this.value.loadMore();
        }
    }
}
