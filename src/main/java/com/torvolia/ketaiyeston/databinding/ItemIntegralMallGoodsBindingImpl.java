/*
 * Pushes an IntegralGoods item into a goods row: its image URL, convert flag, point amount and
 * product name go to the four views. A click on the convert text calls
 * PointMallActivity.startExchange with the current item. Each setter stores its variable, sets its
 * bit in mDirtyFlags (0x1 for view, 0x2 for goods) and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and refreshes only what they cover. The 0x4 bit,
 * set only by invalidateAll, is the one that attaches the click listener, and mDirtyFlags starts
 * as all ones until the constructor's invalidateAll replaces it.
 */
package com.torvolia.ketaiyeston.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface so clicks wrapped by mCallback61 return to
 * _internalCallbackOnClick with their source id.
 */
public class ItemIntegralMallGoodsBindingImpl extends ItemIntegralMallGoodsBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings finds this row's views only through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ItemIntegralMallGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the image in 1, the name in 2, the point amount in 3 and the
        // convert text in 4, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIntegralMallGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since neither variable is observed; slots are passed in the base
        // constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once the views are mapped; setRootTag then marks the root so a
        // later bind on it finds this binding.
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConvert.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // mCallback61 is built with source id 1 before this call, because the first rebind
        // attaches it to tvConvert.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the full-refresh bit replaces the initial all-ones
                // value and any pending bits, and both masks in executeBindings still include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false rather than throwing, telling a generic caller this layout has
        // no such variable; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 14: view
        if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity) variable);
        }
        // 11: goods
        else if (com.torvolia.ketaiyeston.BR.goods == variableId) {
            setGoods((com.greendao.dblib.bean.IntegralGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity View) {
        // Setting only the view marks 0x1, which lies outside both masks in executeBindings, so
        // nothing is redrawn; the click callback reads mView at click time instead.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.view);
        super.requestRebind();
    }
    public void setGoods(@Nullable com.greendao.dblib.bean.IntegralGoods Goods) {
        // Marks 0x2, inside the 0x6 mask, so the next rebind redraws all four views from this item
        // without re-attaching the listener.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step: a setter running during this pass sets its bit
            // again and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsProdName = null;
        com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity view = mView;
        com.greendao.dblib.bean.IntegralGoods goods = mGoods;
        boolean goodsCanConvert = false;
        java.lang.String goodsPointAmt = null;
        java.lang.String goodsImageUrl = null;

        // 0x6 joins goods (0x2) and full refresh (0x4): after setGoods the flags are 0x2 and 0x2 &
        // 0x6 = 0x2, so views update; after only setView they are 0x1 and 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the locals keep their starting values, null texts and URL and
                // false for the convert flag, and these are still written to the views.
                if (goods != null) {
                    // read goods.prodName
                    goodsProdName = goods.getProdName();
                    // read goods.pointAmt
                    goodsPointAmt = goods.getPointAmt();
                    // read goods.imageUrl
                    goodsImageUrl = goods.getImageUrl();
                    // read goods.canConvert
                    goodsCanConvert = goods.getCanConvert();
                }


                AppBindingAdapter.setImageUrl(this.ivPic, goodsImageUrl, (Drawable) null, (String) null);
                // The convert flag is passed only to setIntegralBackground; nothing here detaches
                // the click listener because of it.
                AppBindingAdapter.setIntegralBackground(this.tvConvert, goodsCanConvert);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, goodsPointAmt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodsProdName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full refresh, not on each item change, since the same callback
            // object reads the current item at click time.
            this.tvConvert.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity view = mView;
        // goods
        com.greendao.dblib.bean.IntegralGoods goods = mGoods;



        // With no activity set the click is dropped; the item is passed through even when it is
        // null.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.startExchange(goods);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): goods
        flag 2 (0x4L): null
    flag mapping end*/
}
