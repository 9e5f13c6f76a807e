/*
 * Binds a ProductInfo record and a ProductInfoActivity to the product detail layout. Nine included
 * item rows show the record's fields as read-only values, a title bar gets a fixed title, an image
 * loads from the record's URL, and one text view switches between two labels and triggers a shelf
 * action. Setters and child-change callbacks OR bits into mDirtyFlags under the lock on this
 * instance. Each executeBindings takes and clears those bits, recomputes the display values only
 * when the initial bit or the data bit is set, and then binds every include. The click path reads
 * mView and mData at click time and calls shelfProduct.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityProductInfoBindingImpl extends ActivityProductInfoBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots. Slot 0 is the root, which hosts the title bar at slot 4, and slot 1
        // is the inner ConstraintLayout, which hosts the nine rows at slots 5 to 13. Slots 2 and 3
        // are tagged views, and slots 14 and 15 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {4},
            new int[] {com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.textView124, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public ActivityProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 16-slot array; each included layout
        // is bound into its own child binding at slots 4 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observed fields, one per include, numbered as in the switch in onFieldChange. The
        // arguments follow the parent constructor's order, not slot order; for example, include15
        // comes third but sits at slot 4.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[2]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[5]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[4]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[6]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[7]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[8]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[9]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[10]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[11]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[12]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            );
        // These views were found by tag during mapping; their tags are cleared now that the slots
        // are filled.
        this.imageView25.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Comes last so that every include field and the listener already exist when it touches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the initial-pass bit. Directly, it applies the fixed titles and
                // read-only flags, and through the 0x1800 mask it also forces the data-derived
                // values. Assignment discards any bits set earlier.
                mDirtyFlags = 0x1000L;
        }
        // Each child is fully invalidated as well, so its own bindings are redone on this pass.
        include15.invalidateAll();
        include1.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        include4.invalidateAll();
        include5.invalidateAll();
        include6.invalidateAll();
        include7.invalidateAll();
        include8.invalidateAll();
        include9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each include; any child with pending work makes the
            // whole screen report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include15.hasPendingBindings()) {
            return true;
        }
        if (include1.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        if (include8.hasPendingBindings()) {
            return true;
        }
        if (include9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view and data ids are handled; any other id returns false and changes nothing.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.productmanage.ProductInfoActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((com.greendao.dblib.bean.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.productmanage.ProductInfoActivity View) {
        // Stores the value and sets 0x400. executeBindings has no branch for this bit alone, since
        // the click handler reads mView when the click happens.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.greendao.dblib.bean.ProductInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x800 is inside the 0x1800 mask, so new data recomputes every derived string and
            // rebinds the image, the rows and the shelf label.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same owner so lifecycle-aware bindings inside them follow this
        // screen's lifecycle.
        include15.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include8.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets that include's own bit, 1 shifted left by localFieldId. executeBindings
        // tests none of bits 0x1 to 0x200, so a child change only leads to a pass that re-runs the
        // children.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude7((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 1 :
                return onChangeInclude15((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeInclude6((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 3 :
                return onChangeInclude9((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 4 :
                return onChangeInclude1((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 5 :
                return onChangeInclude8((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 6 :
                return onChangeInclude3((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 7 :
                return onChangeInclude2((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 8 :
                return onChangeInclude5((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 9 :
                return onChangeInclude4((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
        }
        // Unknown field ids are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeInclude7(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include7, int fieldId) {
        // Only BR._all, meaning the whole child was invalidated, is handled; a change to a single
        // property of the child returns false and marks nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude15(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding Include15, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude6(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude9(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude1(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude8(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude5(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a setter during this pass survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent view and data pair for the whole pass even if a setter
        // runs meanwhile.
        com.torvolia.ketaiyeston.ui.productmanage.ProductInfoActivity view = mView;
        com.greendao.dblib.bean.ProductInfo data = mData;
        // These defaults stand when data is null: the flags are false, sales is 0.0 and every
        // string is null.
        boolean dataIsOnShelf = false;
        boolean dataIsNotOnShelf = false;
        double dataSales = 0.0;
        java.lang.String dataRtlPrice = null;
        java.lang.Double dataStock = null;
        java.lang.String dataProdName = null;
        java.lang.String dataProdTypeId = null;
        java.lang.String dataWarningStock = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataSpec = null;
        java.lang.String dataCstPrice = null;
        java.lang.String dataProductCode = null;
        java.lang.String dataRtlPriceText = null;
        java.lang.String dataCstPriceText = null;
        java.lang.String dataStockText = null;
        java.lang.String dataWarningStockText = null;
        java.lang.String dataSalesText = null;
        java.lang.String dataShelfText = null;

        // Runs on the initial bit 0x1000 or on a data change 0x800.
        if ((dirtyFlags & 0x1800L) != 0) {
            // With null data, the rows for code, name, spec, type and prices get null. The stock,
            // warning stock and sales rows show "0", and the label takes its not-on-shelf form
            // with clicks enabled.
            if (data != null) {
                // read data.rtlPrice
                dataRtlPrice = data.getRtlPrice();
                // read data.stock
                dataStock = data.getStock();
                // read data.prodName
                dataProdName = data.getProdName();
                // read data.prodTypeId
                dataProdTypeId = data.getProdTypeId();
                // read data.warningStock
                dataWarningStock = data.getWarningStock();
                // read data.imageUrl
                dataImageUrl = data.getImageUrl();
                // read data.spec
                dataSpec = data.getSpec();
                // read data.cstPrice
                dataCstPrice = data.getCstPrice();
                // read data.productCode
                dataProductCode = data.getProductCode();
                // read data.onShelf
                dataIsOnShelf = data.isOnShelf();
                // read data.sales
                dataSales = data.getSales();
            }


            // Records which onShelf branch was taken in bits 0x4000 and 0x2000; these bits are set
            // only on the local copy and are not tested later in this pass.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (dataIsOnShelf) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read data.rtlPrice as a float, or null when it is not a number
            java.lang.Float dataRtlPriceValue = parseFloatOrNull(dataRtlPrice);
            // read data.warningStock as a float, or null when it is not a number
            java.lang.Float dataWarningStockValue = parseFloatOrNull(dataWarningStock);
            // read data.cstPrice as a float, or null when it is not a number
            java.lang.Float dataCstPriceValue = parseFloatOrNull(dataCstPrice);
            // read data.onShelf ? shelved : put on shelf
            dataShelfText = dataIsOnShelf ? "\u6b64\u5546\u54c1\u5df2\u4e0a\u67b6" : "\u4e0a\u67b6\u6b64\u5546\u54c1";
            // read data.onShelf != true
            dataIsNotOnShelf = !dataIsOnShelf;
            // Boxing a primitive never yields null, so dataSalesInt is always the truncated sales,
            // e.g. 12.9 gives 12.
            java.lang.Double dataSalesBoxed = dataSales;
            // Stock is truncated toward zero, e.g. 7.8 shows "7", and null stock shows "0".
            int dataStockInt = dataStock != null ? dataStock.intValue() : 0;
            // read @string/price_pattern
            dataRtlPriceText = dataRtlPriceValue != null ? getRoot().getResources().getString(R.string.price_pattern, dataRtlPriceValue) : null;
            dataCstPriceText = dataCstPriceValue != null ? getRoot().getResources().getString(R.string.price_pattern, dataCstPriceValue) : null;
            dataStockText = java.lang.String.valueOf(dataStockInt);
            // Warning stock is parsed as a float, then truncated, e.g. "10.9" shows "10"; text
            // that does not parse shows "0".
            int dataWarningStockInt = dataWarningStockValue != null ? dataWarningStockValue.intValue() : 0;
            int dataSalesInt = dataSalesBoxed != null ? dataSalesBoxed.intValue() : 0;
            dataWarningStockText = java.lang.String.valueOf(dataWarningStockInt);
            dataSalesText = java.lang.String.valueOf(dataSalesInt);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Runs on every data change, and also with a null URL when data is null.
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setImageUrl(this.imageView25, dataImageUrl, getDrawableFromResource(imageView25, R.drawable.ic_work_group_placeholder), (java.lang.String) null);
            // Row order is include1 productCode, include2 prodName, include3 spec, include4
            // cstPrice text, include5 rtlPrice text, include6 stock, include7 warningStock,
            // include8 sales and include9 prodTypeId; the titles set below follow the same order.
            this.include1.setValueHint(dataProductCode);
            this.include2.setValueHint(dataProdName);
            this.include3.setValueHint(dataSpec);
            this.include4.setValueHint(dataCstPriceText);
            this.include5.setValueHint(dataRtlPriceText);
            this.include6.setValueHint(dataStockText);
            this.include7.setValueHint(dataWarningStockText);
            this.include8.setValueHint(dataSalesText);
            this.include9.setValueHint(dataProdTypeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataShelfText);
            // The third argument sets clickability: once the product is on the shelf the label
            // stops responding, and while it is off the shelf a click reaches
            // _internalCallbackOnClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback65, dataIsNotOnShelf);
        }
        // Fixed setup that runs only on the initial bit: each row is made read-only and titled
        // from a string resource, and include15 gets a literal title string.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.include1.setDisableEdit(true);
            this.include1.setTitle(getRoot().getResources().getString(R.string.prodmana_prodnumber2));
            this.include15.setTitle("\u5546\u54c1\u8be6\u60c5");
            this.include2.setDisableEdit(true);
            this.include2.setTitle(getRoot().getResources().getString(R.string.prodmana_prodname));
            this.include3.setDisableEdit(true);
            this.include3.setTitle(getRoot().getResources().getString(R.string.prodmana_prodspec));
            this.include4.setDisableEdit(true);
            this.include4.setTitle(getRoot().getResources().getString(R.string.prodmana_prodbid));
            this.include5.setDisableEdit(true);
            this.include5.setTitle(getRoot().getResources().getString(R.string.prodmana_prodprice));
            this.include6.setDisableEdit(true);
            this.include6.setTitle(getRoot().getResources().getString(R.string.prodmana_prodstocke));
            this.include7.setDisableEdit(true);
            this.include7.setTitle(getRoot().getResources().getString(R.string.prodmana_prodstockwarn));
            this.include8.setDisableEdit(true);
            this.include8.setTitle(getRoot().getResources().getString(R.string.prodmana_prodsales2));
            this.include9.setDisableEdit(true);
            this.include9.setTitle(getRoot().getResources().getString(R.string.prodmana_prod_kind));
        }
        // Children run after their inputs are set above, so they show the new titles and values in
        // this same pass; they run on every pass whatever bits were set.
        executeBindingsOn(include15);
        executeBindingsOn(include1);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
        executeBindingsOn(include4);
        executeBindingsOn(include5);
        executeBindingsOn(include6);
        executeBindingsOn(include7);
        executeBindingsOn(include8);
        executeBindingsOn(include9);
    }

    /**
     * Returns null for null input or any text Float.valueOf rejects. For example, "12.50" gives
     * 12.5 and "abc" gives null; surrounding whitespace is accepted.
     */
    private static java.lang.Float parseFloatOrNull(java.lang.String text) {
        if (text == null) {
            return null;
        }
        try {
            return java.lang.Float.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * sourceId is not checked because 1 is the only callback id this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewJavaLangObjectNull = false;
        // Reads the variables at click time, so the handler uses the latest setView and setData
        // values even if no rebind has run since.
        com.torvolia.ketaiyeston.ui.productmanage.ProductInfoActivity view = mView;
        com.greendao.dblib.bean.ProductInfo data = mData;

        viewJavaLangObjectNull = (view) != (null);
        // A null view makes the click do nothing; data is passed as it is and may be null.
        if (viewJavaLangObjectNull) {
            view.shelfProduct(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include7
        flag 1 (0x2L): include15
        flag 2 (0x4L): include6
        flag 3 (0x8L): include9
        flag 4 (0x10L): include1
        flag 5 (0x20L): include8
        flag 6 (0x40L): include3
        flag 7 (0x80L): include2
        flag 8 (0x100L): include5
        flag 9 (0x200L): include4
        flag 10 (0x400L): view
        flag 11 (0x800L): data
        flag 12 (0x1000L): null
        flag 13 (0x2000L): data.onShelf false
        flag 14 (0x4000L): data.onShelf true
    flag mapping end*/
}
