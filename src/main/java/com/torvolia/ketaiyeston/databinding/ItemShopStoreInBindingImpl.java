/*
 * Fills a store-in row from a ShopStoreInInfo and reports taps to a consumer. The setters store a
 * value, set a dirty bit (0x1 consumer, 0x2 info) and request a rebind; invalidateAll sets 0x4 for
 * the first pass. executeBindings writes the labelled id, the creation time, and a status text
 * coloured by whether the status is "1". A tap on the root goes through mCallback1 and hands the
 * current record to the consumer.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShopStoreInBindingImpl extends ItemShopStoreInBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so all four views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemShopStoreInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the id and time texts in 1 and 2, and the status text in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShopStoreInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the first-pass bit alone.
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
        boolean variableSet = true;
        if (com.torvolia.ketaiyeston.BR.onClick == variableId) {
            setOnClick((com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.ShopStoreInInfo>) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.info == variableId) {
            setInfo((com.torvolia.ketaiyeston.model.data.ShopStoreInInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.ShopStoreInInfo> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 only requests a rebind; the consumer is read at tap time, so no view depends
            // on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.torvolia.ketaiyeston.model.data.ShopStoreInInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Setting 0x2 matches the 0x6 mask, so the id, time and status are re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during the pass
        // marks the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.ShopStoreInInfo> onClick = mOnClick;
        com.torvolia.ketaiyeston.model.data.ShopStoreInInfo info = mInfo;
        java.lang.String infoId = null;
        java.lang.String infoStatus = null;
        java.lang.String infoCreateTime = null;
        java.lang.String rStringUnStored = null;
        boolean infoStatus1Boolean = false;
        boolean infoStatusEquals1 = false;
        int colorGreenColorRed = 0;

        // Mask 0x6 matches both a new info and the first pass.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null info the getters are skipped, so the id, time and status stay null.
                if (info != null) {
                    // read info.id
                    infoId = info.getId();
                    // read info.createTime
                    infoCreateTime = info.getCreateTime();
                    // read info.status
                    infoStatus = info.getStatus();
                }


                // read ("单号："+info.getId())
                infoId = ("单号："+infoId);


                // read ("1".equals(info.getStatus()))
                infoStatus1Boolean = ("1".equals(infoStatus));
            if((dirtyFlags & 0x6L) != 0) {
                if(infoStatus1Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read info.status ==null ? false : (info.status.equals("1"))
                infoStatusEquals1 = ((infoStatus) == (null)) ? (false) : ((infoStatus.equals("1")));
            if((dirtyFlags & 0x6L) != 0) {
                if(infoStatusEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read infoStatus1Boolean ? "已入库":"未入库"
                rStringUnStored = infoStatus1Boolean ? "已入库":"未入库";


                // green when stored, red otherwise
                colorGreenColorRed = infoStatusEquals1 ? 0xff20cea1 : 0xffff3e24;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set once, on the first pass, not on every info change.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text and colour are applied together, so a re-bound row never shows a stale
            // colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rStringUnStored);
            this.mboundView3.setTextColor(colorGreenColorRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infoId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, infoCreateTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.torvolia.ketaiyeston.model.data.ShopStoreInInfo info = mInfo;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.ShopStoreInInfo> onClick = mOnClick;



        // A tap with no consumer set is ignored.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {




            onClick.accept(info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): info
        flag 2 (0x4L): null
        flag 3 (0x8L): "1".equals(info.status) false
        flag 4 (0x10L): "1".equals(info.status) true
        flag 5 (0x20L): info.status.equals("1") false
        flag 6 (0x40L): info.status.equals("1") true
    flag mapping end*/
}
