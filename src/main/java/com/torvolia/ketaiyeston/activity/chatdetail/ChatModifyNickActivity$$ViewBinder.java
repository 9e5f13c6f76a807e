/*
 * Binds ChatModifyNickActivity's two TextView fields to their layout views. It sends clicks on the
 * friend button and on the remark row to the activity's onClick, and sets both fields back to null
 * on unbind.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class ChatModifyNickActivity$$ViewBinder<T extends ChatModifyNickActivity>
    implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description if an id is missing, so the layout must
     * contain remark_username, remark_deleteFriend and remark_rl.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.remark_username, "field 'userName'");
        target.userName = finder.castView(view, R.id.remark_username, "field 'userName'");
        view = finder.findRequiredView(source, R.id.remark_deleteFriend, "field 'remark' and method 'onClick'");
        target.remark = finder.castView(view, R.id.remark_deleteFriend, "field 'remark'");
        // DebouncingOnClickListener drops clicks that follow each other too quickly, so one tap
        // calls onClick once; the same handler then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.remark_rl, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the two fields are cleared here; the click listeners stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.userName = null;
        target.remark = null;
    }
}
