/*
 * Binds an ExpandableItem to the help center row and follows its observable expanded flag. setView
 * sets bit 0x2, invalidateAll sets the full-refresh bit 0x4, and a change notice from the watched
 * ObservableBoolean sets 0x1. executeBindings clears the flags, registers the current expanded
 * observable as local field 0, and reads its value. It then shows the content and rotates the icon
 * when that value is true, so toggling the flag alone updates the row.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.ui.helpcenter.ExpandableItem;

public class ItemHelpCenterListBindingImpl extends ItemHelpCenterListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title and space are found by id at indexes 3 and 4; the root, icon and content are found
        // through binding tags.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.space, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHelpCenterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHelpCenterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount for the single watched observable, view.expanded.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.content.setTag(null);
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, inside the 0x7 mask that executeBindings checks.
            mDirtyFlags = 0x4L;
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
        // An id other than view makes this return false and leaves the state unchanged.
        if (BR.view == variableId) {
            setView((ExpandableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ExpandableItem View) {
        this.mView = View;
        synchronized(this) {
            // Setting the item re-reads its expanded observable on the next rebind, which moves
            // the registration to the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the expanded observable registered in executeBindings; no other ids are
        // in use.
        switch (localFieldId) {
            case 0 :
                return onChangeViewExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewExpanded(androidx.databinding.ObservableBoolean ViewExpanded, int fieldId) {
        // ObservableBoolean changes report BR._all, and returning true tells the base class to
        // request a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        boolean viewExpandedGet = false;
        androidx.databinding.ObservableBoolean viewExpanded = null;
        boolean viewExpandedGet14 = false;
        int viewExpandedGetImageView6 = 0;
        com.torvolia.ketaiyeston.ui.helpcenter.ExpandableItem view = mView;

        // 0x7 covers the expanded change 0x1, the item change 0x2 and the full refresh 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


                if (view != null) {
                    // read view.expanded
                    viewExpanded = view.getExpanded();
                }
                // Runs even when viewExpanded is null, which drops the listener on any previously
                // watched observable.
                updateRegistration(0, viewExpanded);


                // A null item or observable leaves the value false, so the row shows as collapsed.
                if (viewExpanded != null) {
                    // read view.expanded.get()
                    viewExpandedGet = viewExpanded.get();
                }


                viewExpandedGet14 = viewExpandedGet;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewExpandedGet14) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (view.expanded.get()) ? (180) : (0)
                viewExpandedGetImageView6 = ((viewExpandedGet14) ? (180) : (0));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the expanded flag to the app's visibility adapter.
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.content, viewExpandedGet14);
            // View.setRotation exists only from API level 11, so older builds keep the icon
            // unrotated.
            if(getBuildSdkInt() >= 11) {
                this.imageView6.setRotation(viewExpandedGetImageView6);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
