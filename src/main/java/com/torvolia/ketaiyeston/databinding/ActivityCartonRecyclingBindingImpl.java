/*
 * Binds the carton recycling screen. The layout's views are mapped into a 17-slot array, handed to
 * the base binding, and the included title bar's text is set from a string resource. The
 * constructor ends with invalidateAll, which sets dirty bit 0x8 and asks for a rebind.
 * executeBindings then reads that bit, pushes the title into the included binding and runs that
 * binding's own pending work. The included title binding is watched as local field 0, and its
 * changes raise bit 0x1. setView and setViewModel only store references, and no binding step reads
 * them.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityCartonRecyclingBindingImpl extends ActivityCartonRecyclingBinding {

    /**
     * Slot 0, the root, includes the common_left_title layout, whose binding lands in slot 1. The
     * count 17 must equal the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        // Maps view ids with no binding expressions to slots 2 through 16. The casts in the
        // private constructor pick views by these slot numbers, so any renumbering must be made in
        // both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons, 2);
        sViewsWithIds.put(R.id.tv_recycled, 3);
        sViewsWithIds.put(R.id.tv_waitRecycling, 4);
        sViewsWithIds.put(R.id.textView154, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.iv_code, 7);
        sViewsWithIds.put(R.id.tv_sx, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.btn_inquire, 12);
        sViewsWithIds.put(R.id.rv_top_view, 13);
        sViewsWithIds.put(R.id.srLayout, 14);
        sViewsWithIds.put(R.id.rv_history, 15);
        sViewsWithIds.put(R.id.tv_no_data, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCartonRecyclingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 17-entry array, using sIncludes and
        // sViewsWithIds to decide which view or included binding goes in which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCartonRecyclingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included title binding, which is observed as field
        // 0 in onFieldChange. The cast order must match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites every pending bit with 0x8, the only bit executeBindings acts on, and invalidates
     * the included title binding as well, so the next pass redoes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the included title binding
     * still has work.
     */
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

    /**
     * Returns false for any variable id this layout does not declare, so the caller can tell the
     * variable was ignored. For example, BR.viewModel goes to setViewModel and the method returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.carton.CartonRecyclingActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.carton.CartonRecyclingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaiyeston.activity.carton.CartonRecyclingActivity View) {
        this.mView = View;
    }

    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.carton.CartonRecyclingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included title binding, is observed. Any other id is reported as
     * unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. No branch in executeBindings tests 0x1, so the
     * bit only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made during this pass sets
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field Resources.getString(R.string.carton_recycling_title)
        java.lang.String ResourcesGetStringRStringCartonRecyclingTitle = null;
        // field getRoot().getResources()
        android.content.res.Resources getRootGetResources = null;

        // Resources are read only on a full invalidation. After construction the flags are 0x8, so
        // the title is set once, while a later title-binding change that sets only 0x1 skips this
        // block.
        if ((dirtyFlags & 0x8L) != 0) {
                // read getRoot().getResources()
                getRootGetResources = getRoot().getResources();
                // read Resources.getString(R.string.carton_recycling_title)
                ResourcesGetStringRStringCartonRecyclingTitle = getRootGetResources.getString(R.string.carton_recycling_title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.consTitle.setTitle(ResourcesGetStringRStringCartonRecyclingTitle);
        }
        // Runs after setTitle, so the included binding's own pass applies the title just assigned.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
