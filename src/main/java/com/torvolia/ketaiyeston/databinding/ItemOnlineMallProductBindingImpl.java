/*
 * Fills one product row in the online mall list by loading the product image and writing its name,
 * spec, formatted price, sales text and stock count. It also toggles three action views according
 * to whether the product is on the shelf, and wires those views to click callbacks. setView,
 * setData and setViewModel each store their value, set their own dirty bit (0x1, 0x2, 0x4) and
 * request a rebind. executeBindings takes and clears the flags, then reruns the data section when
 * bit 0x2 or 0x8 is set and the listener-and-style section only when 0x8 is set, which only
 * invalidateAll sets. Clicks return through _internalCallbackOnClick with source ids 1 to 3. That
 * method reads the current view, data and viewModel fields at click time, so changes to them take
 * effect without a rebind.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

/**
 * Implementing the callback Listener lets each OnClickListener below route its click, together
 * with its source id, to _internalCallbackOnClick.
 */
public class ItemOnlineMallProductBindingImpl extends ItemOnlineMallProductBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView115, 10);
        sViewsWithIds.put(R.id.textView118, 11);
        sViewsWithIds.put(R.id.textView120, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each click listener carries a fixed source id: mCallback104 uses 1, mCallback105 uses 2 and
     * mCallback106 uses 3, matching the switch cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll in the constructor sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemOnlineMallProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the indices 0 through 12 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOnlineMallProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.imageView23.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is kept here only to
        // clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView114.setTag(null);
        this.textView116.setTag(null);
        this.textView117.setTag(null);
        this.textView119.setTag(null);
        this.textView121.setTag(null);
        this.textView122.setTag(null);
        this.textView123.setTag(null);
        this.textView124.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        // Listeners are created before invalidateAll so that the first executeBindings pass has
        // non-null callbacks to install.
        mCallback104 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, but the 0xa mask includes 0x8, so a
                // full refresh reruns both the data section and the listener section.
                mDirtyFlags = 0x8L;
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
        // Accepts the view, data and viewModel variable ids and returns false for any other id.
        boolean variableSet = true;
        // 14: view, 6: data, 41: viewModel
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((com.greendao.dblib.bean.ProductInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is outside both masks used by executeBindings (0x1 & 0xa = 0 and 0x1 & 0x8 =
            // 0), so a new view writes nothing and only changes which activity receives clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setData(@Nullable com.greendao.dblib.bean.ProductInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is likewise outside both masks, so the view model only matters when
            // textView124 is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Taking and clearing the flags under the lock ensures a setter that runs during the
            // pass queues another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity view = mView;
        com.greendao.dblib.bean.ProductInfo data = mData;
        java.lang.String dataImageUrl = null;
        java.lang.String dataRtlPrice = null;
        java.lang.String dataSpec = null;
        boolean dataOnShelf1 = false;
        java.lang.Double dataStock = null;
        com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallViewModel viewModel = mViewModel;
        java.lang.String dataProdName = null;
        java.lang.String stringValueOfDataStock = null;
        java.lang.String textView117PricePattern = null;
        boolean dataOnShelf = false;
        java.lang.String dataBetweenSales = null;

        // Mask 0xa is the data bit 0x2 plus the refresh bit 0x8: after setData, 0x2 & 0xa = 0x2
        // and this section runs; after only setView, 0x1 & 0xa = 0 and it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null data every string stays null, stock stays null and onShelf stays
                // false, so the row shows empty texts, a stock of 0 and the not-on-shelf state.
                if (data != null) {
                    // read data.rtlPrice
                    dataRtlPrice = data.getRtlPrice();
                    // read data.stock
                    dataStock = data.getStock();
                    // read data.prodName
                    dataProdName = data.getProdName();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.betweenSales
                    dataBetweenSales = data.getBetweenSales();
                    // read data.spec
                    dataSpec = data.getSpec();
                    // read data.onShelf
                    dataOnShelf = data.isOnShelf();
                }


                // read Float.parseFloat(data.rtlPrice), left null when the price is missing or not a number
                java.lang.Float floatParseFloatDataRtlPrice = null;
                // A price of "12.5" parses to 12.5f; a non-numeric price throws
                // NumberFormatException, which is caught, leaving the value null so that the price
                // text is cleared rather than the binding crashing.
                if (dataRtlPrice != null) {
                    try {
                        floatParseFloatDataRtlPrice = java.lang.Float.parseFloat(dataRtlPrice);
                    } catch (java.lang.NumberFormatException ignored) {
                        floatParseFloatDataRtlPrice = null;
                    }
                }
                // The inverse of onShelf drives textView123, while textView122 and textView124
                // take onShelf itself, so the two groups are always driven by opposite values.
                dataOnShelf1 = !dataOnShelf;
                // read data.stock == null ? 0 : data.stock.intValue()
                int dataStockInt = dataStock != null ? dataStock.intValue() : 0;
                // read @string/price_pattern
                if (floatParseFloatDataRtlPrice != null) {
                    // The string resource is formatted with the parsed Float only when parsing
                    // succeeded; otherwise the price text stays null.
                    textView117PricePattern = this.textView117.getResources().getString(R.string.price_pattern, floatParseFloatDataRtlPrice);
                }
                // read String.valueOf(data.stock)
                stringValueOfDataStock = java.lang.String.valueOf(dataStockInt);
        }
        // The stock text comes from intValue, which truncates: a stock of 3.7 shows "3", and a
        // missing stock or missing data shows "0".
        if ((dirtyFlags & 0xaL) != 0) {

            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setImageUrl(this.imageView23, dataImageUrl, getDrawableFromResource(imageView23, R.drawable.ic_work_group_placeholder), (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView114, dataProdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView116, dataSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView117, textView117PricePattern);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView119, dataBetweenSales);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView121, stringValueOfDataStock);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.textView122, dataOnShelf);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.textView123, dataOnShelf1);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.textView124, dataOnShelf);
        }
        // Runs only on the refresh bit, so listeners, corners and strokes are applied once after
        // invalidateAll and not again on each data change, since none of them depend on a
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textView122.setOnClickListener(mCallback104);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.textView122, "17.5");
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setStroke(this.textView122, 1, 0xff999999, 0, 0);
            this.textView123.setOnClickListener(mCallback105);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.textView123, "17.5");
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setStroke(this.textView123, 1, 0xff999999, 0, 0);
            this.textView124.setOnClickListener(mCallback106);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.textView124, "17.5");
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setStroke(this.textView124, 1, 0xff999999, 0, 0);
        }
    }
    /**
     * Reads the fields at click time, null-checks only the receiver each case needs, and passes
     * data as it is, which may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity view = mView;
        // data
        com.greendao.dblib.bean.ProductInfo data = mData;
        // viewModel
        com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Source 1 (textView122) calls view.startShelfEdit, source 2 (textView123) calls
        // view.shelfProduct and source 3 (textView124) calls viewModel.unShelf; any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.startShelfEdit(data);
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.shelfProduct(data);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Case 3 depends on viewModel rather than view, so when only setView has been
                    // called, clicks on textView124 are ignored.
                    viewModel.unShelf(data);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
