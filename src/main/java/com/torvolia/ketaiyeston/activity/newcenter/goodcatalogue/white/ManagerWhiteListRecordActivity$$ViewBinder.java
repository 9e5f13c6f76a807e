/*
 * Connects the six view fields of the white-list record screen to the views with matching ids when
 * it binds, and clears them when it unbinds. Binding looks up each view through the finder and
 * casts it to the field's type. A view that is required but missing fails the bind.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class ManagerWhiteListRecordActivity$$ViewBinder<T extends ManagerWhiteListRecordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The string passed with each id names the target field in the error raised when that view is
     * absent. The header field is bound to the id header, not to an id named after the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleText = finder.castView(finder.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'");
        target.auditText = finder.castView(finder.findRequiredView(source, R.id.auditText, "field 'auditText'"), R.id.auditText, "field 'auditText'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.materialHeader = finder.castView(finder.findRequiredView(source, R.id.header, "field 'materialHeader'"), R.id.header, "field 'materialHeader'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.helpApplyText = finder.castView(finder.findRequiredView(source, R.id.helpApplyText, "field 'helpApplyText'"), R.id.helpApplyText, "field 'helpApplyText'");
    }

    /**
     * Sets every bound field back to null so that the activity stops holding views from the
     * discarded layout.
     */
    @Override
    public void unbind(T target) {
        target.titleText = null;
        target.auditText = null;
        target.refreshLayout = null;
        target.materialHeader = null;
        target.recyclerView = null;
        target.helpApplyText = null;
    }
}
