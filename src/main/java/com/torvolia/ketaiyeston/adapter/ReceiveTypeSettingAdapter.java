package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.greendao.dblib.bean.PayTypeInfo;
import com.torvolia.ketaiyeston.R;

import java.util.List;

/** The shop's pay types, each with a switch; a tap on the switch asks the screen to flip it. */
public class ReceiveTypeSettingAdapter extends CommonAdapter<PayTypeInfo> {
    public interface OnChangeTypeState {
        void onChange(int position);
    }

    private OnChangeTypeState onChangeTypeState;

    public ReceiveTypeSettingAdapter(Context context, List<PayTypeInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setOnChangeTypeState(OnChangeTypeState onChangeTypeState) {
        this.onChangeTypeState = onChangeTypeState;
    }

    @Override
    public void convert(ViewHolder holder, PayTypeInfo item) {
        holder.setText(R.id.receivetype_tv_name, ReceiveStepAdapter.nameOf(item.getPayMethod()));
        CheckBox state = holder.getView(R.id.receivetype_cb_state);
        state.setChecked("1".equals(item.getStatus()));
        int position = holder.getPosition();
        state.setOnClickListener(v -> {
            // The box shows the stored status until the server has accepted the change.
            state.setChecked("1".equals(item.getStatus()));
            if (onChangeTypeState != null) {
                onChangeTypeState.onChange(position);
            }
        });
    }

    /** Shows a row's status after a change was sent; an empty seqId keeps the row's own. */
    public void updateData(int position, String status, String seqId) {
        PayTypeInfo info = getItem(position);
        info.setStatus(status);
        if (!TextUtils.isEmpty(seqId)) {
            info.setSeqId(seqId);
        }
        notifyDataSetChanged();
    }
}
