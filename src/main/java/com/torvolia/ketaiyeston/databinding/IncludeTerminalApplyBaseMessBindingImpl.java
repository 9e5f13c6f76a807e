/*
 * Implements the binding for include_terminal_apply_base_mess. It finds the views once, records
 * each string change as a bit in mDirtyFlags, and on the next binding pass writes only the
 * affected strings into their text views. The constructor maps the view tree into a ten-slot array
 * and then calls invalidateAll, so the first pass sets all three texts. Each setter stores its
 * value, sets its own bit under the object lock and requests a rebind. executeBindings takes and
 * clears the bits in one locked step, so a value set during a pass is kept for the next pass.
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

public class IncludeTerminalApplyBaseMessBindingImpl extends IncludeTerminalApplyBaseMessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression, each mapped to its slot in the array that
    // mapBindings fills. Slots 0 to 3 hold the root and the three bound text views, which
    // mapBindings finds by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 4);
    sViewsWithIds.put(R.id.v_split, 5);
    sViewsWithIds.put(R.id.textView1, 6);
    sViewsWithIds.put(R.id.v_split1, 7);
    sViewsWithIds.put(R.id.textView2, 8);
    sViewsWithIds.put(R.id.v_split2, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IncludeTerminalApplyBaseMessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root, three bound text views, and six id-only views at slots 4 to
    // 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private IncludeTerminalApplyBaseMessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order comes from the layout: tvStartTime is slot 1, tvPosition slot 2 and tvPublicTime
    // slot 3. Because of this, the arguments are not passed in slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views. setRootTag then records
    // this binding on the root so bind can find it again.
    this.mboundView0.setTag(null);
    this.tvPosition.setTag(null);
    this.tvPublicTime.setTag(null);
    this.tvStartTime.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with the single invalidate bit and
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 belongs to no variable, but every mask in executeBindings includes it, so
        // setting it alone refreshes all three texts.
        mDirtyFlags = 0x8L;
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
    // Routes a variable by its BR id; an unknown id returns false and changes nothing. A value
    // that is not a String makes the cast throw ClassCastException.
    if (BR.publishTime == variableId) {
      setPublishTime((String) variable);
    }
    else if (BR.address == variableId) {
      setAddress((String) variable);
    }
    else if (BR.activityTime == variableId) {
      setActivityTime((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPublishTime(@Nullable String PublishTime) {
    this.mPublishTime = PublishTime;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.publishTime);
    super.requestRebind();
  }

  @Override
  public void setAddress(@Nullable String Address) {
    this.mAddress = Address;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.address);
    super.requestRebind();
  }

  @Override
  public void setActivityTime(@Nullable String ActivityTime) {
    this.mActivityTime = ActivityTime;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.activityTime);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, so there is never a field change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released. If a setter runs during this pass, it sets
    // its bit again, so the next pass applies its value.
    java.lang.String publishTime = mPublishTime;
    java.lang.String address = mAddress;
    java.lang.String activityTime = mActivityTime;
    // Worked case: after only setAddress, dirtyFlags is 0x2. Since 0x2 & 0xa is nonzero,
    // tvPosition is set. Since 0x2 & 0x9 and 0x2 & 0xc are zero, the other two views are left
    // alone.
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, address);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublicTime, publishTime);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, activityTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): publishTime
      flag 1 (0x2L): address
      flag 2 (0x4L): activityTime
      flag 3 (0x8L): null
    flag mapping end*/
}
