/*
 * Pushes five inputs into a navigation row: subtitle text and color into one text view, the title
 * into another, the click listener onto the root layout, and the inverse of the without-line flag
 * into a separate view through AppBindingAdapter.setVisible. Each setter stores its value, sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears those
 * bits, then updates only the views whose inputs changed, or all of them after invalidateAll. A
 * null color and a null flag fall back to defaults.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemNavigationItemBindingImpl extends ItemNavigationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is found by id into slot 4; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.imageView7, 4);
    }
    /**
     * The root layout is kept private because only its click listener is bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Plain view whose only binding is the inverted without-line flag.
     */
    @NonNull
    private final android.view.View mboundView3;

    /**
     * Bits: 0x1 subtitle color, 0x2 without-line, 0x4 title, 0x8 click listener, 0x10 subtitle,
     * 0x20 full rebind. The initial -1 is narrowed to 0x20 by the constructor.
     */
    private long mDirtyFlags = -1L;
    public ItemNavigationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNavigationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title text view and slot 4 the image view; slot 1, the subtitle view, goes
        // to a private field below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.textView48.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x20 is part of every mask in executeBindings, so this bit
                // alone rebinds every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the five variable ids tested below; a value of the wrong type
        // throws ClassCastException at its cast.
        boolean variableSet = true;
            if (BR.subtitleColor == variableId) {
                setSubtitleColor((java.lang.Integer) variable);
        }
        else if (BR.withoutLine == variableId) {
                setWithoutLine((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
                setTitle((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.subtitle == variableId) {
                setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitleColor(@Nullable java.lang.Integer SubtitleColor) {
        this.mSubtitleColor = SubtitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitleColor);
        super.requestRebind();
    }

    @Override
    public void setWithoutLine(@Nullable java.lang.Boolean WithoutLine) {
        this.mWithoutLine = WithoutLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withoutLine);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Example: if only setTitle ran, the snapshot is 0x4, so only the 0x24 test passes and the
        // title view is the one view written; the listener, subtitle, color and line keep their
        // current state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer subtitleColor = mSubtitleColor;
        java.lang.Boolean withoutLine = mWithoutLine;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String subtitle = mSubtitle;
        int subtitleColorNullColor6710887SubtitleColor = 0;
        boolean subtitleColorNull = false;
        boolean invertWithoutLine = false;

        // Example: a null color yields -6710887, while an Integer holding 5 yields 5. The null
        // test comes first, so intValue is never called on null.
        if ((dirtyFlags & 0x21L) != 0) {



                // read subtitleColor == null
                subtitleColorNull = (subtitleColor) == (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(subtitleColorNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read subtitleColor == null ? 0xff999999 : subtitleColor
                subtitleColorNullColor6710887SubtitleColor = subtitleColorNull ? -6710887 : subtitleColor.intValue();
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read !withoutLine, treating null as false
                invertWithoutLine = !ViewDataBinding.safeUnbox(withoutLine);
        }

        // Runs only when the listener changed or on a full rebind; a null listener replaces any
        // earlier one.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subtitle);
        }
        // The color has its own mask, so changing only the subtitle text leaves the color as it
        // was.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setTextColor(subtitleColorNullColor6710887SubtitleColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            AppBindingAdapter.setVisible(this.mboundView3, invertWithoutLine);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView48, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so there is never a change to handle.
        return false;
    }
}
