/*
 * Concrete binding for the check-in success dialog. On a full binding pass it gives textView108 a
 * click listener and applies a corner setting to view28. A click reads whatever Dialog was last
 * passed to setDialog and dismisses it, so the dialog can be set after the views are bound. The
 * stored Runnable is not read anywhere in this class.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class DialogCheckedInSuccessBindingImpl extends DialogCheckedInSuccessBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions, mapped to bindings slots 3 to 6; slots 1 and 2 hold view28
        // and textView108.
        sViewsWithIds.put(R.id.imageView14, 3);
        sViewsWithIds.put(R.id.textView105, 4);
        sViewsWithIds.put(R.id.textView106, 5);
        sViewsWithIds.put(R.id.space4, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;

    public DialogCheckedInSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, view28 at 1, textView108 at 2, and the four ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCheckedInSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two views with bound values have their tags cleared here.
        this.textView108.setTag(null);
        this.view28.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit executeBindings acts on.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts BR.dialog and BR.onPositiveButtonClick; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 51: dialog, 7: onPositiveButtonClick
        if (BR.dialog == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (BR.onPositiveButtonClick == variableId) {
            setOnPositiveButtonClick((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is set and a rebind requested, but executeBindings does no work for this bit
            // alone, because the click handler reads mDialog directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setOnPositiveButtonClick(@Nullable java.lang.Runnable OnPositiveButtonClick) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mOnPositiveButtonClick = OnPositiveButtonClick;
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
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;

        // Runs only after invalidateAll, as from the constructor, so the listener and corner value
        // are applied on each full invalidation, not on setDialog.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView108.setOnClickListener(mCallback142);
            AppBindingAdapter.setCorner(this.view28, "10");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        android.app.Dialog dialog = mDialog;



        // The dialog is read at click time; with none set, the click does nothing. sourceId is
        // ignored because only one callback exists.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): onPositiveButtonClick
        flag 2 (0x4L): null
    flag mapping end*/
}
