/*
 * Binds the sixteen annotated view fields of UpdateProdPriceActivity to the views with the
 * matching ids, and later clears them. bind is reached through ButterKnife.bind(this) in onCreate,
 * before the activity reads any of these fields. unbind is reached through
 * ButterKnife.unbind(this) in onDestroy.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class UpdateProdPriceActivity$$ViewBinder<T extends UpdateProdPriceActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each assignment looks the id up in source with findRequiredView, which fails with the quoted
     * field description when the layout lacks that id. castView then casts the view to the field's
     * declared type, so a mismatch between layout and field shows up here at bind time rather than
     * at first use.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.updatepriceRlKeyboard = finder.castView(finder.findRequiredView(source, R.id.updateprice_rl_keyboard, "field 'updatepriceRlKeyboard'"), R.id.updateprice_rl_keyboard, "field 'updatepriceRlKeyboard'");
        target.updatepriceTvTextprice = finder.castView(finder.findRequiredView(source, R.id.updateprice_tv_textprice, "field 'updatepriceTvTextprice'"), R.id.updateprice_tv_textprice, "field 'updatepriceTvTextprice'");
        target.updatepriceTvPrice = finder.castView(finder.findRequiredView(source, R.id.updateprice_tv_price, "field 'updatepriceTvPrice'"), R.id.updateprice_tv_price, "field 'updatepriceTvPrice'");
        target.updatepriceTvTextnumber = finder.castView(finder.findRequiredView(source, R.id.updateprice_tv_textnumber, "field 'updatepriceTvTextnumber'"), R.id.updateprice_tv_textnumber, "field 'updatepriceTvTextnumber'");
        target.updatepriceTvNumber = finder.castView(finder.findRequiredView(source, R.id.updateprice_tv_number, "field 'updatepriceTvNumber'"), R.id.updateprice_tv_number, "field 'updatepriceTvNumber'");
        target.byscannerLlItembg = finder.castView(finder.findRequiredView(source, R.id.byscanner_ll_itembg, "field 'byscannerLlItembg'"), R.id.byscanner_ll_itembg, "field 'byscannerLlItembg'");
        target.updatepriceLlTvName = finder.castView(finder.findRequiredView(source, R.id.updateprice_ll_tv_name, "field 'updatepriceLlTvName'"), R.id.updateprice_ll_tv_name, "field 'updatepriceLlTvName'");
        target.updatepriceLlTvNumber = finder.castView(finder.findRequiredView(source, R.id.updateprice_ll_tv_number, "field 'updatepriceLlTvNumber'"), R.id.updateprice_ll_tv_number, "field 'updatepriceLlTvNumber'");
        target.updatepriceLlTvPrice = finder.castView(finder.findRequiredView(source, R.id.updateprice_ll_tv_price, "field 'updatepriceLlTvPrice'"), R.id.updateprice_ll_tv_price, "field 'updatepriceLlTvPrice'");
        // The GridView id keybord_gv_gvitem is stored in keybordTvGvitem. The field name and the
        // id differ, so a rename must keep this line and the @Bind annotation in the activity in
        // step.
        target.keybordTvGvitem = finder.castView(finder.findRequiredView(source, R.id.keybord_gv_gvitem, "field 'keybordTvGvitem'"), R.id.keybord_gv_gvitem, "field 'keybordTvGvitem'");
        target.keybordTvReset = finder.castView(finder.findRequiredView(source, R.id.keybord_tv_reset, "field 'keybordTvReset'"), R.id.keybord_tv_reset, "field 'keybordTvReset'");
        target.byscannerTvProdname = finder.castView(finder.findRequiredView(source, R.id.byscanner_tv_prodname, "field 'byscannerTvProdname'"), R.id.byscanner_tv_prodname, "field 'byscannerTvProdname'");
        target.byscannerTvProdprice = finder.castView(finder.findRequiredView(source, R.id.byscanner_tv_prodprice, "field 'byscannerTvProdprice'"), R.id.byscanner_tv_prodprice, "field 'byscannerTvProdprice'");
        target.byscannerIvProdinfo = finder.castView(finder.findRequiredView(source, R.id.byscanner_iv_prodinfo, "field 'byscannerIvProdinfo'"), R.id.byscanner_iv_prodinfo, "field 'byscannerIvProdinfo'");
        target.keybordTvCertain = finder.castView(finder.findRequiredView(source, R.id.keybord_tv_certain, "field 'keybordTvCertain'"), R.id.keybord_tv_certain, "field 'keybordTvCertain'");
        target.keybordTvBack = finder.castView(finder.findRequiredView(source, R.id.keybord_tv_back, "field 'keybordTvBack'"), R.id.keybord_tv_back, "field 'keybordTvBack'");
    }

    /**
     * Nulls exactly the fields that bind set, so the activity holds no view references once
     * destroyed. Any listener or callback that reads one of these fields after this runs gets
     * null.
     */
    @Override
    public void unbind(T target) {
        target.updatepriceRlKeyboard = null;
        target.updatepriceTvTextprice = null;
        target.updatepriceTvPrice = null;
        target.updatepriceTvTextnumber = null;
        target.updatepriceTvNumber = null;
        target.byscannerLlItembg = null;
        target.updatepriceLlTvName = null;
        target.updatepriceLlTvNumber = null;
        target.updatepriceLlTvPrice = null;
        target.keybordTvGvitem = null;
        target.keybordTvReset = null;
        target.byscannerTvProdname = null;
        target.byscannerTvProdprice = null;
        target.byscannerIvProdinfo = null;
        target.keybordTvCertain = null;
        target.keybordTvBack = null;
    }
}
