/*
 * Binds one nearby-shop record to a list row by writing the record's shop name and address into
 * two text views. The public constructor maps the inflated view tree into a 13-slot array and
 * hands the typed views to the superclass. It then calls invalidateAll so that the first pass
 * writes every binding. setShopInfo, or setVariable with the shopInfo id, stores the record, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags and
 * rewrites both texts when bit 0x1 or 0x2 is set. mDirtyFlags is the only state shared between the
 * setters and executeBindings, and every access to it holds this object's lock.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemNearbyShopBindingImpl extends ItemNearbyShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_head, 3);
        sViewsWithIds.put(R.id.nearby_content, 4);
        sViewsWithIds.put(R.id.label_lay, 5);
        sViewsWithIds.put(R.id.isCard, 6);
        sViewsWithIds.put(R.id.isPreferential, 7);
        sViewsWithIds.put(R.id.advice_rb, 8);
        sViewsWithIds.put(R.id.advice, 9);
        sViewsWithIds.put(R.id.nearby_right, 10);
        sViewsWithIds.put(R.id.item_contactshopman, 11);
        sViewsWithIds.put(R.id.distance, 12);
    }
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll resets it; bit
     * 0x1 is shopInfo and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemNearbyShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 through 12 as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNearbyShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no field listeners exist and onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llShop.setTag(null);
        this.shopAddress.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Queues the first pass; without it the text views would keep the layout's defaults until
        // a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: any pending bit is replaced by 0x2, which still falls
                // inside the 0x3 mask in executeBindings, so both texts are rewritten.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than shopInfo so callers can tell this layout has no such
        // variable.
        boolean variableSet = true;
        // 25: shopInfo
        if (BR.shopInfo == variableId) {
            setShopInfo((com.greendao.dblib.bean.NearbyShops) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopInfo(@Nullable com.greendao.dblib.bean.NearbyShops ShopInfo) {
        this.mShopInfo = ShopInfo;
        synchronized(this) {
            // ORing keeps bits already pending, so a full refresh queued earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopInfo);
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
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.greendao.dblib.bean.NearbyShops shopInfo = mShopInfo;
        java.lang.String shopInfoAddress = null;
        java.lang.String shopInfoShopName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record both strings stay null, and the text views are set to empty
                // text.
                if (shopInfo != null) {
                    // read shopInfo.address
                    shopInfoAddress = shopInfo.getAddress();
                    // read shopInfo.shopName
                    shopInfoShopName = shopInfo.getShopName();
                }
        }
        // Example: after only setShopInfo the flags are 0x1, and 0x1 & 0x3 = 0x1, so both texts
        // are written; after invalidateAll, 0x2 & 0x3 = 0x2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddress, shopInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, shopInfoShopName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): shopInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
