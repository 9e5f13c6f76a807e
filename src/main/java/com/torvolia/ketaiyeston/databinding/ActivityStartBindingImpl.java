/*
 * Binds the start screen's inflated views to typed fields and styles them once. The static table
 * gives slot numbers to views found by id, and the public constructor has mapBindings fill a
 * 16-slot array. The private constructor then passes those slots to the parent and tags the views.
 * invalidateAll sets the single dirty bit and asks for a rebind, and executeBindings later
 * consumes that bit to apply rounded corners and the voice toggle drawables. No variables or
 * observed fields feed this binding, so it only does work after construction or an explicit
 * invalidateAll.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public class ActivityStartBindingImpl extends ActivityStartBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; for example R.id.tv_start
        // lands in slot 15, the last of the 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview_surfaceview, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.tv_voice, 11);
        sViewsWithIds.put(R.id.tv_flash, 12);
        sViewsWithIds.put(R.id.tv_beauty, 13);
        sViewsWithIds.put(R.id.tv_flip, 14);
        sViewsWithIds.put(R.id.tv_start, 15);
    }

    public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must stay one above the highest slot used (15), or mapBindings would have no room
        // for tv_start.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor expects. The 0 declares
     * no observed local fields, which matches onFieldChange having nothing to handle.
     */
    private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvolia.ketaiyeston.qnplayer.widget.CameraPreviewFrameView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // imgBeauty and imgVoice end up tagged with the check_on string and the other bound views
        // with null, replacing whatever tag they held after mapBindings ran.
        this.imgBeauty.setTag(imgBeauty.getResources().getString(R.string.check_on));
        this.imgFlash.setTag(null);
        this.imgFlip.setTag(null);
        this.imgStart.setTag(null);
        this.imgVoice.setTag(imgVoice.getResources().getString(R.string.check_on));
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, so setting it is a full invalidation.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidateAll that arrives during
        // the view updates below sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs only on a full invalidation; each listed view gets a corner value of "100"
                // through the app's binding adapter.
                AppBindingAdapter.setCorner(this.imgBeauty, "100");
                AppBindingAdapter.setCorner(this.imgFlash, "100");
                AppBindingAdapter.setCorner(this.imgFlip, "100");
                AppBindingAdapter.setCorner(this.imgStart, "100");
                AppBindingAdapter.setCorner(this.imgVoice, "100");
                // imgVoice receives both voice drawables, on and off, so the adapter can switch
                // between them.
                AppBindingAdapter.setCheckBoxResource(this.imgVoice, getDrawableFromResource(imgVoice, R.drawable.icon_voice_on), getDrawableFromResource(imgVoice, R.drawable.icon_voice_of));
                AppBindingAdapter.setCorner(this.ivClose, "100");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
