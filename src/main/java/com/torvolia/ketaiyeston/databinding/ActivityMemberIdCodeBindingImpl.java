/*
 * Binds the member ID code screen: a ConstraintLayout root holding an included
 * partial_secondary_title_bar at slot 1, and two image views and two text views found by id at
 * slots 2 to 5. Invalidation, pending checks, the lifecycle owner and rebinding are forwarded to
 * the child binding view1. The only variable is view, an activity whose finish is called from the
 * child's close action.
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

public class ActivityMemberIdCodeBindingImpl extends ActivityMemberIdCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the include 1 and the id-mapped views 2 to 5. setIncludes ties slot 1
        // to the partial_secondary_title_bar layout under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"partial_secondary_title_bar"},
            new int[] {1},
            new int[] {R.layout.partial_secondary_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode, 2);
        sViewsWithIds.put(R.id.qrcode, 3);
        sViewsWithIds.put(R.id.text_view128, 4);
        sViewsWithIds.put(R.id.text_view130, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * 0x1 marks local field 0 changing, 0x2 a new view variable and 0x4 a full invalidation. The
     * value -1 keeps everything pending until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberIdCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMemberIdCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        view1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when this binding's
        // own flags are zero.
        if (view1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false and changes nothing.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.mypage.MemberIdCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.mypage.MemberIdCodeActivity View) {
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings acts only on 0x4, so a new view by itself rewires
            // nothing. The close action still sees the new value because it reads mView when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        view1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) on field 0 marks the binding dirty; a
                // single-property change returns false.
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
        com.torvolia.ketaiyeston.ui.mypage.MemberIdCodeActivity view = mView;
        // The close handler and title are set only on full invalidation. Example: after setView
        // alone, dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.view1.setOnClose(v -> { if (mView != null) mView.finish(); });
            this.view1.setTitle("会员码");
        }
        // Runs the child's pending bindings in the same pass, so the handler and title just set
        // reach its views.
        executeBindingsOn(view1);
    }
}
