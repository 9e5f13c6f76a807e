/*
 * Shows one shop exception record in a list row and forwards taps on the row. Setting the info or
 * the click handler stores the value, sets a dirty bit and requests a rebind. executeBindings
 * later copies the record's picture, customer name, exception type, shop name and date into the
 * six-view layout. Dirty bits are 0x1 for the handler, 0x2 for the info and 0x4 for the first pass
 * that attaches the listener. A tap on the root container reaches _internalCallbackOnClick through
 * mCallback49, which reads the handler at click time.
 */
package com.torvolia.ketaiyeston.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShopExceptionBindingImpl extends ItemShopExceptionBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates all six views by their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ItemShopExceptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the view tree: slot 0 is the container, 1 the
        // image, 2 and 3 the unnamed text views, and 4 and 5 the shop name and time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShopExceptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags are cleared once the views are found, since mapBindings only needed them to
        // locate the views.
        this.consItemShopException.setTag(null);
        this.iv.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvShopName.setTag(null);
        this.tvTime.setTag(null);
        // Linking the root to this binding lets DataBindingUtil.getBinding(root) return it later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with only the
                // first-pass bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is false for an unknown variable id, so a caller can tell that the variable
        // was not applied.
        boolean variableSet = true;
        if (com.torvolia.ketaiyeston.BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.info == variableId) {
            setInfo((com.torvolia.ketaiyeston.model.bean.ShopExceptionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Bit 0x1 triggers a rebind, but no view changes with it, because the click path reads
            // mOnViewClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.onViewClick);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.torvolia.ketaiyeston.model.bean.ShopExceptionInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // With 0x2 set, the 0x6 mask in executeBindings matches, so all five info fields are
            // read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change notification ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaiyeston.model.bean.ShopExceptionInfo info = mInfo;
        java.lang.String infoShopName = null;
        java.lang.String infoDateDt = null;
        java.lang.String infoCustName = null;
        java.lang.String infoPicture = null;
        java.lang.String infoExcepType = null;

        // On the first pass only 0x4 is set; 0x4 & 0x6 is 4, so the fields are read then as well
        // as after setInfo.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null info every string stays null, so the texts go blank and a null URL
                // is passed for the image.
                if (info != null) {
                    // read info.shopName
                    infoShopName = info.getShopName();
                    // read info.dateDt
                    infoDateDt = info.getDateDt();
                    // read info.custName
                    infoCustName = info.getCustName();
                    // read info.picture
                    infoPicture = info.getPicture();
                    // read info.excepType
                    infoExcepType = info.getExcepType();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on the first pass (bit 0x4), never on later info
            // changes.
            this.consItemShopException.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The picture is loaded through AppBindingAdapter.setImageUrl with no placeholder
            // drawable.
            AppBindingAdapter.setImageUrl(this.iv, infoPicture, (Drawable) null, "8");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoExcepType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, infoShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, infoDateDt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onViewClick != null
        boolean onViewClickJavaLangObjectNull = false;
        // onViewClick
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;



        // If the handler is null when the tap arrives, the tap is dropped without error.
        onViewClickJavaLangObjectNull = (onViewClick) != (null);
        if (onViewClickJavaLangObjectNull) {




            onViewClick.onNoDoubleClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClick
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
