/*
 * Shows or hides the advice-related views of the terminal questions layout according to the
 * isAdvice flag. The constructor resolves sixteen view slots with mapBindings and passes fifteen
 * of them to the base class. setIsAdvice and setVariable store the flag and raise dirty bit 0x1,
 * while invalidateAll raises bit 0x2. executeBindings reads and clears the flags under the
 * instance lock and applies visibility when either bit is set.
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

public class ItemTerminalQuestionsBindingImpl extends ItemTerminalQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 through 15; slot 0 is the root and slot 1 is tvAdvice, and neither is
        // located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_other, 2);
        sViewsWithIds.put(R.id.ll_check_box, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.rv_group_other, 5);
        sViewsWithIds.put(R.id.tv2_last, 6);
        sViewsWithIds.put(R.id.tv2_next, 7);
        sViewsWithIds.put(R.id.tv2_next_advices, 8);
        sViewsWithIds.put(R.id.tv2_questionnaire, 9);
        sViewsWithIds.put(R.id.tv2_terminal, 10);
        sViewsWithIds.put(R.id.tv_other, 11);
        sViewsWithIds.put(R.id.tv_qus, 12);
        sViewsWithIds.put(R.id.tv_summary, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_type, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemTerminalQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots in all: the root, tvAdvice, and the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemTerminalQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: tvAdvice is the
        // tenth argument but comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located tvAdvice has its tag cleared; the id-mapped views keep theirs.
        this.tvAdvice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites a pending 0x1 bit, which is harmless because 0x2 alone still passes the
            // 0x3 test.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isAdvice == variableId) {
            // Only BR.isAdvice is accepted; a value that is not a Boolean makes the cast throw
            // ClassCastException, while null is allowed.
            setIsAdvice((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAdvice(@Nullable Boolean IsAdvice) {
        this.mIsAdvice = IsAdvice;
        synchronized(this) {
            // Set under the lock before requesting the rebind, so the scheduled pass sees the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAdvice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isAdvice = mIsAdvice;
        // Either dirty bit leads to all three visibilities being recomputed together, so the three
        // views never disagree.
        if ((dirtyFlags & 0x3L) != 0) {
            // Boolean.TRUE.equals treats null as false: TRUE gives VISIBLE, while FALSE or null
            // give GONE, which also removes the view from the layout's space.
            this.tvAdvice.setVisibility(Boolean.TRUE.equals(isAdvice) ? View.VISIBLE : View.GONE);
            this.tv2Questionnaire.setVisibility(Boolean.TRUE.equals(isAdvice) ? View.VISIBLE : View.GONE);
            this.tv2Terminal.setVisibility(Boolean.TRUE.equals(isAdvice) ? View.VISIBLE : View.GONE);
        }
    }
}
