/*
 * Keeps the group work list screen in step with its view model. Each of three LiveData values
 * (loading, loading more and the list of group works) owns one bit of mDirtyFlags, as do the
 * activity and view model variables, and any change sets its bit and requests a rebind.
 * executeBindings later takes and clears the bits under a lock and updates only the views whose
 * inputs changed: refresh spinner, empty group, list visibility and contents, and load-more state.
 * Swipe-to-refresh and load-more are forwarded to the view model through two reusable Runnable
 * holders, while the back image and two texts route clicks by source id to the activity.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.model.data.GroupWork;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksActivity;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksViewModel;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

import java.util.List;

public class ActivitySelfDisciplineGroupWorkBindingImpl extends ActivitySelfDisciplineGroupWorkBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; slots 0 to 6
     * are the tagged views and slots 7 to 9 come from this table, which is why mapBindings is
     * asked for 10 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.textView50, 8);
        sViewsWithIds.put(R.id.textView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The constraint Group at slot 6 switches the visibility of all its member views together and
     * serves as the empty-list indicator.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // variables
    private RunnableImpl mViewModelRefreshJavaLangRunnable;
    private RunnableImpl1 mViewModelLoadMoreJavaLangRunnable;
    /**
     * Fixed click listeners that carry a source id (1 back image, 2 textView51, 3 textView2) and
     * call back into _internalCallbackOnClick, so they read mView at click time rather than
     * capturing it.
     */
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback115;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills the 10-slot array with the views this binding
     * needs.
     */
    public ActivitySelfDisciplineGroupWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelfDisciplineGroupWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots match the three LiveData registrations handled in
        // onFieldChange; the array indices line up with sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setRootTag lets this binding be found later from the root view.
        this.imageView8.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.textView2.setTag(null);
        this.textView51.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback115 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass sets the click listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is needed: every mask tested in executeBindings includes it, so this
                // single bit forces every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, meaning a variable or LiveData changed since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so generic callers can tell whether
        // the variable was accepted.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksActivity View) {
        // Setting the activity marks only 0x8; in executeBindings that re-reads the item binding
        // and the list and rebinds the RecyclerView, leaving listeners and loading state alone.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loadingMore, 1 loading,
        // 2 groupWorks; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingMore((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGroupWorks((androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.GroupWork>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingMore(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoadingMore, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x2 so the spinner and empty-group visibility are recomputed.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which reaches list visibility, the empty group and the RecyclerView contents.
     */
    private boolean onChangeViewModelGroupWorks(androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.GroupWork>> ViewModelGroupWorks, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingMoreGetValue = false;
        // Variables are read into locals once, so a setter running meanwhile cannot swap them in
        // the middle of this pass.
        GroupWorksActivity view = mView;
        boolean viewModelLoadingGetValue = false;
        boolean viewModelNotLoading = false;
        GroupWorksViewModel viewModel = mViewModel;
        List<GroupWork> viewModelGroupWorksGetValue = null;
        MutableLiveData<List<GroupWork>> viewModelGroupWorks = null;
        boolean viewModelGroupWorksNotEmpty = false;
        MutableLiveData<Boolean> viewModelLoading = null;
        boolean viewModelGroupWorksEmptyAndNotLoading = false;
        DMutableLiveData<Boolean> viewModelLoadingMore = null;
        SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        RunnableImpl viewModelRefresh = null;
        RunnableImpl1 viewModelLoadMore = null;

        // 0x3c: the list needs rebinding when the list, activity or view model changes, and that
        // rebinding takes the activity's item binding.
        if ((dirtyFlags & 0x3cL) != 0) {
                if (view != null) {
                    // read view.itemBinding
                    viewItemBinding = view.itemBinding;
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null view model both runnable locals stay null and are passed on as null
            // below.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refresh()
                    viewModelRefresh = ((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new RunnableImpl()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel);
                    // read viewModel.loadMore()
                    viewModelLoadMore = ((mViewModelLoadMoreJavaLangRunnable == null) ? (mViewModelLoadMoreJavaLangRunnable = new RunnableImpl1()) : mViewModelLoadMoreJavaLangRunnable).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingMore
                    viewModelLoadingMore = viewModel.getLoadingMore();
                }
                // Registering even with a null LiveData replaces the earlier observation, so an
                // old view model's values no longer mark bits.
                updateLiveDataRegistration(0, viewModelLoadingMore);
                // read viewModel.loadingMore.getValue()
                viewModelLoadingMoreGetValue = ViewDataBinding.safeUnbox(viewModelLoadingMore != null ? viewModelLoadingMore.getValue() : null);
            }
            if ((dirtyFlags & 0x36L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                viewModelNotLoading = !viewModelLoadingGetValue;
            }
            // The list is also read when only the activity changed (0x8), because bindRecyclerView
            // below needs the current items.
            if ((dirtyFlags & 0x3eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupWorks
                    viewModelGroupWorks = viewModel.getGroupWorks();
                }
                updateLiveDataRegistration(2, viewModelGroupWorks);

                if (viewModelGroupWorks != null) {
                    // read viewModel.groupWorks.getValue()
                    viewModelGroupWorksGetValue = viewModelGroupWorks.getValue();
                }
                // Example: an empty list with loading false gives NotEmpty false and
                // EmptyAndNotLoading true, so the empty group shows and the list hides; with
                // loading true the empty group stays hidden while the spinner runs.
                if ((dirtyFlags & 0x36L) != 0) {
                    // a missing list counts as not empty
                    viewModelGroupWorksNotEmpty = viewModelGroupWorksGetValue == null || !viewModelGroupWorksGetValue.isEmpty();
                    // the empty group is shown only for an empty list while not loading
                    viewModelGroupWorksEmptyAndNotLoading = !viewModelGroupWorksNotEmpty & viewModelNotLoading;
                }
            }
        }
        // 0x32: only a loading change, a new view model or full invalidation moves the refresh
        // spinner.
        if ((dirtyFlags & 0x32L) != 0) {
            this.listLayout.setRefreshing(viewModelLoadingGetValue);
        }
        // The runnables depend on nothing but the view model, so these callbacks are replaced only
        // under 0x30.
        if ((dirtyFlags & 0x30L) != 0) {
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.listLayout, viewModelRefresh);
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMore);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            AppBindingAdapter.setVisible(this.mboundView6, viewModelGroupWorksEmptyAndNotLoading);
        }
        // 0x34 is a subset of 0x36, so NotEmpty has always been recomputed in this pass when this
        // runs.
        if ((dirtyFlags & 0x34L) != 0) {
            AppBindingAdapter.setVisible(this.recyclerView, viewModelGroupWorksNotEmpty);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The list may be null here when no view model or no value is set; it is handed on as
            // is.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_self_discipline_work_group, viewItemBinding, viewModelGroupWorksGetValue);
        }
        // The click listeners are fixed objects, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageView8.setOnClickListener(mCallback115);
            this.textView2.setOnClickListener(mCallback117);
            this.textView51.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            AppBindingAdapter.setRecyclerViewLoadingMore(this.recyclerView, viewModelLoadingMoreGetValue, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksActivity view = mView;
        // Source 1 (back image) finishes the activity; sources 2 and 3 (textView51 and textView2)
        // both call createGroup; with no activity bound a click does nothing.
        boolean viewJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.finish();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.createGroup();
                }
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.createGroup();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksViewModel value;
        /**
         * Returns null for a null view model, so the caller's listener slot gets null instead of a
         * holder; run relies on a non-null model having been set.
         */
        public RunnableImpl setValue(com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            value.refresh();
        }
}
    /**
     * Same pattern as RunnableImpl, forwarding to loadMore for the RecyclerView's load-more
     * callback.
     */
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksViewModel value;
        public RunnableImpl1 setValue(com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            value.loadMore();
        }
}
}
