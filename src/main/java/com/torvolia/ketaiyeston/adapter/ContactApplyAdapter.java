/*
 * Fills each friend application row and turns taps on its status label into onAgreeClick calls
 * with that row's position and item.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ServerFriend;

import java.util.List;

/**
 * The friend applications: name, mobile, and an agree button while the application waits (state
 * "1" means accepted).
 */
public class ContactApplyAdapter extends CommonAdapter<ServerFriend> {
    private StatuTvClickListener mListener;

    public interface StatuTvClickListener {
        void onAgreeClick(int position, ServerFriend item);
    }

    public ContactApplyAdapter(Context context, List<ServerFriend> datas) {
        super(context, datas, R.layout.item_contact_apply);
    }

    public void setClickListener(StatuTvClickListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(ViewHolder holder, ServerFriend item) {
        // Read at bind time, so the click lambda below reports the position this row was bound
        // for.
        int position = holder.getPosition();
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_mobile, item.getMobile());
        TextView statu = holder.getView(R.id.tv_statu);
        boolean accepted = "1".equals(item.getState());
        statu.setText(accepted ? "已添加" : "同意");
        // A disabled label does not run its click listener, so accepted rows never reach
        // onAgreeClick.
        statu.setEnabled(!accepted);
        statu.setOnClickListener(v -> {
            // Checked on each tap, so a listener set after binding still receives the clicks.
            if (mListener != null) {
                mListener.onAgreeClick(position, item);
            }
        });
    }
}
