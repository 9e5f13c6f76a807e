/*
 * Binds a terminal-image screen to TerminalImageViewModel. On every pass, whatever bits are set,
 * it reads three LiveData from the view model: approved image info, retail info text and a loading
 * flag. It registers them in observable slots 1 to 3 and writes the image count, the store type
 * text and the swipe-refresh state. The layout maps eighteen slots, resolved once in the
 * constructor. mDirtyFlags is guarded by synchronized(this) and gates only the fixed title: 0x4
 * comes from invalidateAll, 0x2 from setViewModel and 0x1 from observed changes.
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

public class ActivityTerminalImageBindingImpl extends ActivityTerminalImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 the root, 1 the included title, and 2 to 17 the views listed below.
        // The count must match mapBindings and the constructor's casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        // Each id maps to the slot index the constructor reads. For example, R.id.sr_layout goes
        // to slot 8, which is cast to SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_header, 2);
        sViewsWithIds.put(R.id.cv_image_standard, 3);
        sViewsWithIds.put(R.id.cv_my_image, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.image_view1, 6);
        sViewsWithIds.put(R.id.image_view2, 7);
        sViewsWithIds.put(R.id.sr_layout, 8);
        sViewsWithIds.put(R.id.text_view, 9);
        sViewsWithIds.put(R.id.text_view1, 10);
        sViewsWithIds.put(R.id.text_view2, 11);
        sViewsWithIds.put(R.id.text_view3, 12);
        sViewsWithIds.put(R.id.text_view4, 13);
        sViewsWithIds.put(R.id.tv_cgt_num, 14);
        sViewsWithIds.put(R.id.tv_my_image_num, 15);
        sViewsWithIds.put(R.id.tv_store_name, 16);
        sViewsWithIds.put(R.id.tv_store_type, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityTerminalImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityTerminalImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots (0 to 3) are reserved. The view arguments are not in slot order:
        // slot 2 (the header) comes before slot 1 (the title), and each cast must match its
        // position.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the one executeBindings tests before setting the fixed title.
            mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.terminalimage.myimage.TerminalImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.terminalimage.myimage.TerminalImageViewModel ViewModel) {
        // Records bit 0x2 and schedules a pass. Because executeBindings re-reads the LiveData
        // every time, that pass moves the observers onto the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // All four slots set bit 0x1. Returning true is what causes a rebind to be requested.
            case 1 :
            case 2 :
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        com.torvolia.ketaiyeston.activity.terminalimage.myimage.TerminalImageViewModel viewModel = mViewModel;
        // With a null view model each LiveData is null, and updateLiveDataRegistration drops any
        // earlier observer in that slot.
        androidx.lifecycle.LiveData<com.torvolia.ketaiyeston.model.bean.TerminalImageInfo> approved = viewModel != null ? viewModel.getImageApprovedInfo() : null;
        updateLiveDataRegistration(1, approved);
        // approvedValue stays null until the LiveData holds a value, and in that case the image
        // count text is set to null.
        com.torvolia.ketaiyeston.model.bean.TerminalImageInfo approvedValue = approved != null ? approved.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> retailInfo = viewModel != null ? viewModel.getRetailInfo() : null;
        updateLiveDataRegistration(2, retailInfo);
        androidx.lifecycle.LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
        updateLiveDataRegistration(3, loading);
        // Views are written only when a view model exists. With none, they keep whatever they last
        // showed.
        if (viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyImageNum, approvedValue != null ? approvedValue.getImageNum() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreType, retailInfo.getValue());
            // Boolean.TRUE.equals treats a null or unset loading value as false, so the refresh
            // indicator stops instead of failing on unboxing.
            this.srLayout.setRefreshing(Boolean.TRUE.equals(loading.getValue()));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Fixed title, set only on a full refresh.
            this.consTitle.setTitle("终端形象");
        }
        // Runs after the setter, so the title text lands in this pass.
        executeBindingsOn(consTitle);
    }
}
