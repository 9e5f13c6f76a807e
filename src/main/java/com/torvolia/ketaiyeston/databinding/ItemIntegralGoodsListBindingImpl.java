/*
 * Binds one section of the point mall. The header text comes from data.first, and the nested
 * RecyclerView is filled from data.second using the item binding in view.pointGoodsBinding and the
 * item_integral_mall_goods layout. setView and setData each set their own bit in mDirtyFlags (0x1
 * and 0x2) and request a rebind, while invalidateAll sets 0x4. executeBindings snapshots and
 * clears the bits under the lock, then applies each view update only when its mask matches, so a
 * change to the activity alone never rewrites the header.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemIntegralGoodsListBindingImpl extends ItemIntegralGoodsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ItemIntegralGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the header at 1 and the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIntegralGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; both variables are read as plain references.
        super(bindingComponent, root, 0
            , (com.torvolia.ketaiyeston.ui.integralmall.PointGoodsTypeTitle) bindings[1]
            );
        this.goodsType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only by invalidateAll, so it alone triggers the one-time
                // nested-scrolling setup in executeBindings.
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
        // Checks view before data. An unknown id returns false and leaves both variables
        // unchanged.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((androidx.core.util.Pair<java.lang.String, java.util.List<com.greendao.dblib.bean.IntegralGoods>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable androidx.core.util.Pair<java.lang.String, java.util.List<com.greendao.dblib.bean.IntegralGoods>> Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity view = mView;
        androidx.core.util.Pair<java.lang.String, java.util.List<com.greendao.dblib.bean.IntegralGoods>> data = mData;
        java.lang.String dataFirst = null;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding<com.torvolia.ketaiyeston.databinding.ItemIntegralMallGoodsBinding, com.greendao.dblib.bean.IntegralGoods> viewPointGoodsBinding = null;
        java.util.List<com.greendao.dblib.bean.IntegralGoods> dataSecond = null;

        // Any of the three bits reads both variables, so even a view-only change reads data.first.
        // A null variable leaves its values null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (view != null) {
                    // read view.pointGoodsBinding
                    viewPointGoodsBinding = view.pointGoodsBinding;
                }
                if (data != null) {
                    // read data.second
                    dataSecond = data.second;
                    // read data.first
                    dataFirst = data.first;
                }
        }
        // Mask 0x6 means the header changes only with data or a full invalidate. Example: setView
        // alone gives 0x1 & 0x6 = 0, so the header is untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsType, dataFirst);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate, such as the one in the constructor, since neither
            // setter sets bit 0x4.
            AppBindingAdapter.setNestedScrollingEnabled(this.mboundView2, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rebinds whenever any bit is set, because the list depends on both the item binding
            // from the activity and the goods from the pair.
            AppBindingAdapter.bindRecyclerView(this.mboundView2, R.layout.item_integral_mall_goods, viewPointGoodsBinding, dataSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
