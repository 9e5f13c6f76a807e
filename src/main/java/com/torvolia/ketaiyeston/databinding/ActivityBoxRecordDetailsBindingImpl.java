/*
 * Fills the box-record-details screen from an MTRecordInfo: a box-code line, an already-traced
 * quantity line and an un-traced quantity line, plus a fixed title and icon on the included title
 * bar. The constructor maps the view tree into 20 slots, passes them to the superclass, clears the
 * tags on the root, the inner container and the three bound text views, and then invalidates
 * everything. mDirtyFlags uses bit 0x1 for an empty-view change, 0x2 for a title change, 0x4 for
 * the info variable and 0x8 for everything. executeBindings reads and clears the bits under a
 * lock, writes only the views whose bits are set, and then runs both included bindings.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.model.bean.MTRecordInfo;

public class ActivityBoxRecordDetailsBindingImpl extends ActivityBoxRecordDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 to 3 are the bound text views, 4 is an inner container, 5
        // and 6 are the included layouts, and 7 to 19 are the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {5},
            new int[] {R.layout.common_left_title});
        // The empty_view layout is included inside the container at slot 4, and its binding lands
        // in slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"empty_view"},
            new int[] {6},
            new int[] {R.layout.empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_box_date, 7);
        sViewsWithIds.put(R.id.tv_box_lot, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.et_code, 11);
        sViewsWithIds.put(R.id.iv_code, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tv_end_time, 15);
        sViewsWithIds.put(R.id.btn_inquire, 16);
        sViewsWithIds.put(R.id.rv_top_view, 17);
        sViewsWithIds.put(R.id.srLayout, 18);
        sViewsWithIds.put(R.id.rv_data, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // notify change flag for binding usage.
    private long mDirtyFlags = -1L;

    public ActivityBoxRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBoxRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers viewEmpty as local field 0 and consTitle as local field
        // 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.torvolia.ketaiyeston.databinding.EmptyViewBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // These three text views receive text in executeBindings.
        this.tvAlreadyIn.setTag(null);
        this.tvBoxCode.setTag(null);
        this.tvUnIn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the "all" bit. Both included bindings are also invalidated, so a full
                // refresh reaches them.
                mDirtyFlags = 0x8L;
        }
        consTitle.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((MTRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable MTRecordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x4 marks the info variable. Together with 0x8 it forms the mask 0xc used in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a child change by local field id: 0 is the empty view and 1 is the title. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.torvolia.ketaiyeston.databinding.EmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.torvolia.ketaiyeston.databinding.EmptyViewBinding ViewEmpty, int fieldId) {
        // Only whole-object changes set a dirty bit. Single-property changes stay inside the
        // included binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so flags set during this pass carry
            // over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGetPro = null;
        com.torvolia.ketaiyeston.model.bean.MTRecordInfo info = mInfo;
        java.lang.String infoUnInQuantitySum = null;
        java.lang.String boxCodeText = null;
        java.lang.String alreadyInText = null;

        // 0xc is 0x4 | 0x8. For example, flags of 0x4 from setInfo give 0x4 & 0xc = 0x4, so the
        // three lines are recomputed, while flags of 0x1 alone skip them.
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.String infoGetQuantity = null;
            // When info is null, all three values stay null and tvUnIn is set to null.
            if (info != null) {
                // read info.packageCode
                infoGetPro = info.getPackageCode();
                // read info.unInQuantitySum
                infoUnInQuantitySum = info.getUnInQuantitySum();
                // read info.quantitySum
                infoGetQuantity = info.getQuantitySum();
            }
            // A fixed label prefix joined with the package code.
            boxCodeText = "\u7bb1\u7801\uff1a" + infoGetPro;
            // A fixed label, the quantity sum and a fixed unit suffix.
            alreadyInText = "\u5df2\u6eaf\u6e90\uff1a" + infoGetQuantity + " \u74f6";
        }
        // The title icon and text are set only on full invalidation (0x8), so setInfo alone never
        // rewrites them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.consTitle.setRightRes(getDrawableFromResource(getRoot(), R.drawable.svg_add));
            this.consTitle.setTitle("\u6574\u7bb1\u660e\u7ec6");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvAlreadyIn, alreadyInText);
            TextViewBindingAdapter.setText(this.tvBoxCode, boxCodeText);
            TextViewBindingAdapter.setText(this.tvUnIn, infoUnInQuantitySum);
        }
        // Runs after this binding's own writes, so each included layout applies its pending state
        // last.
        executeBindingsOn(consTitle);
        executeBindingsOn(viewEmpty);
    }
}
