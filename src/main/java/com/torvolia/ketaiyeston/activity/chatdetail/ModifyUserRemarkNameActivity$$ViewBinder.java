/*
 * Binds ModifyUserRemarkNameActivity's me_modify_name_ed EditText, ll_left LinearLayout and
 * tv_right TextView by id, and sets all three back to null on unbind.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class ModifyUserRemarkNameActivity$$ViewBinder<T extends ModifyUserRemarkNameActivity>
    implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field name if the id is missing, and castView assigns
        // the view to the field's type.
        view = finder.findRequiredView(source, R.id.me_modify_name_ed, "field 'mMeModifyNameEd'");
        target.mMeModifyNameEd = finder.castView(view, R.id.me_modify_name_ed, "field 'mMeModifyNameEd'");
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    }

    /**
     * After unbind these fields are null, so the activity must not touch them afterwards.
     */
    @Override public void unbind(T target) {
        target.mMeModifyNameEd = null;
        target.llLeft = null;
        target.tvRight = null;
    }
}
