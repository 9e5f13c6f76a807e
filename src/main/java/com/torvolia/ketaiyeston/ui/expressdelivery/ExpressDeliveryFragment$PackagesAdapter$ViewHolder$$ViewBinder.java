/*
 * Fills a row holder's seven text fields from the inflated list item. Each id is looked up with
 * findRequiredView, which fails if the view is missing, and the result is cast to the holder's
 * TextView field. The holder's constructor runs this binding through ButterKnife.bind, so every
 * field is set before the adapter first binds the row. unbind clears all seven fields.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class ExpressDeliveryFragment$PackagesAdapter$ViewHolder$$ViewBinder<T extends ExpressDeliveryFragment.PackagesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids and quoted field names pair one to one in the holder's declaration order; renaming a
    // holder field means changing its quoted name here as well.
    view = finder.findRequiredView(source, R.id.textView6, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.textView6, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.textView20, "field 'deliveryStatusText'");
    target.deliveryStatusText = finder.castView(view, R.id.textView20, "field 'deliveryStatusText'");
    view = finder.findRequiredView(source, R.id.textView21, "field 'numberText'");
    target.numberText = finder.castView(view, R.id.textView21, "field 'numberText'");
    view = finder.findRequiredView(source, R.id.textView22, "field 'courierCompanyText'");
    target.courierCompanyText = finder.castView(view, R.id.textView22, "field 'courierCompanyText'");
    view = finder.findRequiredView(source, R.id.textView23, "field 'selfNumberText'");
    target.selfNumberText = finder.castView(view, R.id.textView23, "field 'selfNumberText'");
    view = finder.findRequiredView(source, R.id.textView24, "field 'contactNumberText'");
    target.contactNumberText = finder.castView(view, R.id.textView24, "field 'contactNumberText'");
    view = finder.findRequiredView(source, R.id.textView25, "field 'remarkText'");
    target.remarkText = finder.castView(view, R.id.textView25, "field 'remarkText'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references releases the row's text views held by the holder.
    target.dateText = null;
    target.deliveryStatusText = null;
    target.numberText = null;
    target.courierCompanyText = null;
    target.selfNumberText = null;
    target.contactNumberText = null;
    target.remarkText = null;
  }
}
