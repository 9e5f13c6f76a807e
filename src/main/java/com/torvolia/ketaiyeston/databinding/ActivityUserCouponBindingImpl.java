/*
 * Connects the activity_user_coupon views to their bound data and keeps a bit mask of pending work
 * in mDirtyFlags. The 0x1 bit marks observable field 0, 0x2 the view variable, 0x4 the view model
 * and 0x8 a full invalidation. Setters and invalidateAll only set bits and call requestRebind.
 * executeBindings later reads the mask and clears it under the same lock, so flags raised during a
 * pass are kept for the next pass. The included title bar is invalidated, given its lifecycle
 * owner and executed together with this binding.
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

public class ActivityUserCouponBindingImpl extends ActivityUserCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, the included title bar 1, and the five id-mapped views 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the root at slot 0 includes partial_secondary_title_bar, and that its
        // binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"partial_secondary_title_bar"},
            new int[] {1},
            new int[] {R.layout.partial_secondary_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.text_view, 4);
        sViewsWithIds.put(R.id.text_view146, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the first pass treats all bindings as dirty even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-element array by tag and id, and
        // the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityUserCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used on the root, so the tag is free for other uses.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass; without it the title bar would keep no title and no close
        // handler until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask rather than OR-ing into it, because the 0x8 bit alone already
            // makes every block in executeBindings run.
            mDirtyFlags = 0x8L;
        }
        // A full invalidation has to reach the included title bar too, because its values are kept
        // in its own mask.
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
        // Work pending in the child counts as well, so callers see the whole tree as dirty.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id and returns false for ids this layout does not declare, which
        // callers can use to tell the variable was ignored.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.integralmall.SKYCadActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.integralmall.UserCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.integralmall.SKYCadActivity View) {
        this.mView = View;
        synchronized(this) {
            // Only marks the bit; no block in executeBindings tests 0x2, so a new view value
            // causes a pass without changing any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.integralmall.UserCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, because the included binding observes data with its own owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change of field 0 sets a bit; a change to a single property
                // returns false and asks for no rebind.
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
            // Copies and clears in one locked step, so a setter running at the same time raises
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.integralmall.SKYCadActivity view = mView;
        com.torvolia.ketaiyeston.ui.integralmall.UserCouponViewModel viewModel = mViewModel;
        // Only the full-invalidation bit re-sets the title bar. For example, after setViewModel
        // alone the mask is 0x4, and 0x4 & 0x8 is 0, so this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            // Reads the field mView when the click happens, not the local copy, so a later setView
            // changes which activity finishes without another pass; if mView is null, the click
            // does nothing.
            this.titleBar.setOnClose(v -> { if (mView != null) mView.finish(); });
            this.titleBar.setTitle("我的卡券");
        }
        // Runs the child's pending bindings right after this one's, so the title and close handler
        // set above show up in the same pass.
        executeBindingsOn(titleBar);
    }
}
