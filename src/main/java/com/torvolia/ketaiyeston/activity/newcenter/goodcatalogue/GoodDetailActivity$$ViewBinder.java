/*
 * Connects GoodDetailActivity's annotated fields to views found in the given source and sends
 * clicks on the title and the back icon to the activity's onClick. Each lookup uses
 * findRequiredView, which throws with the given description if the id is absent. unbind clears the
 * bound fields.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.ItemView;

/**
 * T is the activity or a subclass; bind must run before the activity reads any of these fields.
 */
public class GoodDetailActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.GoodDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the titleText field and its click listener, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.textView46, "field 'titleText' and method 'onClick'");
    target.titleText = finder.castView(view, R.id.textView46, "field 'titleText'");
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap triggers onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
    target.goodNameText = finder.castView(finder.findRequiredView(source, R.id.goodNameText, "field 'goodNameText'"), R.id.goodNameText, "field 'goodNameText'");
    target.supplierItem = finder.castView(finder.findRequiredView(source, R.id.supplierItem, "field 'supplierItem'"), R.id.supplierItem, "field 'supplierItem'");
    target.typeItem = finder.castView(finder.findRequiredView(source, R.id.typeItem, "field 'typeItem'"), R.id.typeItem, "field 'typeItem'");
    target.barcodeItem = finder.castView(finder.findRequiredView(source, R.id.barcodeItem, "field 'barcodeItem'"), R.id.barcodeItem, "field 'barcodeItem'");
    target.unitItem = finder.castView(finder.findRequiredView(source, R.id.unitItem, "field 'unitItem'"), R.id.unitItem, "field 'unitItem'");
    target.specItem = finder.castView(finder.findRequiredView(source, R.id.specItem, "field 'specItem'"), R.id.specItem, "field 'specItem'");
    target.cstPriceItem = finder.castView(finder.findRequiredView(source, R.id.cstPriceItem, "field 'cstPriceItem'"), R.id.cstPriceItem, "field 'cstPriceItem'");
    target.rtlPriceItem = finder.castView(finder.findRequiredView(source, R.id.rtlPriceItem, "field 'rtlPriceItem'"), R.id.rtlPriceItem, "field 'rtlPriceItem'");
    target.stateItem = finder.castView(finder.findRequiredView(source, R.id.stateItem, "field 'stateItem'"), R.id.stateItem, "field 'stateItem'");
    // imageView4 only gets a click listener; no field stores it.
    view = finder.findRequiredView(source, R.id.imageView4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here; the click listeners stay attached to their views.
    target.titleText = null;
    target.imageView = null;
    target.goodNameText = null;
    target.supplierItem = null;
    target.typeItem = null;
    target.barcodeItem = null;
    target.unitItem = null;
    target.specItem = null;
    target.cstPriceItem = null;
    target.rtlPriceItem = null;
    target.stateItem = null;
  }
}
