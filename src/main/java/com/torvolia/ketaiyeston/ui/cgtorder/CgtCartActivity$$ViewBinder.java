package com.torvolia.ketaiyeston.ui.cgtorder;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

/**
 * This binder copies each view into the activity's fields, so those fields must stay non-private.
 * Every id must exist in activity_cgt_cart; findRequiredView fails with the quoted field name when
 * one is missing.
 */
public class CgtCartActivity$$ViewBinder<T extends CgtCartActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleText = (TextView) finder.castView(finder.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'");
        target.deleteOrderText = (TextView) finder.castView(finder.findRequiredView(source, R.id.deleteOrderText, "field 'deleteOrderText'"), R.id.deleteOrderText, "field 'deleteOrderText'");
        target.orderNumText = (TextView) finder.castView(finder.findRequiredView(source, R.id.orderNumText, "field 'orderNumText'"), R.id.orderNumText, "field 'orderNumText'");
        target.orderTimeText = (TextView) finder.castView(finder.findRequiredView(source, R.id.orderTimeText, "field 'orderTimeText'"), R.id.orderTimeText, "field 'orderTimeText'");
        target.orderStateText = (TextView) finder.castView(finder.findRequiredView(source, R.id.orderStateText, "field 'orderStateText'"), R.id.orderStateText, "field 'orderStateText'");
        target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.orderDescText = (TextView) finder.castView(finder.findRequiredView(source, R.id.orderDescText, "field 'orderDescText'"), R.id.orderDescText, "field 'orderDescText'");
        target.orderAmountText = (TextView) finder.castView(finder.findRequiredView(source, R.id.orderAmountText, "field 'orderAmountText'"), R.id.orderAmountText, "field 'orderAmountText'");
        target.payOrderBtn = (Button) finder.castView(finder.findRequiredView(source, R.id.payOrderBtn, "field 'payOrderBtn'"), R.id.payOrderBtn, "field 'payOrderBtn'");
        target.modifyOrderBtn = (Button) finder.castView(finder.findRequiredView(source, R.id.modifyOrderBtn, "field 'modifyOrderBtn'"), R.id.modifyOrderBtn, "field 'modifyOrderBtn'");
    }

    @Override
    public void unbind(T target) {
        // Every view reference is dropped on unbind, so the fields are null afterwards and no view
        // access may follow.
        target.titleText = null;
        target.deleteOrderText = null;
        target.orderNumText = null;
        target.orderTimeText = null;
        target.orderStateText = null;
        target.recyclerView = null;
        target.orderDescText = null;
        target.orderAmountText = null;
        target.payOrderBtn = null;
        target.modifyOrderBtn = null;
    }
}
