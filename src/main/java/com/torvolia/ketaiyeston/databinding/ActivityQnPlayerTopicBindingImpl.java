/*
 * Concrete binding for the topic layout. Its constructor maps the inflated tree into ten slots,
 * casts each slot into the parent constructor's parameters, clears layout tags and marks
 * everything dirty. Pending work lives in a long mask guarded by synchronizing on this.
 * executeBindings takes and clears the mask, applies a corner setting to the password field when
 * the full-invalidation bit is present, and then runs the included title binding's pending work.
 * Changes from the title binding only set their own bit and trigger a rebind.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityQnPlayerTopicBindingImpl extends ActivityQnPlayerTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the LinearLayout holding the include, 2 is etPassword, 3
        // is the title binding, and 4 to 9 are the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The title layout is included inside slot 1, and its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title"},
            new int[] {3},
            new int[] {R.layout.common_left_title});
        // etPassword has no entry here; mapBindings locates it by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_imgUrl, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_liveDate, 6);
        sViewsWithIds.put(R.id.tv_liveIntroduce, 7);
        sViewsWithIds.put(R.id.constraintLayout4, 8);
        sViewsWithIds.put(R.id.tv_ok, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // all bits set: everything needs binding initially
    private long mDirtyFlags = -1L;

    public ActivityQnPlayerTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQnPlayerTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, constraintLayout4 is slot 8 but
        // the second view argument.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // The tag was needed only for mapBindings to find this bound view, so it is cleared after
        // capture.
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is kept only because it hosts the included title layout.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Turns the -1 starting mask into 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation and is the bit executeBindings checks before the
                // corner call.
                mDirtyFlags = 0x4L;
        }
        // The title binding tracks its own flags and has to be invalidated separately.
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock; the child is consulted only when this mask is 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable id is handled; for any other id the method returns false, and a
        // wrong type fails at the cast.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerTopicActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerTopicActivity View) {
        // This only stores the reference; it raises no dirty bit and requests no rebind.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout shares this lifecycle owner.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true to request a rebind; any narrower field change is
     * ignored.
     */
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding consTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so bits raised during this pass stay
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The check works like this: after invalidateAll the mask is 0x4, so the corner call runs.
        // A later title change sets only 0x1, and 0x1 & 0x4 is 0, so the call is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            AppBindingAdapter.setCorner(this.etPassword, "3");
        }
        // The included binding applies its own pending work after this layout's own step.
        executeBindingsOn(consTitle);
    }
}
