/*
 * Binds a LiveAdminInfo to the new player-list item. Four views are located by tag and three by
 * id, through sViewsWithIds. Only the title text, the background image and the corner style of
 * tvLiveStatus are ever written. mDirtyFlags is guarded by the instance lock: setInfo sets bit
 * 0x1, and invalidateAll, which the constructor calls, sets bit 0x2. executeBindings clears the
 * mask and uses each bit to choose which groups of views to update.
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
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;

public class ItemQnPlayerListNewBindingImpl extends ItemQnPlayerListNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three ids map to bindings slots 4 to 6, which come after the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_liveDate, 4);
        sViewsWithIds.put(R.id.tv_onlinePersion, 5);
        sViewsWithIds.put(R.id.tv_permissions, 6);
    }

    public ItemQnPlayerListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four views found by tag plus three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQnPlayerListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow tag and id order, not parameter order. For example, textView153 comes from
        // slot 3 and tvLiveStatus from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the four tagged views have their tags cleared. The three views found by id were
        // never tagged, and this binding never writes to them.
        this.consItem.setTag(null);
        this.ivHeaderBg.setTag(null);
        this.textView153.setTag(null);
        this.tvLiveStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, which is enough for both blocks in executeBindings to run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is accepted. Any other id returns false, and a value that is not a
        // LiveAdminInfo fails the cast.
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable LiveAdminInfo Info) {
        // Stores the value before requesting a rebind, so the next pass sees it.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with no observable fields registered, changes inside LiveAdminInfo
        // are seen only when setInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the mask and clears it under the lock. A setInfo made during the pass then
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoImgUrl = null;
        com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo info = mInfo;
        java.lang.String infoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When info is null, both strings stay null and are still written, which clears a
                // reused row.
                if (info != null) {
                    // read info.imgUrl
                    infoImgUrl = info.getImgUrl();
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppBindingAdapter.setImageUrl(this.ivHeaderBg, infoImgUrl, (Drawable) null, "5");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView153, infoTitle);
        }
        // Runs only when bit 0x2 is set, because the corner value depends on no variable. A call
        // to setInfo alone leaves mask 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            AppBindingAdapter.setCorner(this.tvLiveStatus, "1");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
