/*
 * Implements the coupon item binding by copying fields from one CouponInfo into six views.
 * setCouponInfo, or setVariable with BR.couponInfo, stores the object, raises dirty bit 0x1 and
 * schedules a rebind; invalidateAll raises 0x2 instead. executeBindings takes and clears the bits
 * under the lock. Whenever either bit is set, it recomputes every text, the background drawable,
 * the clickability and the text colour, and it applies the fixed corner setting only on a full
 * invalidate.
 */
package com.torvolia.ketaiyeston.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.model.bean.CouponInfo;
import com.torvolia.ketaiyeston.widget.SpannableTextView;

public class ItemPointCouponBindingImpl extends ItemPointCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings has to locate all seven views through the binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPointCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPointCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, and the remaining slots are passed in the order 4, 1, 2, 3,
        // 5, 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (SpannableTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The tags were only needed by mapBindings to locate the views, so each one is reset to
        // null.
        this.imageView24.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView140.setTag(null);
        this.textView141.setTag(null);
        this.textView142.setTag(null);
        this.textView143.setTag(null);
        this.textView144.setTag(null);
        setRootTag(root);
        // Marks a full invalidate so the first rebind sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own is enough, because executeBindings tests 0x3 for the coupon
                // views and 0x2 for the corner call.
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
        boolean variableSet = true;
        if (BR.couponInfo == variableId) {
            setCouponInfo((CouponInfo) variable);
        }
        else {
            // Any other id leaves the state untouched and returns false. A value that is not a
            // CouponInfo would fail the cast for this id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponInfo(@Nullable CouponInfo CouponInfo) {
        this.mCouponInfo = CouponInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponInfo);
        // The views are not touched here; the scheduled rebind writes them later from mCouponInfo.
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
        // These defaults stand in for a null couponInfo: null texts and canUse false, which
        // selects the disabled drawable and the second colour.
        String couponInfoValidDaysText = null;
        Drawable couponInfoCanUseBackground = null;
        CouponInfo couponInfo = mCouponInfo;
        String couponInfoCardName = null;
        String validDaysTextWithUnit = null;
        boolean couponInfoCanUse = false;
        String couponInfoCardTypeText = null;
        String couponInfoCardPriceText = null;
        String validDaysTextWithLabel = null;
        int couponInfoCanUseTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null couponInfo skips every read, yet the views are still rewritten below
                // because the dirty bits are set.
                if (couponInfo != null) {
                    // read couponInfo.validDaysText
                    couponInfoValidDaysText = couponInfo.getValidDaysText();
                    // read couponInfo.cardTypeText
                    couponInfoCardTypeText = couponInfo.getCardTypeText();
                    // read couponInfo.cardName
                    couponInfoCardName = couponInfo.getCardName();
                    // read couponInfo.cardPriceText
                    couponInfoCardPriceText = couponInfo.getCardPriceText();
                    // read couponInfo.canUse()
                    couponInfoCanUse = couponInfo.canUse();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponInfoCanUse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read ("有效期 ") + (couponInfoValidDaysText)
                validDaysTextWithLabel = ("有效期 ") + (couponInfoValidDaysText);
            // canUse chooses between the two coupon backgrounds, and both are loaded through
            // imageView24's resources.
            couponInfoCanUseBackground = ((couponInfoCanUse) ? getDrawableFromResource(imageView24, R.drawable.ic_coupon_bg) : getDrawableFromResource(imageView24, R.drawable.ic_coupon_bg_disable));
            // Both colours are packed ARGB ints, and only textView144 uses them.
            couponInfoCanUseTextColor = ((couponInfoCanUse) ? (-416236) : (-3355444));

                // read (validDaysTextWithLabel) + (" 天")
                validDaysTextWithUnit = (validDaysTextWithLabel) + (" 天");
        }
        // textView142 gets the day text framed as 有效期 … 天: "30" becomes "有效期 30 天", and a null day
        // text is concatenated as "有效期 null 天".
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView24, couponInfoCanUseBackground);
            TextViewBindingAdapter.setText(this.textView140, couponInfoCardPriceText);
            TextViewBindingAdapter.setText(this.textView141, couponInfoCardName);
            TextViewBindingAdapter.setText(this.textView142, validDaysTextWithUnit);
            TextViewBindingAdapter.setText(this.textView143, couponInfoCardTypeText);
            // An unusable coupon also makes textView144 non-clickable, on top of switching its
            // colour.
            this.textView144.setClickable(couponInfoCanUse);
            this.textView144.setTextColor(couponInfoCanUseTextColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The corner argument is constant, so it is applied only when bit 0x2 (full
            // invalidate) is set, not on each coupon change.
            AppBindingAdapter.setCorner(this.textView144, "9");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): !couponInfo.canUse()
        flag 3 (0x8L): couponInfo.canUse()
        flag 4 (0x10L): !couponInfo.canUse()
        flag 5 (0x20L): couponInfo.canUse()
    flag mapping end*/
}
