/*
 * Binds and releases the three option rows of ManageLevelView. bind looks up each row by id in the
 * source, casts it, and stores it in the matching field; unbind sets those fields back to null.
 */
package com.torvolia.ketaiyeston.ui.infomanage.view;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class ManageLevelView$$ViewBinder<T extends ManageLevelView> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing, and the quoted field text names the field in
   * that failure; castView converts the found view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.isTwoShopItem = finder.castView(finder.findRequiredView(source, R.id.isTwoShopItem, "field 'isTwoShopItem'"), R.id.isTwoShopItem, "field 'isTwoShopItem'");
    target.isThreeShopItem = finder.castView(finder.findRequiredView(source, R.id.isThreeShopItem, "field 'isThreeShopItem'"), R.id.isThreeShopItem, "field 'isThreeShopItem'");
    target.isUseSystemItem = finder.castView(finder.findRequiredView(source, R.id.isUseSystemItem, "field 'isUseSystemItem'"), R.id.isUseSystemItem, "field 'isUseSystemItem'");
  }

  @Override public void unbind(T target) {
    target.isTwoShopItem = null;
    target.isThreeShopItem = null;
    target.isUseSystemItem = null;
  }
}
