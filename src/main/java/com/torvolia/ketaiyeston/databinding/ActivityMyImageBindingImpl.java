/*
 * Implements the image list binding. It wires the view model's refresh and loadMore to the
 * swipe-refresh layout and recycler view, and feeds the recycler its item list through the
 * activity's itemBinding. It also mirrors the loading LiveData into the refresh spinner. Each pass
 * re-reads the data and loading LiveData and registers them in observer slots 1 and 2, so later
 * emissions mark the binding dirty and schedule another pass. The title binding is invalidated,
 * checked and flushed along with this one.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityMyImageBindingImpl extends ActivityMyImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, the included common_left_title 1, the recycler 2 and the refresh
        // layout 3. With no id map, slots 2 and 3 are found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1 to 0x4 are observed slots 0 to 2, 0x8 is the view, 0x10 the view model and 0x20
     * full invalidation. The value -1 keeps all pending until invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMyImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0, plus 1 for the data LiveData and 2 for the loading LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.terminalimage.myimage.MyImageActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.terminalimage.myimage.TerminalImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.terminalimage.myimage.MyImageActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.terminalimage.myimage.TerminalImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Slot 1 is the data LiveData, so emitting a new list sets 0x2 and the next pass
            // rebinds the recycler.
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.activity.terminalimage.myimage.MyImageActivity view = mView;
        com.torvolia.ketaiyeston.activity.terminalimage.myimage.TerminalImageViewModel viewModel = mViewModel;
        // With no view model both LiveData are null, and registering null drops any earlier
        // observer in that slot. The list and loading value then become null.
        androidx.lifecycle.LiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.TerminalImageInfo>> data = viewModel != null ? viewModel.getData() : null;
        updateLiveDataRegistration(1, data);
        java.util.List<com.torvolia.ketaiyeston.model.bean.TerminalImageInfo> dataValue = data != null ? data.getValue() : null;
        androidx.lifecycle.LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
        updateLiveDataRegistration(2, loading);
        Boolean loadingValue = loading != null ? loading.getValue() : null;
        // 0x30 means a new view model or a full invalidation, and the listeners are reattached
        // only then. Example: a loading change sets only 0x4, and 0x4 & 0x30 is 0, so the
        // listeners stay as they were.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.refreshLayout, viewModel::refresh);
            if (viewModel != null) AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModel::loadMore);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // This needs the activity for its itemBinding. With view null the recycler is not
            // rebound, even though the mask 0x3f matches any change.
            if (view != null) AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_my_image, view.itemBinding, dataValue);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // A null loading value counts as not refreshing, so the spinner stops when the view
            // model or its loading LiveData is absent.
            this.refreshLayout.setRefreshing(Boolean.TRUE.equals(loadingValue));
        }
        // The title and right-hand action text are fixed, so they are written only on full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.consTitle.setTitle("我的形象");
            this.consTitle.setFuncRight("新增");
        }
        executeBindingsOn(consTitle);
    }
}
