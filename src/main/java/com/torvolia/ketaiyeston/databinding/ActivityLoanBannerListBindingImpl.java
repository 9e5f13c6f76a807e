/*
 * Concrete banner list binding: it maps a three-slot view array and stores four variables. On each
 * pass it pushes the title info and click handler into the title bar, and the banner list and its
 * visibility into the RecyclerView. A dirty word drives every step: 0x1 title bar changed, 0x2 the
 * view model's datas changed, 0x4 onViewClick, 0x8 view, 0x10 titleInfo, 0x20 viewModel, and 0x40
 * full invalidation. Setters and change callbacks only OR in bits and request a rebind.
 * executeBindings takes and clears the word, recomputes only the values whose bits are set, and
 * writes only the views that depend on them.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityLoanBannerListBindingImpl extends ActivityLoanBannerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the RecyclerView and 2 the included title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {2},
            new int[] {R.layout.common_v2_title_bar});
        // No view is looked up by id; the root and the RecyclerView are found by their binding
        // tags, which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoanBannerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoanBannerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the title bar binding and 1 is the datas LiveData registered in
        // executeBindings. Slot 2 is passed first because the parent expects llTitle before
        // recyclerView.
        super(bindingComponent, root, 2
            , (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x44, 0x50, 0x62, 0x6a), so a
                // full invalidation rewrites every bound view.
                mDirtyFlags = 0x40L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unknown id returns false so the caller can tell that this
        // layout has no such variable.
        if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.bankcard.loan.LoanBannerListActivity) variable);
        }
        else if (BR.titleInfo == variableId) {
            setTitleInfo((com.torvolia.ketaiyeston.model.bean.TitleInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.bankcard.loan.LoanBannerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies property observers of this binding
     * and schedules a pass. Here the bit is 0x4, which only affects the title bar's click handler.
     */
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls only in mask 0x6a, so a new activity rebinds the list adapter but does not
     * recompute visibility.
     */
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.bankcard.loan.LoanBannerListActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls only in mask 0x50, so the new title info goes to the title bar alone.
     */
    public void setTitleInfo(@Nullable com.torvolia.ketaiyeston.model.bean.TitleInfo TitleInfo) {
        this.mTitleInfo = TitleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in both 0x62 and 0x6a, so a new view model re-reads datas, re-registers the
     * LiveData, and rewrites both visibility and the list.
     */
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.bankcard.loan.LoanBannerListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, and the datas LiveData registered at field 1 is
        // observed with this owner.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the contained title bar (0) and the LiveData registered with
        // updateLiveDataRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDatas((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.Banner>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding LlTitle, int fieldId) {
        // Only whole-object notifications set bit 0x1. That bit appears in no mask, so it just
        // causes a pass that ends in executeBindingsOn(llTitle).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatas(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.Banner>> ViewModelDatas, int fieldId) {
        // A new value in the datas LiveData sets 0x2, which falls in both 0x62 and 0x6a, so
        // visibility and the list are recomputed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so that a setter running during the pass cannot mix old
        // and new values within one pass.
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.Banner>> viewModelDatas = null;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding itemBinding = null;
        com.torvolia.ketaiyeston.activity.bankcard.loan.LoanBannerListActivity view = mView;
        com.torvolia.ketaiyeston.model.bean.TitleInfo titleInfo = mTitleInfo;
        java.util.List<com.torvolia.ketaiyeston.model.data.Banner> viewModelDatasGetValue = null;
        com.torvolia.ketaiyeston.activity.bankcard.loan.LoanBannerListViewModel viewModel = mViewModel;
        boolean recyclerViewVisible = false;

        // 0x6a means datas, view, viewModel or full invalidation. A change in any of them requires
        // re-reading the item binding and the list.
        if ((dirtyFlags & 0x6aL) != 0) {
            if (view != null) {
                    // read view.itemBinding
                    itemBinding = view.itemBinding;
            }
            if (viewModel != null) {
                    // read viewModel.datas
                    viewModelDatas = viewModel.getDatas();
            }
            // Runs even when viewModelDatas is null, which drops any earlier registration. A new
            // LiveData replaces the old one in field 1.
            updateLiveDataRegistration(1, viewModelDatas);
            if (viewModelDatas != null) {
                    // read viewModel.datas.getValue()
                    viewModelDatasGetValue = viewModelDatas.getValue();
            }
            // Example: a null list gives visible; an empty list gives hidden; a one-item list
            // gives visible. A change of view alone (0x8) skips this.
            if ((dirtyFlags & 0x62L) != 0) {
                    // hidden only when the list is present and empty
                    recyclerViewVisible = viewModelDatasGetValue == null || !viewModelDatasGetValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Mask 0x44: only a new click handler or a full invalidation re-sends it to the title
            // bar.
            this.llTitle.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Mask 0x50: only new title info or a full invalidation re-sends it.
            this.llTitle.setTitleInfo(titleInfo);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            AppBindingAdapter.setVisible(this.recyclerView, recyclerViewVisible);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Passes the row layout, the activity's item binding and the current list value, which
            // may be null when there is no view model or no value.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_bank_banner, itemBinding, viewModelDatasGetValue);
        }
        // Runs last so the title bar applies the click handler and title info set above within
        // this same pass.
        executeBindingsOn(llTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
