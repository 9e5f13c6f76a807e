/*
 * Binds the toggle, back label and left container of XiaoYunDetailInfoActivity to its layout, with
 * no click handlers, and nulls those three fields again in unbind. Each lookup is required, so a
 * missing id makes bind fail.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class XiaoYunDetailInfoActivity$$ViewBinder<T extends XiaoYunDetailInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.xiaoyunMsg_tog = finder.castView(finder.findRequiredView(source, R.id.xiaoyuninfo_tog, "field 'xiaoyunMsg_tog'"), R.id.xiaoyuninfo_tog, "field 'xiaoyunMsg_tog'");
    target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.llLeft = finder.castView(finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
  }

  @Override
  public void unbind(T target) {
    target.xiaoyunMsg_tog = null;
    target.tvBack = null;
    target.llLeft = null;
  }
}
