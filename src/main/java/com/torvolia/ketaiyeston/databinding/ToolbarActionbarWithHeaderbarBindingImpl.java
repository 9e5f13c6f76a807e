/*
 * Concrete toolbar binding that maps five bindable values onto the title text, the visibility of
 * two images and the resource of those two images. Each setter stores its value, ORs in its own
 * dirty bit, notifies observers and requests a rebind. invalidateAll sets 0x20 instead, a bit
 * included in every mask. executeBindings swaps the flags out under the lock and updates only the
 * views whose masks match. setVariable routes each BR id to the matching setter.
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

public class ToolbarActionbarWithHeaderbarBindingImpl extends ToolbarActionbarWithHeaderbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_back is found by id, and it sits in slot 4. Slots 1 to 3 hold the two images and
        // the title, and slot 0 holds the root, which gives the five slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_back, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ToolbarActionbarWithHeaderbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarActionbarWithHeaderbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 4, 1, 2, 3 lines up with the superclass parameters back, first image,
        // second image, title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the three views that have expressions once mapping is done; iv_back
        // has no expression and keeps its tag.
        this.ivImg1.setTag(null);
        this.ivImg2.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full refresh bit, the one bit above the five per-value bits 0x1 to 0x10.
            mDirtyFlags = 0x20L;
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.visable1 == variableId) {
            setVisable1((Boolean) variable);
        }
        else if (BR.visable2 == variableId) {
            setVisable2((Boolean) variable);
        }
        else if (BR.img1 == variableId) {
            // The object is unboxed from Integer to int, so a null value for img1 throws a
            // NullPointerException.
            setImg1((Integer) variable);
        }
        else if (BR.img2 == variableId) {
            // Unboxing applies here as well: a null value for img2 throws a NullPointerException.
            setImg2((Integer) variable);
        }
        else {
            // Any other id leaves the state unchanged, and false is returned.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setVisable1(@Nullable Boolean Visable1) {
        this.mVisable1 = Visable1;
        synchronized(this) {
            // Bit 0x2 marks the first image's visibility as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visable1);
        super.requestRebind();
    }

    @Override
    public void setVisable2(@Nullable Boolean Visable2) {
        this.mVisable2 = Visable2;
        synchronized(this) {
            // Bit 0x4 marks the second image's visibility as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visable2);
        super.requestRebind();
    }

    @Override
    public void setImg1(@Nullable int Img1) {
        this.mImg1 = Img1;
        synchronized(this) {
            // Bit 0x8 marks the first image resource as changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.img1);
        super.requestRebind();
    }

    @Override
    public void setImg2(@Nullable int Img2) {
        this.mImg2 = Img2;
        synchronized(this) {
            // Bit 0x10 marks the second image resource as changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.img2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot of the flags and zeroing them under the lock means bits set after
            // this point start a fresh pass rather than being lost.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Boolean visable1 = mVisable1;
        Boolean visable2 = mVisable2;
        int img1 = mImg1;
        int img2 = mImg2;
        // Each mask pairs one value bit with the refresh bit 0x20. For example, after only setImg2
        // the flags are 0x10: 0x10 & 0x30 is non-zero, but 0x10 ANDed with 0x21, 0x22, 0x24 or
        // 0x28 is 0, so only ivImg2's image is reset.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Boolean.TRUE.equals treats null like false, so the image is GONE unless visable1 is
            // exactly true.
            this.ivImg1.setVisibility(Boolean.TRUE.equals(visable1) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The same rule applies to the second image: it is VISIBLE only when visable2 is
            // Boolean.TRUE.
            this.ivImg2.setVisibility(Boolean.TRUE.equals(visable2) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // After invalidateAll this runs even if img1 was never set, passing the default 0.
            this.ivImg1.setImageResource(img1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Like the first image, this runs on a full refresh with the default 0 when img2 was
            // never set.
            this.ivImg2.setImageResource(img2);
        }
    }
}
