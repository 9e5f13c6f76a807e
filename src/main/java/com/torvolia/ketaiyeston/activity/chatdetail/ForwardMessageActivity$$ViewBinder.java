/*
 * Binds the PinnedSectionListView with id contact_lv to ForwardMessageActivity.mContactLv, failing
 * with the quoted field name if the layout lacks it, and sets the field back to null on unbind.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;

public class ForwardMessageActivity$$ViewBinder<T extends ForwardMessageActivity>
    implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.contact_lv, "field 'mContactLv'");
        target.mContactLv = finder.castView(view, R.id.contact_lv, "field 'mContactLv'");
    }

    @Override public void unbind(T target) {
        target.mContactLv = null;
    }
}
