/*
 * Binds the bottle-recycling layout's views and passes a BottleRecyclingActivity, set as the
 * "view" variable, to the included title bar as its click listener. The constructor maps the view
 * tree into a 14-slot array from the include and id tables, hands the slots to the superclass, and
 * then marks everything dirty. Setters and child-change callbacks record what changed as bits in
 * mDirtyFlags under a lock. executeBindings consumes those bits, rebuilds the listener when the
 * activity or everything changed, and then runs the title bar's own pending work.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.activity.bottlerecycling.BottleRecyclingActivity;

public class ActivityBottleRecyclingBindingImpl extends ActivityBottleRecyclingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: slot 0 is the root, slot 1 holds the included title bar declared inside
        // the root, and slots 2 to 13 hold the views listed in the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {1},
            new int[] {R.layout.common_v2_title_bar});
        // Maps each layout id to its slot in the bindings array, and the constructor casts slots
        // by these same indices, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.btn_inquire, 4);
        sViewsWithIds.put(R.id.linearLayout7, 5);
        sViewsWithIds.put(R.id.tv_sx, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
        sViewsWithIds.put(R.id.rv_top_view, 10);
        sViewsWithIds.put(R.id.srLayout, 11);
        sViewsWithIds.put(R.id.rv_history, 12);
        sViewsWithIds.put(R.id.tv_no_data, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnViewClickImpl mViewOnViewClick;
    // notify change flag for binding usage.
    private long mDirtyFlags = -1L;

    public ActivityBottleRecyclingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBottleRecyclingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed child, the title bar, which arrives as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first executeBindings pass installs
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "everything". It replaces any earlier bits, and the title bar is
                // invalidated too, so it redraws fully.
                mDirtyFlags = 0x4L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work still queued in the included title bar, not only in this
        // binding.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((BottleRecyclingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable BottleRecyclingActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the view variable, and requestRebind schedules the executeBindings
            // pass that reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed, so any other id returns false and sets
        // no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding Top, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Changes to a single property of the
        // title bar are left to its own binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so a setter that runs
        // during this pass sets bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.activity.bottlerecycling.BottleRecyclingActivity view = mView;
        com.torvolia.ketaiyeston.databinding.ActivityBottleRecyclingBindingImpl.OnViewClickImpl viewOnViewClickGetOrBecomeCallableReference = null;

        // Mask 0x6 combines the view bit 0x2 and the all bit 0x4. For example, flags of 0x1 alone
        // give 0x1 & 0x6 = 0, so a title-bar change leaves the listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null activity the reference stays null, so the title bar receives null as its
            // listener.
            if (view != null) {
                // The wrapper is created once and reused, and setValue retargets it to the current
                // activity.
                if (mViewOnViewClick == null) {
                    mViewOnViewClick = new com.torvolia.ketaiyeston.databinding.ActivityBottleRecyclingBindingImpl.OnViewClickImpl();
                }
                viewOnViewClickGetOrBecomeCallableReference = mViewOnViewClick.setValue(view);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.top.setOnViewClick(viewOnViewClickGetOrBecomeCallableReference);
        }
        // Runs after the listener is assigned, so the title bar's pending bindings see the new
        // listener.
        executeBindingsOn(top);
    }
    // Listener Stub Implementations
    public static class OnViewClickImpl extends com.torvolia.ketaiyeston.util.listener.OnViewClick{
        private com.torvolia.ketaiyeston.activity.bottlerecycling.BottleRecyclingActivity value;
        /**
         * Returns null for a null activity, so callers get no listener rather than a wrapper with
         * no target.
         */
        public OnViewClickImpl setValue(com.torvolia.ketaiyeston.activity.bottlerecycling.BottleRecyclingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onNoDoubleClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null activity, so value is set
            // whenever this wrapper is installed.
            value.onViewClick(arg0); 
        }
    }
}
