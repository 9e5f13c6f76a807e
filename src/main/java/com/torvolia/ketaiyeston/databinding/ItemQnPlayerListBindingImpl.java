/*
 * Binds a PlayerListResult to the player-list item by copying five of its strings into three text
 * views and two image views. Every view is located by its tag in the inflated tree. A bitmask,
 * mDirtyFlags, is guarded by the instance lock and records what has changed: setInfo sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes a snapshot of the mask, clears it, and
 * then pushes the values. The constructor ends with invalidateAll, so the first pass runs even if
 * setInfo is never called.
 */
package com.torvolia.ketaiyeston.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.model.service.response.PlayerListResult;

public class ItemQnPlayerListBindingImpl extends ItemQnPlayerListBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views are looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemQnPlayerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each tagged view, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQnPlayerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's tags, not the field order. For example, ivHeader comes
        // from slot 4 and ivHeaderBg from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find the views.
        this.consItem.setTag(null);
        this.ivHeader.setTag(null);
        this.ivHeaderBg.setTag(null);
        this.tvName.setTag(null);
        this.tvSeeNum.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask instead of OR-ing into it. Bit 0x2 alone is enough, because
            // executeBindings tests mask 0x3, and 0x2 & 0x3 is nonzero, so every view is
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value the mask holds
            // before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.info, and returns false for any other id without changing anything. A
        // value of another type under BR.info fails the cast with a ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaiyeston.model.service.response.PlayerListResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable PlayerListResult Info) {
        // Assigns the field before setting the bit and requesting the rebind, so the pass that
        // follows reads the new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered (the local field count
        // is 0). An edited PlayerListResult therefore refreshes the views only after it is passed
        // to setInfo again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock. A setInfo that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoMembers = null;
        java.lang.String infoLiveTitle = null;
        java.lang.String infoLiveImageUrl = null;
        java.lang.String infoHeadUrl = null;
        com.torvolia.ketaiyeston.model.service.response.PlayerListResult info = mInfo;
        java.lang.String infoUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When info is null, all five strings stay null and are still written out. A
                // reused row is therefore reset rather than keeping its old contents.
                if (info != null) {
                    // read info.members
                    infoMembers = info.getMembers();
                    // read info.liveTitle
                    infoLiveTitle = info.getLiveTitle();
                    // read info.liveImageUrl
                    infoLiveImageUrl = info.getLiveImageUrl();
                    // read info.headUrl
                    infoHeadUrl = info.getHeadUrl();
                    // read info.userName
                    infoUserName = info.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the header image is given a drawable, ic_my_page_header_place_holder. The
            // background image gets a null drawable and its own string argument, and
            // AppBindingAdapter decides how to use both.
            AppBindingAdapter.setImageUrl(this.ivHeader, infoHeadUrl, getDrawableFromResource(ivHeader, R.drawable.ic_my_page_header_place_holder), (String) null);
            AppBindingAdapter.setImageUrl(this.ivHeaderBg, infoLiveImageUrl, (Drawable) null, "5");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeeNum, infoMembers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoLiveTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
