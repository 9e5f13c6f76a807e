/*
 * Binds the six views of the stock-take detail screen to the activity's fields and clears them
 * again. `bind` looks up each id in `source` through the `Finder`'s required lookup and casts the
 * view to the field's declared type. `unbind` sets the same six fields back to null, so the
 * screen's fields stop referring to its views.
 */
package com.torvolia.ketaiyeston.activity.productstorage;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class MakeProdStockDetailActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.productstorage.MakeProdStockDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is what ButterKnife reports if `makeprod_tv_orderid` is absent
    // from the layout; each later pair of lines follows the same find-then-cast pattern for its
    // own id.
    view = finder.findRequiredView(source, R.id.makeprod_tv_orderid, "field 'makeprodTvOrderid'");
    target.makeprodTvOrderid = finder.castView(view, R.id.makeprod_tv_orderid, "field 'makeprodTvOrderid'");
    view = finder.findRequiredView(source, R.id.makeprod_tv_time, "field 'makeprodTvTime'");
    target.makeprodTvTime = finder.castView(view, R.id.makeprod_tv_time, "field 'makeprodTvTime'");
    view = finder.findRequiredView(source, R.id.makeprod_tv_name, "field 'makeprodTvName'");
    target.makeprodTvName = finder.castView(view, R.id.makeprod_tv_name, "field 'makeprodTvName'");
    view = finder.findRequiredView(source, R.id.makeprod_tv_typenum, "field 'makeprodTvTypenum'");
    target.makeprodTvTypenum = finder.castView(view, R.id.makeprod_tv_typenum, "field 'makeprodTvTypenum'");
    view = finder.findRequiredView(source, R.id.makeprod_tv_num, "field 'makeprodTvNum'");
    target.makeprodTvNum = finder.castView(view, R.id.makeprod_tv_num, "field 'makeprodTvNum'");
    // The layout id is `recycleView`, but the field it fills is `mRecyclerView`, so a rename on
    // either side must be matched here.
    view = finder.findRequiredView(source, R.id.recycleView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycleView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in `bind` is cleared here, one line each, in the same order.
    target.makeprodTvOrderid = null;
    target.makeprodTvTime = null;
    target.makeprodTvName = null;
    target.makeprodTvTypenum = null;
    target.makeprodTvNum = null;
    target.mRecyclerView = null;
  }
}
