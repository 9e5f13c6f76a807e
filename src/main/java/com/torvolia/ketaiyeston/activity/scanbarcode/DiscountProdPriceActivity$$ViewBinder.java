/*
 * Generated ButterKnife binder for the discount price screen. It finds nine views by id, covering
 * the banner image, the price and discount labels, the keypad grid and its reset, confirm and back
 * buttons, and casts each one to its field type on the activity. Each lookup carries a field
 * description that ButterKnife uses in its error when a required view is missing from the layout.
 * unbind clears the same fields so nothing holds onto the views afterwards.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class DiscountProdPriceActivity$$ViewBinder<T extends DiscountProdPriceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if the id is absent, so the layout must contain every one of these ids;
   * castView then converts the view to the declared field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.discountprice_vp_bannerbg, "field 'discountpriceVpBannerbg'");
    target.discountpriceVpBannerbg = finder.castView(view, R.id.discountprice_vp_bannerbg, "field 'discountpriceVpBannerbg'");
    view = finder.findRequiredView(source, R.id.discountprice_tv_textprice, "field 'discountpriceTvTextprice'");
    target.discountpriceTvTextprice = finder.castView(view, R.id.discountprice_tv_textprice, "field 'discountpriceTvTextprice'");
    view = finder.findRequiredView(source, R.id.discountprice_tv_price, "field 'discountpriceTvPrice'");
    target.discountpriceTvPrice = finder.castView(view, R.id.discountprice_tv_price, "field 'discountpriceTvPrice'");
    view = finder.findRequiredView(source, R.id.discountprice_tv_textnumber, "field 'discountpriceTvTextnumber'");
    target.discountpriceTvTextnumber = finder.castView(view, R.id.discountprice_tv_textnumber, "field 'discountpriceTvTextnumber'");
    view = finder.findRequiredView(source, R.id.discountprice_tv_number, "field 'discountpriceTvNumber'");
    target.discountpriceTvNumber = finder.castView(view, R.id.discountprice_tv_number, "field 'discountpriceTvNumber'");
    view = finder.findRequiredView(source, R.id.keybord_gv_gvitem, "field 'keybordTvGvitem'");
    target.keybordTvGvitem = finder.castView(view, R.id.keybord_gv_gvitem, "field 'keybordTvGvitem'");
    view = finder.findRequiredView(source, R.id.keybord_tv_reset, "field 'keybordTvReset'");
    target.keybordTvReset = finder.castView(view, R.id.keybord_tv_reset, "field 'keybordTvReset'");
    view = finder.findRequiredView(source, R.id.keybord_tv_certain, "field 'keybordTvCertain'");
    target.keybordTvCertain = finder.castView(view, R.id.keybord_tv_certain, "field 'keybordTvCertain'");
    view = finder.findRequiredView(source, R.id.keybord_tv_back, "field 'keybordTvBack'");
    target.keybordTvBack = finder.castView(view, R.id.keybord_tv_back, "field 'keybordTvBack'");
  }

  /**
   * Sets all nine bound fields back to null, mirroring bind field for field.
   */
  @Override public void unbind(T target) {
    target.discountpriceVpBannerbg = null;
    target.discountpriceTvTextprice = null;
    target.discountpriceTvPrice = null;
    target.discountpriceTvTextnumber = null;
    target.discountpriceTvNumber = null;
    target.keybordTvGvitem = null;
    target.keybordTvReset = null;
    target.keybordTvCertain = null;
    target.keybordTvBack = null;
  }
}
