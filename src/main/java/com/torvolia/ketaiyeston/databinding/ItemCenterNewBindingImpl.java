/*
 * Concrete binding for the function item row. It shows a FuncItem as an icon and a title, both
 * taken from integer resource ids. setItem stores the item and sets flag 0x1, while invalidateAll
 * sets 0x2. executeBindings takes the flags under the lock and, if either bit is set, reads both
 * ids and writes both views. Both views carry binding tags rather than id entries, so no id table
 * is needed.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.model.bean.FuncItem;

public class ItemCenterNewBindingImpl extends ItemCenterNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null, because both child views are found by their binding tags and none by id alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCenterNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 is the root, the icon at slot 1 and the title at slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCenterNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used, so they do not remain on the views.
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Forces a first pass, so both views are written even before setItem is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-invalidate flag inside the 0x3 mask tested by executeBindings.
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
    // Only BR.item is accepted; any other id returns false and leaves the item unchanged.
    if (com.torvolia.ketaiyeston.BR.item == variableId) {
      setItem((FuncItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FuncItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Uses OR so a pending full invalidate is kept; 0x2 followed by setItem gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Observers see the new item before the views are updated on the next pass.
    notifyPropertyChanged(com.torvolia.ketaiyeston.BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Resetting inside the lock keeps a setItem that runs during this pass for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Both ids default to 0 and keep that value when item is null.
    int itemIconId = 0;
    // The item is read once, so both ids come from the same object even if setItem runs
    // concurrently.
    com.torvolia.ketaiyeston.model.bean.FuncItem item = mItem;
    int itemNameId = 0;

    // Runs after construction (0x2) or after setItem (0x1).
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
            // read item.iconId
            itemIconId = item.getIconId();
            // read item.nameId
            itemNameId = item.getNameId();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // The icon id is handed on with a null drawable as the third argument.
        AppBindingAdapter.setImageResource(this.icon, itemIconId, (android.graphics.drawable.Drawable)null);
        // The int overload of setText resolves nameId as a string resource, not as a number to
        // display.
        this.title.setText(itemNameId);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
