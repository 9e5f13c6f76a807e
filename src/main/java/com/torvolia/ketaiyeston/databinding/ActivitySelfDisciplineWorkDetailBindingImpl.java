/*
 * Connects the group work detail screen's views to a GroupWorkDetailActivity and a
 * GroupWorkDetailViewModel, wiring six click targets, swipe refresh, load more and the visibility
 * of textView75. Setters and LiveData change handlers only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, then updates just the views whose
 * masks intersect them. The loading and isGroupOwner LiveData are observed through local field ids
 * 0 and 1, and the included title bar through id 2; invalidation, pending state and the lifecycle
 * owner are all forwarded to that title bar.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

/**
 * Implements the click Listener so that every listener built in the constructor routes back to
 * _internalCallbackOnClick with its own source id.
 */
public class ActivitySelfDisciplineWorkDetailBindingImpl extends ActivitySelfDisciplineWorkDetailBinding  implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout holds 10 bound views; the include entry says the root at index 0 contains
        // partial_secondary_title_bar, whose binding lands in bindings[9].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {9},
            new int[] {R.layout.partial_secondary_title_bar});
        // No extra views are looked up by id, so this table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // listeners
    private RunnableImpl refreshRunnable;
    /**
     * Both runnables are created on first need and then reused, re-pointed at the current view
     * model by setValue on each relevant rebind.
     */
    private RunnableImpl1 loadMoreRunnable;

    /**
     * mapBindings walks root and fills a 10-slot array in the order the private constructor reads
     * it.
     */
    public ActivitySelfDisciplineWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelfDisciplineWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: loading LiveData (0), isGroupOwner LiveData
        // (1) and the title bar binding (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[9]
            );
        // Each bound view's tag is cleared once mapping is done, and setRootTag links the root
        // view to this binding.
        this.editText4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView55.setTag(null);
        this.textView56.setTag(null);
        this.textView61.setTag(null);
        this.textView62.setTag(null);
        this.textView75.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 title bar close, 2 textView56, 3 textView61, 4 textView62, 5 textView55, 6
        // textView75, as assigned in executeBindings and dispatched in _internalCallbackOnClick.
        mCallback16 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 6);
        mCallback17 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty so the first executeBindings also sets listeners, styling and the
        // title, not just data-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is in every mask used by executeBindings
                // (0x3a, 0x3b, 0x30, 0x31, 0x20), so every block runs anyway.
                mDirtyFlags = 0x20L;
        }
        // The included title bar keeps its own flags, so it is invalidated separately before the
        // rebind is scheduled.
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
        // Work is still pending if the included title bar has dirty flags, even when this binding
        // has none.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than view and viewModel, so a caller can tell the layout
        // declares no such variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x3a and 0x3b, so a new view re-reads view.work.active and
            // the owner flag; click handlers read mView at click time and need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every data mask: with a new view model the refresh and load-more
            // runnables, the refreshing state and textView75's visibility are all recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // The title bar gets the same owner, so LiveData in that included layout is observed under
        // it too.
        titleBar.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 1) or to the title bar
        // (2); any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGroupOwner((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) dirties bit 0x1; returning true has the base class
        // schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGroupOwner(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelIsGroupOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0x3a, so an isGroupOwner change recomputes just
                    // textView75's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in no mask here; the title bar is still refreshed by
                    // executeBindingsOn at the end of every pass.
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
            // Flags are copied and cleared under the lock, so a change arriving while views update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so a single pass sees one consistent view and view
        // model.
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailActivity view = mView;
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailViewModel viewModel = mViewModel;
        boolean viewWorkActive = false;
        boolean viewModelLoading = false;
        boolean textView75Visible = false;
        RunnableImpl viewModelRefresh = null;
        RunnableImpl1 viewModelLoadMore = null;
        // Mask 0x3a covers full rebind, viewModel, view and isGroupOwner. view.work is a plain
        // field, not observed, so a change to it alone shows only when one of those bits is set; a
        // null view or work yields false.
        if ((dirtyFlags & 0x3aL) != 0) {
                if (view != null) {
                    // read view.work
                    com.torvolia.ketaiyeston.model.data.GroupWork viewWork = view.work;
                    // read view.work.active
                    viewWorkActive = (viewWork != null) ? viewWork.isActive() : false;
                }
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // Runnables are re-pointed only on a new view model or full rebind; with a null
            // viewModel both stay null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read (viewModel)::refresh
                viewModelRefresh = ((refreshRunnable == null) ? (refreshRunnable = new RunnableImpl()) : refreshRunnable).setValue(viewModel);
                // read (viewModel)::loadMore
                viewModelLoadMore = ((loadMoreRunnable == null) ? (loadMoreRunnable = new RunnableImpl1()) : loadMoreRunnable).setValue(viewModel);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.loading
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingData = (viewModel != null) ? viewModel.getLoading() : null;
                // Registering slot 0 moves the observer to the current loading LiveData, or drops
                // it when that is null; safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, viewModelLoadingData);
                viewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoadingData != null) ? viewModelLoadingData.getValue() : null);
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                // read viewModel.isGroupOwner
                com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelIsGroupOwner = (viewModel != null) ? viewModel.getIsGroupOwner() : null;
                updateLiveDataRegistration(1, viewModelIsGroupOwner);
                // read view.work.active & viewModel.isGroupOwner
                textView75Visible = viewWorkActive & androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsGroupOwner != null) ? viewModelIsGroupOwner.getValue() : null);
            }
        }
        // Runs only on a full rebind (0x20): fixed styling passed to AppBindingAdapter, the click
        // listeners and the title text from resources.
        if ((dirtyFlags & 0x20L) != 0) {
            AppBindingAdapter.setCorner(this.editText4, "3");
            AppBindingAdapter.setStroke(this.editText4, 1, 0xffe6e6e6, 0, 0);
            // Through their ids, textView55 and textView61 both lead to groupCheckIn, and
            // textView56 and textView75 both to closeGroupWork.
            this.textView55.setOnClickListener(mCallback15);
            this.textView56.setOnClickListener(mCallback18);
            this.textView61.setOnClickListener(mCallback16);
            this.textView62.setOnClickListener(mCallback17);
            AppBindingAdapter.setCorner(this.textView62, "3");
            this.textView75.setOnClickListener(mCallback19);
            this.titleBar.setOnClose(mCallback14);
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.title_group_work_detail));
        }
        // Without a view model both runnables are null, so the adapters receive null callbacks.
        if ((dirtyFlags & 0x30L) != 0) {
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMore);
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.refreshLayout, viewModelRefresh);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: loading emits, onChangeViewModelLoading sets 0x1, and only this and the
            // loading read run; visibility is untouched because 0x1 & 0x3a is 0.
            this.refreshLayout.setRefreshing(viewModelLoading);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            AppBindingAdapter.setVisible(this.textView75, textView75Visible);
        }
        // The title bar binding is flushed on every pass, after this layout's own views.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView and does nothing when it is null, so a click before setView is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View
                com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 1 comes from the title bar close listener and ends the activity.
                    view.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View
                com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 2 comes from textView56.
                    view.closeGroupWork();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // View
                com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 3 comes from textView61.
                    view.groupCheckIn();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // View
                com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 4 comes from textView62.
                    view.postComment();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // View
                com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 5 comes from textView55 and does the same as id 3.
                    view.groupCheckIn();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // View
                com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 6 comes from textView75 and does the same as id 2.
                    view.closeGroupWork();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl1 implements Runnable {
        private com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailViewModel value;
        public RunnableImpl1 setValue(com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailViewModel value) {
            this.value = value;
            // run dereferences value, so a null model yields a null runnable rather than one that
            // could be run.
            return (value == null) ? null : this;
        }
        @Override
        public void run() {
            value.loadMore();
        }
    }
    public static class RunnableImpl implements Runnable {
        private com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailViewModel value) {
            this.value = value;
            // Same contract as RunnableImpl1: null in, null out, so run only ever sees a non-null
            // model.
            return (value == null) ? null : this;
        }
        @Override
        public void run() {
            value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.isGroupOwner
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
