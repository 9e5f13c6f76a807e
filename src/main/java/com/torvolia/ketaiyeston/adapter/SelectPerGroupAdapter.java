/*
 * Shows friends under letter sections with a check box each; LetterSectionAdapter handles the
 * sections and bindRow fills the friend rows. The check state lives in the items. Taps only report
 * the wanted state to the OnClickChekBoxListener, and the screen changes the item.
 * getCheckedNumber counts the checked friend rows.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.util.UserHelper;

import java.util.List;

/**
 * The friends to pick for a group: letter sections (type 0, pinned) and friends (type 1) with a
 * check box. A tap on a friend tells the listener the state the box would take; the screen decides.
 */
public class SelectPerGroupAdapter extends LetterSectionAdapter {
    private OnClickChekBoxListener mListener;

    public interface OnClickChekBoxListener {
        void OnClickChekBox(int position, boolean isCheck, CheckBox checkBox);
    }

    public SelectPerGroupAdapter(Context context, List<ContactsTypeItem> datas) {
        super(context, datas, R.layout.item_select_per_group);
    }

    public void setOnClickChekBoxListener(OnClickChekBoxListener listener) {
        mListener = listener;
    }

    public int getCheckedNumber() {
        int checked = 0;
        // Section rows are skipped even if their check flag is set.
        for (ContactsTypeItem item : mDatas) {
            if (item.getType() == 1 && item.isCheck()) {
                checked++;
            }
        }
        return checked;
    }

    @Override
    protected void bindRow(int position, ContactsTypeItem item, View convertView) {
        CheckBox checkBox = convertView.findViewById(R.id.cb_select);
        checkBox.setChecked(item.isCheck());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(UserHelper.getUserName(item.getUser()));
        View.OnClickListener click = v -> {
            if (mListener != null) {
                // Passes the opposite of the stored state, along with the box, so the screen can
                // update both.
                mListener.OnClickChekBox(position, !item.isCheck(), checkBox);
            }
        };
        convertView.setOnClickListener(click);
        checkBox.setOnClickListener(v -> {
            // A tap on the box toggles it by itself, so the box is set back to the stored state
            // before the row's click handler runs.
            checkBox.setChecked(item.isCheck());
            click.onClick(v);
        });
    }
}
