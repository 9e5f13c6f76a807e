/*
 * Wires CgtOrderActivity's views: bind stores the required iv_left image in ivLeft and sends
 * clicks on ll_left to onViewClicked, which closes the screen. ll_left is looked up only for its
 * listener and is kept in no field.
 */
package com.torvolia.ketaiyeston.activity.cust;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class CgtOrderActivity$$ViewBinder<T extends CgtOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivLeft = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"), R.id.iv_left, "field 'ivLeft'");
        ((View) finder.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked();
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        // ivLeft is the only view field on the target, so nothing else needs clearing.
        target.ivLeft = null;
    }
}
