/*
 * Concrete binding for the landscape player layout. The static table maps five view ids to slots 1
 * to 5. The constructor has mapBindings fill a six-slot array, with the root ConstraintLayout in
 * slot 0, and passes the typed views to the parent class. The dirty flags only track whether a
 * binding pass is pending: executeBindings clears them and sets nothing on the views. The one
 * variable, the player activity, comes in either through setView or through setVariable keyed by
 * BR.view.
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
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerNewLandActivity;

public class ActivityQnplayerNewLandBindingImpl extends ActivityQnplayerNewLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is an index into the array that mapBindings returns, and it must match
        // the casts in the private constructor. For example, render_view goes into slot 1, which
        // becomes renderView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.render_view, 1);
        sViewsWithIds.put(R.id.playing_progress_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.cons_prize, 5);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityQnplayerNewLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 6 slots: the root in slot 0 plus the five views with ids in slots 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQnplayerNewLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange below never has a field to react
        // to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag the inflater left on the root. setRootTag then stores this binding
        // on root, so a later bind call on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the single dirty bit and requests a rebind, so one binding pass is scheduled
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. This class uses only bit 0x2, so the initial
                // -1 becomes 0x2 here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, which can only be 0x2 here, means executeBindings has not run since
            // the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the generated id of the "view" variable
        if (BR.view == variableId) {
            // A value of another type for this id throws ClassCastException. An unknown id returns
            // false, so the caller can tell the variable was not taken.
            setView((QNPlayerNewLandActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable QNPlayerNewLandActivity View) {
        // Only the field is updated; no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock that invalidateAll uses, so a
            // concurrent invalidation is not lost. After this, hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
