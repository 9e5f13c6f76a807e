/*
 * Concrete binding for the newer player layout. The constructor maps the inflated tree into twelve
 * slots, passes them, cast, to the parent constructor, clears the layout tags it relied on and
 * invalidates everything. A long mask guarded by synchronizing on this holds pending work, which
 * invalidateAll and changes from the included title binding set. executeBindings takes and clears
 * the mask and then runs only the title binding's pending work, because no view here is bound to
 * an expression. The screen reference from setView is only stored.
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

public class ActivityQnplayerNewBindingImpl extends ActivityQnplayerNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is constraintLayout3 holding the include, 2 is the title
        // binding, and 3 to 11 are the nine id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The included title layout lives inside slot 1 and is stored as a binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title"},
            new int[] {2},
            new int[] {R.layout.common_left_title});
        // Each id is mapped to the slot it fills; constraintLayout3 is absent and is found by tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.render_view, 3);
        sViewsWithIds.put(R.id.playing_progress_bar, 4);
        sViewsWithIds.put(R.id.constraintLayout5, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.ic_full_screen, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.vp, 10);
        sViewsWithIds.put(R.id.cons_prize, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything needs binding initially
    private long mDirtyFlags = -1L;

    public ActivityQnplayerNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityQnplayerNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow layout order, not parameter order; for example, consPrize comes first as a
        // parameter but is slot 11.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the tag that let mapBindings locate this view, which has no id entry.
        this.constraintLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the root view be resolved back to this binding object.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for full invalidation here. A fresh binding therefore reports pending
                // work until the first executeBindings resets the mask to 0.
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps separate flags, so it is invalidated separately.
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock writers use; only a zero mask falls through to asking the
            // child.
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
        // Only the view variable is handled; other ids return false, and an object of the wrong
        // type fails at the cast.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerNewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerNewActivity View) {
        // This only keeps the reference; it sets no dirty bit and requests no rebind.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding sees the same lifecycle owner.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field, and it is the title binding.
        switch (localFieldId) {
        case 0 :
            return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding consTitle, int fieldId) {
        // Only a whole-binding change sets bit 0x1 and returns true, which asks the base class to
        // rebind; other field ids return false.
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
            // The mask is taken and cleared atomically, so bits set mid-pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only executes the included
        // binding's pending work.
        executeBindingsOn(consTitle);
    }
}
