/*
 * Binds the label printer screen's views to the fields of a LabelPrinterActivity and sends clicks
 * from four views to its one onViewClicked handler. bind looks up each view by resource id inside
 * source, casts it to the field's type and stores it on the target. For the clickable views it
 * also attaches a listener. unbind later sets the stored fields back to null.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

/**
 * T may be LabelPrinterActivity or any subclass, so one binder serves both.
 */
public class LabelPrinterActivity$$ViewBinder<T extends LabelPrinterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout lacks the id. The quoted text only names the field
        // in that error message.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // This view both fills a field and gets a click listener, so its error text names both.
        view = finder.findRequiredView(source, R.id.iv_right_fir, "field 'ivRightFir' and method 'onViewClicked'");
        target.ivRightFir = finder.castView(view, R.id.iv_right_fir, "field 'ivRightFir'");
        // A DebouncingOnClickListener ignores further clicks until the current one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_goods_name, "field 'etGoodsName'");
        target.etGoodsName = finder.castView(view, R.id.et_goods_name, "field 'etGoodsName'");
        view = finder.findRequiredView(source, R.id.et_goods_price_spec, "field 'etGoodsPriceSpec'");
        target.etGoodsPriceSpec = finder.castView(view, R.id.et_goods_price_spec, "field 'etGoodsPriceSpec'");
        view = finder.findRequiredView(source, R.id.et_goods_price, "field 'etGoodsPrice'");
        target.etGoodsPrice = finder.castView(view, R.id.et_goods_price, "field 'etGoodsPrice'");
        view = finder.findRequiredView(source, R.id.et_goods_spec, "field 'etGoodsSpec'");
        target.etGoodsSpec = finder.castView(view, R.id.et_goods_spec, "field 'etGoodsSpec'");
        view = finder.findRequiredView(source, R.id.et_goods_vip_price, "field 'etGoodsVipPrice'");
        target.etGoodsVipPrice = finder.castView(view, R.id.et_goods_vip_price, "field 'etGoodsVipPrice'");
        view = finder.findRequiredView(source, R.id.et_goods_barcode, "field 'etGoodsBarcode'");
        target.etGoodsBarcode = finder.castView(view, R.id.et_goods_barcode, "field 'etGoodsBarcode'");
        view = finder.findRequiredView(source, R.id.et_goods_ems, "field 'etGoodsEms'");
        target.etGoodsEms = finder.castView(view, R.id.et_goods_ems, "field 'etGoodsEms'");
        view = finder.findRequiredView(source, R.id.et_barcode_search, "field 'etBarcodeSearch'");
        target.etBarcodeSearch = finder.castView(view, R.id.et_barcode_search, "field 'etBarcodeSearch'");
        // Only a listener is attached here and no field is set, so unbind has nothing to clear for
        // this view.
        view = finder.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_print_rotation180, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. Listeners stay on the views, which still call back into the
        // target.
        target.ivLeft = null;
        target.tvBack = null;
        target.ivRightFir = null;
        target.etGoodsName = null;
        target.etGoodsPriceSpec = null;
        target.etGoodsPrice = null;
        target.etGoodsSpec = null;
        target.etGoodsVipPrice = null;
        target.etGoodsBarcode = null;
        target.etGoodsEms = null;
        target.etBarcodeSearch = null;
    }
}
