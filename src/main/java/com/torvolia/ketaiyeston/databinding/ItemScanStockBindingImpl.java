/*
 * Fills the six views of item_scan_stock from one ScanCountProductInfo. The constructor maps the
 * views out of the inflated root, clears their lookup tags and calls invalidateAll, so the first
 * binding pass runs even if no info is ever set. setInfo and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears that mask under the
 * lock and, when either bit is set, reads the info's fields and writes them into the image and
 * text views.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemScanStockBindingImpl extends ItemScanStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are neither included layouts nor extra id-only lookups, so mapBindings fills its
        // six slots from the bound views alone, with slot 0 as the root ConstraintLayout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemScanStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScanStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.consItem.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        // Ties this binding to the root view, so a later bind or getBinding on that view finds
        // this instance.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that setInfo or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: variable id of "info"
        if (BR.info == variableId) {
            setInfo((com.greendao.dblib.bean.ScanCountProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.greendao.dblib.bean.ScanCountProductInfo Info) {
        // The field is written before the bit is set, so the pass that the rebind triggers reads
        // the new value. Setting the same object again still marks it dirty.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's properties hear that info changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means that a setInfo arriving during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringBuilderStock = null;
        java.lang.String infoImageUrl = null;
        java.lang.Double infoStock = null;
        java.lang.String infoBarCode = null;
        java.lang.String infoProdName = null;
        java.lang.String javaLangStringScanCount = null;
        java.lang.CharSequence textViewAndroidStringStockInfo = null;
        java.lang.String textViewAndroidStringBarCodeTextViewAndroidStringStock = null;
        // Read once, so every value in this pass comes from the same object.
        com.greendao.dblib.bean.ScanCountProductInfo info = mInfo;
        int infoScanCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With info null every value keeps its default: the name and image URL stay null, the
            // stock text becomes "null", the count becomes "0", and the barcode line is the prefix
            // followed by "null".
            if (info != null) {
                // read info.imageUrl
                infoImageUrl = info.getImageUrl();
                // read info.stock
                infoStock = info.getStock();
                // read info.barCode
                infoBarCode = info.getBarCode();
                // read info.prodName
                infoProdName = info.getProdName();
                // read info.scanCount
                infoScanCount = info.getScanCount();
            }


            // read ("") + (info.stock)
            javaLangStringBuilderStock = ("") + (infoStock);
            // The Double is concatenated as it is. Example: a stock of 12.5 shows "12.5", a stock
            // of 12.0 shows "12.0", and a scanCount of 3 shows "3".
            textViewAndroidStringStockInfo = (javaLangStringBuilderStock);
            // read ("") + (info.scanCount)
            javaLangStringScanCount = ("") + (infoScanCount);
            // read ("条码：") + (info.barCode)
            textViewAndroidStringBarCodeTextViewAndroidStringStock = ("条码：") + (infoBarCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ic_shop_default drawable is resolved on each pass and handed to
            // AppBindingAdapter.setImageUrl along with the URL, which may be null.
            AppBindingAdapter.setImageUrl(this.imageView, infoImageUrl, getDrawableFromResource(this.imageView, R.drawable.ic_shop_default), (java.lang.String)null);
            // textView gets the product name, textView1 the prefixed barcode, textView2 the stock
            // and textView3 the scan count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infoProdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, textViewAndroidStringBarCodeTextViewAndroidStringStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textViewAndroidStringStockInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, javaLangStringScanCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
