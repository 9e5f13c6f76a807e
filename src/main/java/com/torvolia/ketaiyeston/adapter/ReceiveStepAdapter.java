/*
 * Shows the available pay types as centered text cells in an AdapterView, each named by nameOf
 * from its pay method code. addPayTypeList replaces the held copy, and a tap hands the cell's pay
 * method code to the OnPayTypeListener. ReceiveTypeSettingAdapter also uses nameOf, so both lists
 * show the same names.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.greendao.dblib.bean.PayTypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways to take the payment, one a cell; a tap hands over the way's pay method code.
 */
public class ReceiveStepAdapter extends BaseAdapter {

    public interface OnPayTypeListener {
        void onPayType(String payMethod);
    }

    /**
     * Indexed by the numeric pay method code, so code "0" is the first name.
     */
    private static final String[] NAMES = {"微信", "支付宝", "银联", "刷卡", "现金", "现金找零"};
    private final Context context;
    private final int state;
    private final List<PayTypeInfo> payTypes = new ArrayList<>();
    private OnPayTypeListener listener;

    /** state: the receiving step's state code that the screen was opened with. */
    public ReceiveStepAdapter(Context context, int state) {
        this.context = context;
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setListener(OnPayTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list; null empties it.
     */
    public void addPayTypeList(List<PayTypeInfo> list) {
        payTypes.clear();
        if (list != null) {
            payTypes.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The name shown for a pay method code. */
    static String nameOf(String payMethod) {
        try {
            int i = Integer.parseInt(payMethod);
            // Codes outside the table, like "7" or "-1", come back unchanged as their own name, as
            // do non-numeric codes; null returns null because parseInt throws
            // NumberFormatException for it.
            return i >= 0 && i < NAMES.length ? NAMES[i] : payMethod;
        } catch (NumberFormatException e) {
            return payMethod;
        }
    }

    @Override
    public int getCount() {
        return payTypes.size();
    }

    @Override
    public PayTypeInfo getItem(int position) {
        return payTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused only if it is a TextView; otherwise a new one is made.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (64 * context.getResources().getDisplayMetrics().density)));
        cell.setGravity(Gravity.CENTER);
        String payMethod = getItem(position).getPayMethod();
        cell.setText(nameOf(payMethod));
        // The listener captures this row's code, so a reused cell reports the code of its latest
        // binding.
        cell.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayType(payMethod);
            }
        });
        return cell;
    }
}
