/*
 * Turns the info and isJoin values into view state for dialog_player_prize. setInfo marks bit 0x1
 * in mDirtyFlags and setIsJoin marks bit 0x2; each then requests a rebind. executeBindings later
 * takes and clears the flags under the object lock and updates only the views whose inputs
 * changed. invalidateAll sets bit 0x4, which both the 0x5 and 0x6 masks include, so the first pass
 * writes every bound view.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.model.bean.PlayerActivityInfo;

public class DialogPlayerPrizeBindingImpl extends DialogPlayerPrizeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the views that have an id but no expression to fixed slots. Slot 0 is the root, and
    // slots 1 and 2 (goods name, join button) are the views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_goods_pic, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.iv_cancel, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogPlayerPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses six slots, indices 0 to 5, which must match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogPlayerPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the tags only on the views that carry expressions and on the root; the views known
    // only by id keep their tags.
    this.btnJoin.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGoodsName.setTag(null);
    setRootTag(root);
    // Runs a first pass even if no setter is ever called. With both values null, the goods name is
    // set to null and the button is enabled with its second label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so bits from earlier setters are dropped, but 0x4 still matches
        // both update masks.
        mDirtyFlags = 0x4L;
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
    // Returns false for an unknown BR id, so callers can tell the variable is not part of this
    // layout. A value of the wrong type throws ClassCastException in the cast.
    boolean variableSet = true;
      if (BR.info == variableId) {
        setInfo((PlayerActivityInfo) variable);
      }
      else if (BR.isJoin == variableId) {
        setIsJoin((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable PlayerActivityInfo Info) {
    // Writes the field outside the lock; the lock guards only mDirtyFlags, which executeBindings
    // reads and clears in one step.
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks before the rebind is scheduled.
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  public void setIsJoin(@Nullable Boolean IsJoin) {
    this.mIsJoin = IsJoin;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isJoin);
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
      // Takes a snapshot and clears under the lock, so a setter that runs during this pass sets
      // fresh bits and starts another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxBtnJoinIsJoin = false;
    PlayerActivityInfo info = mInfo;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsJoin = false;
    String javaLangStringBtnJoinIsJoin = null;
    Boolean isJoin = mIsJoin;
    String infoGiftName = null;

    // 0x5 means the info bit or a full invalidate. For example, after only setIsJoin the flags are
    // 0x2, so both the read here and the goods-name update are skipped.
    if ((dirtyFlags & 0x5L) != 0) {
          if (info != null) {
              // read info.giftName
              infoGiftName = info.getGiftName();
          }
    }
    if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isJoin)
                androidxDatabindingViewDataBindingSafeUnboxIsJoin = ViewDataBinding.safeUnbox(isJoin);
                // Records the branch taken in the local flags: 0x10 when isJoin unboxes to true,
                // 0x8 otherwise, including when isJoin is null.
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsJoin) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // button label and enabled state follow isJoin
                javaLangStringBtnJoinIsJoin = androidxDatabindingViewDataBindingSafeUnboxIsJoin ? "\u7b49\u5f85\u5f00\u5956" : "\u7acb\u5373\u53c2\u4e0e\u62bd\u5956";
                // Enables the button only when isJoin is false or null. For example, isJoin true
                // gives the first label and a disabled button.
                androidxDatabindingViewDataBindingSafeUnboxBtnJoinIsJoin = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxIsJoin);
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // Writes the enabled state and the label together whenever isJoin changed or a full
        // invalidate is pending.
        this.btnJoin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBtnJoinIsJoin);
        TextViewBindingAdapter.setText(this.btnJoin, javaLangStringBtnJoinIsJoin);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // A null info leaves infoGiftName null, and that null is passed to setText.
        TextViewBindingAdapter.setText(this.tvGoodsName, infoGiftName);
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
