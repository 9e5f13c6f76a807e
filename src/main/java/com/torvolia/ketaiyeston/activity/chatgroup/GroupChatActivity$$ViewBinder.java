/*
 * Binds the group list and the pull-to-refresh layout of a GroupChatActivity to their views. bind
 * finds each required view by id in the source and casts it into its field, and unbind sets both
 * fields back to null.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class GroupChatActivity$$ViewBinder<T extends GroupChatActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field in the error that is raised when the id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.group_list, "field 'groupListView'");
        target.groupListView = finder.castView(view, R.id.group_list, "field 'groupListView'");
        view = finder.findRequiredView(source, R.id.swipe_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_layout, "field 'swipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.groupListView = null;
        target.swipeRefreshLayout = null;
    }
}
