/*
 * Binds the activity's views into its fields and releases them. bind runs one pass over eleven
 * layout ids: for each, the finder looks up a required view under source and casts it to the type
 * of the matching field on target. unbind sets those same fields back to null. The activity calls
 * ButterKnife.bind before touching any view and ButterKnife.unbind in onDestroy, so these two
 * methods bracket the period in which the fields are usable.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.CustomViewPager;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.slideview.SwipeMenuListView;

public class ScanBarCodeByScannerActivity$$ViewBinder<T extends ScanBarCodeByScannerActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup passes a description such as "field 'byscannerTvSumprice'". ButterKnife puts it
     * in the exception it throws when the id is missing from the inflated layout, so a renamed or
     * deleted view fails here rather than later as a null field. castView assigns to the field's
     * own declared type, so the field and the layout element must agree.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.byscanner_tv_sumprice, "field 'byscannerTvSumprice'");
        target.byscannerTvSumprice = finder.castView(view, R.id.byscanner_tv_sumprice, "field 'byscannerTvSumprice'");
        view = finder.findRequiredView(source, R.id.byscanner_tv_currentprice, "field 'byscannerTvCurrentprice'");
        target.byscannerTvCurrentprice = finder.castView(view, R.id.byscanner_tv_currentprice, "field 'byscannerTvCurrentprice'");
        view = finder.findRequiredView(source, R.id.byscanner_tv_specialprice, "field 'byscannerTvSpecialprice'");
        target.byscannerTvSpecialprice = finder.castView(view, R.id.byscanner_tv_specialprice, "field 'byscannerTvSpecialprice'");
        view = finder.findRequiredView(source, R.id.byscanner_vp_bannerbg, "field 'byscannerVpBannerbg'");
        target.byscannerVpBannerbg = finder.castView(view, R.id.byscanner_vp_bannerbg, "field 'byscannerVpBannerbg'");
        view = finder.findRequiredView(source, R.id.byscanner_vp_bg, "field 'byscannerVpBg'");
        target.byscannerVpBg = finder.castView(view, R.id.byscanner_vp_bg, "field 'byscannerVpBg'");
        view = finder.findRequiredView(source, R.id.byscanner_smv_item, "field 'byscannerSmvItem'");
        target.byscannerSmvItem = finder.castView(view, R.id.byscanner_smv_item, "field 'byscannerSmvItem'");
        view = finder.findRequiredView(source, R.id.byscanner_btn_add, "field 'byscannerBtnAdd'");
        target.byscannerBtnAdd = finder.castView(view, R.id.byscanner_btn_add, "field 'byscannerBtnAdd'");
        view = finder.findRequiredView(source, R.id.byscanner_btn_checkout, "field 'byscannerBtnCheckout'");
        target.byscannerBtnCheckout = finder.castView(view, R.id.byscanner_btn_checkout, "field 'byscannerBtnCheckout'");
        view = finder.findRequiredView(source, R.id.byscanner_ll_deleteview, "field 'byscannerLlDeleteview'");
        target.byscannerLlDeleteview = finder.castView(view, R.id.byscanner_ll_deleteview, "field 'byscannerLlDeleteview'");
        view = finder.findRequiredView(source, R.id.byscanner_iv_deleteview, "field 'byscannerIvDeleteview'");
        target.byscannerIvDeleteview = finder.castView(view, R.id.byscanner_iv_deleteview, "field 'byscannerIvDeleteview'");
        view = finder.findRequiredView(source, R.id.byscanner_ll_itembg, "field 'byscannerLlItembg'");
        target.byscannerLlItembg = finder.castView(view, R.id.byscanner_ll_itembg, "field 'byscannerLlItembg'");
    }

    /**
     * Clears exactly the eleven fields bind assigns, so the destroyed activity no longer holds its
     * view tree. Code that runs after this, such as the null check in onNewIntent, sees null
     * fields.
     */
    @Override
    public void unbind(T target) {
        target.byscannerTvSumprice = null;
        target.byscannerTvCurrentprice = null;
        target.byscannerTvSpecialprice = null;
        target.byscannerVpBannerbg = null;
        target.byscannerVpBg = null;
        target.byscannerSmvItem = null;
        target.byscannerBtnAdd = null;
        target.byscannerBtnCheckout = null;
        target.byscannerLlDeleteview = null;
        target.byscannerIvDeleteview = null;
        target.byscannerLlItembg = null;
    }
}
