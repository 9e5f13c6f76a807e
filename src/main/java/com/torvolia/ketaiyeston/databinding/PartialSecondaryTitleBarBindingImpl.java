/*
 * Binds a title bar whose root is a ConstraintLayout to four variables: a close click listener, an
 * item click listener, a title string and an item string. Each setter stores its value, sets one
 * bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes
 * and clears those bits and pushes only the changed values to imageView4, textView and textView46.
 * The constructor's call to invalidateAll sets bit 0x10, and every mask in executeBindings
 * includes that bit, so the first pass applies all four values.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartialSecondaryTitleBarBindingImpl extends PartialSecondaryTitleBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartialSecondaryTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 holds the root and slots 1 to 3 hold the
        // bound views. With sViewsWithIds null, views are located only through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast ties an array slot to a superclass parameter (slot 1 imageView4, slot 3 textView,
     * slot 2 textView46), so the argument order must match that constructor exactly.
     */
    private PartialSecondaryTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find each view during mapping.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView46.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, leaving only 0x10 set. Because every mask in
     * executeBindings contains 0x10, every view is still refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind was requested that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. A value of the wrong type throws
     * ClassCastException at the cast, and an id other than the four handled returns false with
     * nothing changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.torvolia.ketaiyeston.BR.onClose == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.onItem1Click == variableId) {
            setOnItem1Click((android.view.View.OnClickListener) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.item1 == variableId) {
            setItem1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same order: store the field, set the bit (0x1 onClose, 0x2
     * onItem1Click, 0x4 title, 0x8 item1), notify property listeners, then request a rebind.
     */
    public void setOnClose(@Nullable android.view.View.OnClickListener OnClose) {
        this.mOnClose = OnClose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.onClose);
        super.requestRebind();
    }
    public void setOnItem1Click(@Nullable android.view.View.OnClickListener OnItem1Click) {
        this.mOnItem1Click = OnItem1Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.onItem1Click);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.title);
        super.requestRebind();
    }
    public void setItem1(@Nullable java.lang.String Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.item1);
        super.requestRebind();
    }

    /**
     * The local field count passed up is 0, so no observable field is watched and there is never a
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock, so a setter called during this pass sets
        // new bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewAndroidTextItem1 = mItem1;
        android.view.View.OnClickListener onItem1ClickAndroidOn = mOnItem1Click;
        java.lang.String textView46AndroidTextTitle = mTitle;
        android.view.View.OnClickListener viewViewAndroidOnClo = mOnClose;
        boolean onItem1ClickBoolean = false;
        boolean titleBoolean = false;
        boolean item1Boolean = false;

        // Each variable's bit is tested together with 0x10. For example, after only setTitle the
        // flags are 0x4: 0x4 & 0x14 is nonzero, so textView46 gets the title, while 0x4 & 0x12 and
        // 0x4 & 0x18 are 0, so textView keeps its listener and text.
        onItem1ClickBoolean = (dirtyFlags & 0x12L) != 0;
        titleBoolean = (dirtyFlags & 0x14L) != 0;
        item1Boolean = (dirtyFlags & 0x18L) != 0;
        if ((dirtyFlags & 0x11L) != 0) {

            this.imageView4.setOnClickListener(viewViewAndroidOnClo);
        }
        if (onItem1ClickBoolean) {

            // textView carries both the onItem1Click listener and the item1 text, and each is
            // refreshed on its own bit.
            this.textView.setOnClickListener(onItem1ClickAndroidOn);
        }
        if (item1Boolean) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidTextItem1);
        }
        if (titleBoolean) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView46, textView46AndroidTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClose
        flag 1 (0x2L): onItem1Click
        flag 2 (0x4L): title
        flag 3 (0x8L): item1
        flag 4 (0x10L): null
    flag mapping end*/
}
