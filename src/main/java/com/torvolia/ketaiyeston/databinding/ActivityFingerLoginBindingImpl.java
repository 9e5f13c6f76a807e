/*
 * Finds the views of the fingerprint login layout, including the common title as a nested binding
 * placed in the root, and sets that title once. Because the layout has no variables, the only
 * dirty state is a full invalidation (0x2) or a change reported by the title binding (0x1).
 * executeBindings writes the title text for the first, and after that it always lets the nested
 * binding run its own pending work.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityFingerLoginBindingImpl extends ActivityFingerLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // The eight slots are: 0 the root, 1 the included title, and 2 to 7 the views looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits directly in the root at slot 0.
    sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.tv_phone, 4);
    sViewsWithIds.put(R.id.iv_finger, 5);
    sViewsWithIds.put(R.id.tv_finger, 6);
    sViewsWithIds.put(R.id.tv_other_login, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityFingerLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityFingerLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A single local field, index 0, is reserved for consTitle, as handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root carries a layout tag here; the id-only views need no clearing.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 schedules the title text, and the nested binding is invalidated
        // separately.
        mDirtyFlags = 0x2L;
    }
    consTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the title binding counts as pending here too.
    if (consTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the nested title binding observes on the same lifecycle.
    consTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
    // A title change only raises 0x1, which executeBindings never tests; the nested work still
    // runs through executeBindingsOn.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This is true only after invalidateAll, so the title text is written once and not on every
    // pass.
    if ((dirtyFlags & 0x2L) != 0) {

        this.consTitle.setTitle("登录");
    }
    // Called on every pass, after the title is set, so the nested binding applies that text in the
    // same pass.
    executeBindingsOn(consTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): consTitle
      flag 1 (0x2L): null
  flag mapping end*/
}
