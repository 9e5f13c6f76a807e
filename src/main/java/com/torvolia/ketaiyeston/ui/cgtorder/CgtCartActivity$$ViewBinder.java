/*
 * ButterKnife binder that attaches the ten views of CgtCartActivity to its annotated fields and
 * releases them again. bind resolves each view by its resource id from the source that
 * ButterKnife.bind passes in, casts it to the field's type, and stores it on the target. unbind
 * sets every one of those fields back to null. The activity must be bound before any of these
 * fields is read.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class CgtCartActivity$$ViewBinder<T extends CgtCartActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the inflated layout, and the quoted
        // field description appears in that error. castView converts the found View to the field's
        // declared type, such as TextView, RecyclerView or Button.
        target.titleText = finder.castView(finder.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'");
        target.deleteOrderText = finder.castView(finder.findRequiredView(source, R.id.deleteOrderText, "field 'deleteOrderText'"), R.id.deleteOrderText, "field 'deleteOrderText'");
        target.orderNumText = finder.castView(finder.findRequiredView(source, R.id.orderNumText, "field 'orderNumText'"), R.id.orderNumText, "field 'orderNumText'");
        target.orderTimeText = finder.castView(finder.findRequiredView(source, R.id.orderTimeText, "field 'orderTimeText'"), R.id.orderTimeText, "field 'orderTimeText'");
        target.orderStateText = finder.castView(finder.findRequiredView(source, R.id.orderStateText, "field 'orderStateText'"), R.id.orderStateText, "field 'orderStateText'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.orderDescText = finder.castView(finder.findRequiredView(source, R.id.orderDescText, "field 'orderDescText'"), R.id.orderDescText, "field 'orderDescText'");
        target.orderAmountText = finder.castView(finder.findRequiredView(source, R.id.orderAmountText, "field 'orderAmountText'"), R.id.orderAmountText, "field 'orderAmountText'");
        target.payOrderBtn = finder.castView(finder.findRequiredView(source, R.id.payOrderBtn, "field 'payOrderBtn'"), R.id.payOrderBtn, "field 'payOrderBtn'");
        target.modifyOrderBtn = finder.castView(finder.findRequiredView(source, R.id.modifyOrderBtn, "field 'modifyOrderBtn'"), R.id.modifyOrderBtn, "field 'modifyOrderBtn'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the target's references to the views after unbinding; any later
        // access to these fields on the target sees null.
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
