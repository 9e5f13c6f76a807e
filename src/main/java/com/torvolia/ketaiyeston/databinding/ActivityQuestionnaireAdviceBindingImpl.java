/*
 * Concrete binding for the advice screen. The static tables tell mapBindings that slot 1 is a
 * common_left_title include inside the root in slot 0, and that rv_questions is slot 2. The
 * constructor hands these to the parent with one observed local field, the title binding. There
 * are two dirty bits: invalidateAll sets 0x2, which triggers setting the fixed title text, and 0x1
 * is set when the title binding reports that all its properties changed. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to the title, and each pass ends by running the
 * title's own bindings.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityQuestionnaireAdviceBindingImpl extends ActivityQuestionnaireAdviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 3 slots. setIncludes(0, ...) says the view in slot 0 contains the
        // include, and the include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_questions, 2);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityQuestionnaireAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root, the title include and rv_questions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested title is invalidated too, so its own expressions and the title set below are
        // both reapplied on the next pass.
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
        // Pending work in the title counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner, so any lifecycle-aware observing
        // inside it follows the same owner.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding that the parent constructor registered.
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(CommonLeftTitleBinding consTitle, int fieldId) {
        // 0 is the id reported when every property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 records the change. executeBindings tests only 0x2, so this bit only
                // keeps hasPendingBindings true until the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the fixed title string is applied on the first pass and
        // after each full invalidation, not on every pass.
        if ((dirtyFlags & 0x2L) != 0) {
                    consTitle.setTitle("客户自我评测问卷");
        }
        // This runs the title's own pending bindings after its title has been set, so the new text
        // reaches its views in the same pass.
        executeBindingsOn(consTitle);
    }
}
