/*
 * Concrete binding for the coupon-center layout. The constructor maps the root, the included title
 * bar and the list into three slots, then marks everything dirty. On a full invalidation,
 * executeBindings gives the title bar its close and item click handlers and its texts. The
 * handlers call into whatever view was set through setView at the time of the click.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityCouponCenterBindingImpl extends ActivityCouponCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included title bar takes slot 1 and the list's id takes slot 2, matching the casts
        // in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"partial_secondary_title_bar"},
            new int[] {1},
            new int[] {R.layout.partial_secondary_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCouponCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCouponCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag bits: 0x1 for local field 0, 0x2 for the view variable and 0x4 for a full
            // invalidation.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.integralmall.CouponCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.integralmall.CouponCenterActivity View) {
        this.mView = View;
        synchronized(this) {
            // Only bit 0x2 is set, and executeBindings installs the handlers on 0x4, so a new view
            // does not reinstall them. They still reach the new view because they read mView when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only whole-object changes of local field 0 mark the binding dirty.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.integralmall.CouponCenterActivity view = mView;
        // Handlers and texts are installed only on a full invalidation, which the constructor
        // triggers, so they are in place after the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each lambda checks mView at click time, so a click before setView or after
            // setView(null) is ignored.
            this.titleBar.setOnClose(v -> { if (mView != null) mView.finish(); });
            this.titleBar.setOnItem1Click(v -> { if (mView != null) mView.startUserCoupons(); });
            this.titleBar.setTitle("领券中心");
            this.titleBar.setItem1("我的卡券");
        }
        executeBindingsOn(titleBar);
    }
}
