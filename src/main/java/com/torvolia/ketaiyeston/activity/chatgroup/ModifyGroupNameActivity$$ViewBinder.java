/*
 * Binds the group-name edit field of a ModifyGroupNameActivity. bind finds the required view by id
 * and casts it into name_ed, and unbind sets that field back to null.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class ModifyGroupNameActivity$$ViewBinder<T extends ModifyGroupNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.group_modify_name, "field 'name_ed'");
        target.name_ed = finder.castView(view, R.id.group_modify_name, "field 'name_ed'");
    }

    @Override
    public void unbind(T target) {
        target.name_ed = null;
    }
}
