/*
 * Binds the record screen's four annotated view fields to views found in its layout, and sets them
 * back to null on unbind.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RetailerWhiteListRecordActivity$$ViewBinder<T extends RetailerWhiteListRecordActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Each view is looked up as required by id and then cast to the type of the field it
		// fills. The quoted field name is the text used to report a view that cannot be found or
		// cast.
		View view;
		view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
		target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
		view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
		target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
		// The header field takes the view whose id is header, not an id matching the field name.
		view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
		target.materialHeader = finder.castView(view, R.id.header, "field 'materialHeader'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
	}

	@Override
	public void unbind(T target) {
		// Nulling all four fields drops the activity's references to the bound views.
		target.titleText = null;
		target.refreshLayout = null;
		target.materialHeader = null;
		target.recyclerView = null;
	}
}
