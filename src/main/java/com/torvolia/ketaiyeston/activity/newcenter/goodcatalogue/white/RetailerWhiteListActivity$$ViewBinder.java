/*
 * Connects the ten view fields of the retailer white-list screen to views with the same ids when
 * it binds, and nulls them when it unbinds. Each typed field is found and then cast to its
 * declared type. The content container is only looked up and assigned as a plain view, because its
 * field is declared as View. A missing required view makes binding fail, with the field name given
 * in the message.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class RetailerWhiteListActivity$$ViewBinder<T extends RetailerWhiteListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleText = finder.castView(finder.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'");
        target.applyText = finder.castView(finder.findRequiredView(source, R.id.applyText, "field 'applyText'"), R.id.applyText, "field 'applyText'");
        target.contentLayout = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
        target.applyRecordText = finder.castView(finder.findRequiredView(source, R.id.applyRecordText, "field 'applyRecordText'"), R.id.applyRecordText, "field 'applyRecordText'");
        target.noDataText = finder.castView(finder.findRequiredView(source, R.id.noDataText, "field 'noDataText'"), R.id.noDataText, "field 'noDataText'");
        target.nameText = finder.castView(finder.findRequiredView(source, R.id.nameText, "field 'nameText'"), R.id.nameText, "field 'nameText'");
        target.phoneText = finder.castView(finder.findRequiredView(source, R.id.phoneText, "field 'phoneText'"), R.id.phoneText, "field 'phoneText'");
        target.cancelText = finder.castView(finder.findRequiredView(source, R.id.cancelText, "field 'cancelText'"), R.id.cancelText, "field 'cancelText'");
        target.bankCardText = finder.castView(finder.findRequiredView(source, R.id.bankCardText, "field 'bankCardText'"), R.id.bankCardText, "field 'bankCardText'");
        target.timeText = finder.castView(finder.findRequiredView(source, R.id.timeText, "field 'timeText'"), R.id.timeText, "field 'timeText'");
    }

    @Override
    public void unbind(T target) {
        target.titleText = null;
        target.applyText = null;
        target.contentLayout = null;
        target.applyRecordText = null;
        target.noDataText = null;
        target.nameText = null;
        target.phoneText = null;
        target.cancelText = null;
        target.bankCardText = null;
        target.timeText = null;
    }
}
