package com.torvolia.ketaiyeston.activity.productstorage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class MakeProdStockDetailActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.productstorage.MakeProdStockDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.makeprod_tv_orderid, "field 'makeprodTvOrderid'");
    target.makeprodTvOrderid = (TextView) finder.castView(view, R.id.makeprod_tv_orderid, "field 'makeprodTvOrderid'");
    view = (View) finder.findRequiredView(source, R.id.makeprod_tv_time, "field 'makeprodTvTime'");
    target.makeprodTvTime = (TextView) finder.castView(view, R.id.makeprod_tv_time, "field 'makeprodTvTime'");
    view = (View) finder.findRequiredView(source, R.id.makeprod_tv_name, "field 'makeprodTvName'");
    target.makeprodTvName = (TextView) finder.castView(view, R.id.makeprod_tv_name, "field 'makeprodTvName'");
    view = (View) finder.findRequiredView(source, R.id.makeprod_tv_typenum, "field 'makeprodTvTypenum'");
    target.makeprodTvTypenum = (TextView) finder.castView(view, R.id.makeprod_tv_typenum, "field 'makeprodTvTypenum'");
    view = (View) finder.findRequiredView(source, R.id.makeprod_tv_num, "field 'makeprodTvNum'");
    target.makeprodTvNum = (TextView) finder.castView(view, R.id.makeprod_tv_num, "field 'makeprodTvNum'");
    view = (View) finder.findRequiredView(source, R.id.recycleView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycleView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.makeprodTvOrderid = null;
    target.makeprodTvTime = null;
    target.makeprodTvName = null;
    target.makeprodTvTypenum = null;
    target.makeprodTvNum = null;
    target.mRecyclerView = null;
  }
}
