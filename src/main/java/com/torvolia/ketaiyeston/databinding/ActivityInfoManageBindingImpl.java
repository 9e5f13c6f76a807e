/*
 * Concrete binding for activity_info_manage. The view tree is flattened into a 15-slot array and
 * each slot is passed to the parent constructor. A dirty-flag word then controls when the title
 * bar receives its fixed icon and title text. invalidateAll sets bit 0x2 and invalidates the
 * nested title binding. A whole-object change on that nested binding sets bit 0x1. executeBindings
 * clears the word under the lock, applies the title values only when 0x2 was set, and then runs
 * the nested binding's own pending work.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.R;

public class ActivityInfoManageBindingImpl extends ActivityInfoManageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, 1 is the ConstraintLayout that holds the include, 2 is the included
    // title binding, and 3 to 14 are the id-mapped views.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    // The common_left_title_bg include is nested in the view in slot 1, and its binding is placed
    // in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"common_left_title_bg"},
            new int[] {2},
            new int[] {R.layout.common_left_title_bg});
    // Each view id here is placed at the slot it maps to; mapBindings uses this table while
    // walking the tree.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView27, 3);
    sViewsWithIds.put(R.id.constraintLayout6, 4);
    sViewsWithIds.put(R.id.ll_cityPicker, 5);
    sViewsWithIds.put(R.id.tv_city, 6);
    sViewsWithIds.put(R.id.sport_view, 7);
    sViewsWithIds.put(R.id.view9, 8);
    sViewsWithIds.put(R.id.tv_collectedCount, 9);
    sViewsWithIds.put(R.id.tv_notCollectedCount, 10);
    sViewsWithIds.put(R.id.tv_totalCount, 11);
    sViewsWithIds.put(R.id.rv_info_manage, 12);
    sViewsWithIds.put(R.id.rv_cust_page, 13);
    sViewsWithIds.put(R.id.tv_no_data, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivityInfoManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array must be filled before the private constructor casts each slot to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityInfoManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, index 0, stands for the nested title binding.
    super(bindingComponent, root, 1
      , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBgBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (com.torvolia.ketaiyeston.widget.SportProgressView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.view.View) bindings[8]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Both bound layouts have their mapping tags cleared once they are captured.
    this.mboundView1.setTag(null);
    // Tags the root with this binding so that later bind calls reuse it.
    setRootTag(root);
    // Schedules the first pass, which writes the title bar's icon and text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x2 is enough, because the next line invalidates the title binding itself.
        mDirtyFlags = 0x2L;
    }
    consTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work when any local bit is set, or else when the title binding has work
        // of its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (consTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored; the call returns true for every variable id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the nested title binding on the same lifecycle as this binding.
    consTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the nested title binding; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBgBinding ConsTitle, int fieldId) {
    // Example: a BR._all change sets bit 0x1 and returns true, which causes a rebind. Because 0x2
    // is not set, that pass does not reapply the title values.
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
    // Reading and clearing the flags together means any change that arrives later triggers a new
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Entered only after invalidateAll, so the icon and the fixed title string are set once per
    // full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

        consTitle.setRightRes(getDrawableFromResource(getRoot(), R.drawable.svg_search_white));
        consTitle.setTitle("\u96f6\u552e\u6237\u4fe1\u606f\u7ba1\u7406");
    }
    // Runs on every pass so that the nested title binding's own pending changes are applied.
    executeBindingsOn(consTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): consTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
