/*
 * Concrete binding for activity_info_collection. It maps the inflated views into a 14-slot array
 * and passes them to the parent constructor. It then keeps a dirty-flag word to decide when to
 * apply the title bar's fixed icon and title text. invalidateAll sets one flag and schedules a
 * pass. Changes reported by the nested title binding set another flag. executeBindings reads and
 * clears the flags under the object lock, applies the title values only after a full invalidation,
 * and then always lets the nested binding run its own pending work.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.R;

public class ActivityInfoCollectionBindingImpl extends ActivityInfoCollectionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The array has 14 slots: 0 is the root, 1 is the inner ConstraintLayout holding the include,
    // 2 is the included title binding, and 3 to 13 are the id-mapped views.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    // The include sits inside the view in slot 1, and its binding is stored in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"common_left_title_bg"},
            new int[] {2},
            new int[] {R.layout.common_left_title_bg});
    // Maps each view id to its slot so that mapBindings can place the view found with that id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView27, 3);
    sViewsWithIds.put(R.id.constraintLayout6, 4);
    sViewsWithIds.put(R.id.sport_view, 5);
    sViewsWithIds.put(R.id.textView158, 6);
    sViewsWithIds.put(R.id.linearLayout8, 7);
    sViewsWithIds.put(R.id.tv_totalCount, 8);
    sViewsWithIds.put(R.id.tv_collectedCount, 9);
    sViewsWithIds.put(R.id.tv_notCollectedCount, 10);
    sViewsWithIds.put(R.id.view9, 11);
    sViewsWithIds.put(R.id.tab_layout, 12);
    sViewsWithIds.put(R.id.view_pager, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivityInfoCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the slot array before the private constructor
    // reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityInfoCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: index 0, the nested title binding, which onFieldChange watches.
    super(bindingComponent, root, 1
      , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBgBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[7]
      , (com.torvolia.ketaiyeston.widget.SportProgressView) bindings[5]
      , (com.google.android.material.tabs.TabLayout) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.view.View) bindings[11]
      , (androidx.viewpager2.widget.ViewPager2) bindings[13]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag used while mapping these views, leaving the view tags free for other uses.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so that a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set here. The title binding is invalidated directly on the next line, so
        // its own bit 0x1 is not needed.
        mDirtyFlags = 0x2L;
    }
    consTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A pass is pending if this object has any dirty bit set or if the nested title binding
        // has work of its own.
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
    // Stores nothing and reports success for any variable id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the nested title binding observes the same lifecycle.
    consTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBgBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind; any other field id
   * is ignored and returns false.
   */
  private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBgBinding ConsTitle, int fieldId) {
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
    // Snapshots and clears the flags under the lock, so a change that arrives during the pass
    // starts a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, so the icon and title are set. A later change
    // from the title binding leaves only 0x1, so this block is skipped and only the child pass
    // below runs.
    if ((dirtyFlags & 0x2L) != 0) {

        consTitle.setRightRes(getDrawableFromResource(getRoot(), R.drawable.svg_search_white));
        consTitle.setTitle("\u96f6\u552e\u6237\u4fe1\u606f\u91c7\u96c6");
    }
    // Always runs, so the nested binding's own changes are applied on every pass.
    executeBindingsOn(consTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): consTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
