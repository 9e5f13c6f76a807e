/*
 * Feeds the record list from the view model. It reads viewModel.getData(), observes that LiveData
 * in slot 1, and passes its current list to AppBindingAdapter.bindRecyclerView along with the row
 * layout and a row callback. Dirty bits choose the work. 0x2 (data emitted), 0x8 (view model
 * replaced) and 0x10 (full refresh) each rebind the list, while only 0x10 sets the fixed title.
 * Setters and onFieldChange OR in bits under synchronized(this), and executeBindings takes and
 * clears them, then flushes the included title.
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

public class ActivityQNPlayerLotteryRecordListBindingImpl extends ActivityQNPlayerLotteryRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root ConstraintLayout, 1 the included title, 2 the RecyclerView. The
        // RecyclerView is reached by its binding tag, which is why no id map is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // app:onBindItem="@{(row, item) -> row.executePendingBindings()}": the row layout binds no field of the record
    private final com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding<ViewDataBinding, com.greendao.dblib.bean.PlayerTitleInfo> mRecyclerViewOnBindItem =
            (row, item) -> row.executePendingBindings();
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityQNPlayerLotteryRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityQNPlayerLotteryRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots. executeBindings registers the data LiveData in slot 1; slot 0
        // appears only in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView was found by tag, so its marker tag is cleared as well, just like the
        // root's.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 falls inside the 0x1a mask, so a full refresh rebinds the list as well as the
            // title.
            mDirtyFlags = 0x10L;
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
        // Returns true only for BR.view and BR.viewModel. A value of the wrong type throws
        // ClassCastException at these casts.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerLotteryRecordListActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerLotteryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerLotteryRecordListActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerLotteryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            case 1 :
                // The data LiveData emitting arrives as a whole-object change on slot 1. It sets
                // 0x2, which makes the next pass rebind the list.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerLotteryRecordListActivity view = mView;
        com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerLotteryListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.PlayerTitleInfo>> viewModelData = null;
        java.util.List<com.greendao.dblib.bean.PlayerTitleInfo> viewModelDataGetValue = null;

        // 0x1a = 0x2 | 0x8 | 0x10. For example, after setViewModel the flags hold 0x8, and 0x8 &
        // 0x1a is nonzero, so the list is rebound.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.data
                viewModelData = viewModel.getData();
            }
            // Called even with null, so a previously observed LiveData is dropped when the view
            // model is cleared or replaced.
            updateLiveDataRegistration(1, viewModelData);
            if (viewModelData != null) {
                // Only the current value is read here; later emissions come back through
                // onFieldChange and trigger another pass.
                viewModelDataGetValue = viewModelData.getValue();
            }
            // A null list is passed when there is no view model or no value yet. Rows use
            // item_qn_player_lottery_record_list together with the callback field.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_qn_player_lottery_record_list, mRecyclerViewOnBindItem, viewModelDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title is a literal and is set only on a full refresh.
            this.consTitle.setTitle("抽奖记录");
        }
        // Flushes the included title after its setter, so the text appears in this pass.
        executeBindingsOn(consTitle);
    }
}
