/*
 * Applies a StateInfo to a timeline step, where the radio button's checked state, the value passed
 * to AppBindingAdapter.setVisible, and the color of the title and time texts all follow the finish
 * flag. setStateInfo and setVariable set bit 0x1 and invalidateAll sets 0x2, each under this
 * object's lock, and then request a rebind. executeBindings takes and clears those bits, and any
 * bit within 0x3 rewrites every bound view at once. A null StateInfo leaves finish false and both
 * texts null.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemRequestedTimeLineContentBindingImpl extends ItemRequestedTimeLineContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views reachable only by id get fixed slots 5 to 7 in the bindings array, after slots 0
        // to 4, which are taken by the root and the tagged views.
        sViewsWithIds.put(R.id.v_up_bg, 5);
        sViewsWithIds.put(R.id.v_down_bg, 6);
        sViewsWithIds.put(R.id.tv_operate, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemRequestedTimeLineContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemRequestedTimeLineContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the parent's parameter order, so slot 7 becomes tvOperate, 6
        // becomes vDownBg and 5 becomes vUpBg; reordering either side swaps views.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.torvolia.ketaiyeston.widget.DividerView) bindings[6]
                , (com.torvolia.ketaiyeston.widget.DividerView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Only views with bound expressions had tags to clear; tvOperate and the dividers were
        // found by id.
        this.rbStep1.setTag(null);
        this.tvStepName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.stateInfo == variableId) {
            setStateInfo((com.torvolia.ketaiyeston.model.bean.StateInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStateInfo(@Nullable com.torvolia.ketaiyeston.model.bean.StateInfo StateInfo) {
        // The value is not registered as an observer (0 local fields, and onFieldChange returns
        // false), so changes inside a StateInfo show only after the setter is called again.
        this.mStateInfo = StateInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stateInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateInfoFinishColor = 0;
        java.lang.String stateInfoTime = null;
        boolean stateInfoFinish = false;
        java.lang.String stateInfoTitle = null;
        com.torvolia.ketaiyeston.model.bean.StateInfo stateInfo = mStateInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            if (stateInfo != null) {
                // read stateInfo.finish
                stateInfoFinish = stateInfo.isFinish();
                // read stateInfo.time
                stateInfoTime = stateInfo.getTime();
                // read stateInfo.title
                stateInfoTitle = stateInfo.getTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateInfoFinish) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

                // finished steps are highlighted, pending ones are grey
                stateInfoFinishColor = stateInfoFinish ? 0xFF0FB88D : 0xFF888888;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with finish true, setVisible receives true, the radio button is checked and
            // both texts take the finish color. With finish false, setVisible receives false, the
            // button is unchecked and both texts turn grey.
            AppBindingAdapter.setVisible(this.mboundView2, stateInfoFinish);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbStep1, stateInfoFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepName, stateInfoTitle);
            this.tvStepName.setTextColor(stateInfoFinishColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stateInfoTime);
            this.tvTime.setTextColor(stateInfoFinishColor);

        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
