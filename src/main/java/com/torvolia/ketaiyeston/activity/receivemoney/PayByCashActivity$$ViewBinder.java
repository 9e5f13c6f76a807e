/*
 * Binds the views of PayByCashActivity. bind looks up nine views by id in source and stores each
 * one, cast to its field's type, in the matching field of the target; unbind clears the same nine
 * fields. The activity's fields must stay non-private so these direct assignments compile.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class PayByCashActivity$$ViewBinder<T extends PayByCashActivity> implements ButterKnife.ViewBinder<T> {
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
   * Sets each bound field to null, so the activity must not touch these views after unbinding.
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
