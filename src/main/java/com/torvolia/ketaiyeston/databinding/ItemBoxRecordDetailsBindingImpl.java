/*
 * Concrete binding for a box record detail row. It turns an MTBoxDetailsInfo into four lines of
 * text: three codes, each prefixed by a label, and the creation time. setInfo stores the bean,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. On the next pass,
 * executeBindings takes and clears both bits under the lock, reads the bean once, and writes all
 * four views whenever either bit was set. The flag word and mInfo are the only shared state.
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
import com.torvolia.ketaiyeston.model.bean.MTBoxDetailsInfo;

public class ItemBoxRecordDetailsBindingImpl extends ItemBoxRecordDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the plain view is mapped by id, at slot 5; the text views carry expressions and are
    // found through binding tags in the layout, at slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBoxRecordDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 covers the root plus the five child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemBoxRecordDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is by field name, so slot 2 goes to tvBotCode and slot 1 to tvInnerCode; swapping
    // these would show a code under the wrong label.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags that mapBindings used to find these views.
    this.tvBotCode.setTag(null);
    this.tvBottleCode.setTag(null);
    this.tvInnerCode.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Without this first invalidate, no pass would write the text until setInfo was called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the whole-binding flag and falls inside the 0x3 mask tested in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    // A variable id other than BR.info is left alone and reported as not set.
    if (BR.info == variableId) {
      setInfo((MTBoxDetailsInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable MTBoxDetailsInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      // ORs rather than assigns, so a pending full invalidate stays set; for example, 0x2 | 0x1
      // gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding see the info change before the views are rewritten.
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // A snapshot of the flags is taken, so a setInfo that arrives during the pass marks the
        // next pass dirty again.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String infoDeliveryCode = null;
    java.lang.String stringFormatTvBotCodeInfoDeliveryCode = null;
    java.lang.String stringFormatTvInnerCodeInfoInnerSecurityCode = null;
    java.lang.String infoCreateTime = null;
    java.lang.String stringFormatTvBottleCodeInfoOrganicCode = null;
    // The field is copied once, so every getter below reads the same bean, even if setInfo runs at
    // the same time.
    com.torvolia.ketaiyeston.model.bean.MTBoxDetailsInfo info = mInfo;
    java.lang.String infoInnerSecurityCode = null;
    java.lang.String infoOrganicCode = null;

    // Runs when either the info bit or the full-invalidate bit is set, for example 0x2 after
    // construction or 0x1 after setInfo.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null bean the four values stay null, and only the label prefixes get
        // concatenated.
        if (info != null) {
            // read info.deliveryCode
            infoDeliveryCode = info.getDeliveryCode();
            // read info.innerSecurityCode
            infoInnerSecurityCode = info.getInnerSecurityCode();
            // read info.createTime
            infoCreateTime = info.getCreateTime();
            // read info.organicCode
            infoOrganicCode = info.getOrganicCode();
        }

        // read ("瓶背标码：")+(info.deliveryCode)
        stringFormatTvBotCodeInfoDeliveryCode = ("瓶背标码：")+(infoDeliveryCode);
        // read ("防伪码：")+(info.innerSecurityCode)
        stringFormatTvInnerCodeInfoInnerSecurityCode = ("防伪码：")+(infoInnerSecurityCode);
        // read ("瓶   码：")+(info.organicCode)
        stringFormatTvBottleCodeInfoOrganicCode = ("瓶   码：")+(infoOrganicCode);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Writes all four views together in one pass, because a single flag bit covers every field
        // of info.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBotCode, stringFormatTvBotCodeInfoDeliveryCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottleCode, stringFormatTvBottleCodeInfoOrganicCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInnerCode, stringFormatTvInnerCodeInfoInnerSecurityCode);
        // The creation time is shown as is, with no label prefix.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, infoCreateTime);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
