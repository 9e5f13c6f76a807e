/*
 * Binds a list-screen layout whose root is a LinearLayout. The static table gives each id'd view a
 * slot index, the constructor casts each slot into the parent class's fields, and executeBindings
 * applies fixed corner settings to six views. There are no bindable variables, so after
 * construction the only dirty bit, 0x1, is set only by invalidateAll, and the first
 * executeBindings after construction consumes it. The lock on this instance guards mDirtyFlags
 * between the code that marks it and the code that binds.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;

public class ActivityProdmanagelistNewLayoutBindingImpl extends ActivityProdmanagelistNewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 23 of the bindings array. Slots 0 to 6 are not listed here;
        // mapBindings fills them from the views' own tags, which is why the constructor clears
        // those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_no_data, 7);
        sViewsWithIds.put(R.id.imageView16, 8);
        sViewsWithIds.put(R.id.textView112, 9);
        sViewsWithIds.put(R.id.imageView18, 10);
        sViewsWithIds.put(R.id.imageView17, 11);
        sViewsWithIds.put(R.id.imageView19, 12);
        sViewsWithIds.put(R.id.tv_delete, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.prodmana_hsv_datacount, 15);
        sViewsWithIds.put(R.id.textView125, 16);
        sViewsWithIds.put(R.id.prodmana_tv_prodsales, 17);
        sViewsWithIds.put(R.id.textView126, 18);
        sViewsWithIds.put(R.id.prodmana_tv_prodsalesprice, 19);
        sViewsWithIds.put(R.id.textView127, 20);
        sViewsWithIds.put(R.id.prodmana_tv_prodstock, 21);
        sViewsWithIds.put(R.id.rv_sort_list, 22);
        sViewsWithIds.put(R.id.prodmanage_lv_item, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProdmanagelistNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 24 because the highest slot used, in the table above, is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityProdmanagelistNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false. Each cast
        // assumes the view class found at that slot, so a layout edit that changes a view's class
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[17]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[19]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[21]
            , (com.torvolia.ketaiyeston.widget.PinnedSectionListView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 to 6 were located through their tags; once the array is filled, those tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvSearchByTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Marks the corner pass as pending and schedules it, so corners are applied on the next
        // frame or on executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR: 0x1 is the only bit this class tests, so the
                // all-ones initial value is simply replaced.
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the flag is set, so the scheduled pass sees the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the corners are reapplied once per invalidation,
        // never because of data.
        if ((dirtyFlags & 0x1L) != 0) {
            // fixed corner radii from the layout
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.tvEndTime, "12.5");
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.tvSearchByTime, "12.5");
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.tvStartTime, "12.5");
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.view1, "8");
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.view2, "8");
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.view3, "8");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
