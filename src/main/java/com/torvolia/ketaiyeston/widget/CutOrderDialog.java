/*
 * Builds the dialog text from an OrderDetail given at construction: one line per item with asked
 * and available quantities, then a line with the old and new totals and the amount. Cancel only
 * closes the dialog, while confirm closes it and then calls the optional listener.
 */
package com.torvolia.ketaiyeston.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;

/**
 * Tells the user that the server cut the order: for each cut product what was asked and what is
 * granted, then the totals left to pay. Confirming hands on to the listener.
 */
public class CutOrderDialog extends Dialog {
    private final OrderDetail order;
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public CutOrderDialog(Context context, OrderDetail order) {
        super(context);
        this.order = order;
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cut_order);
        StringBuilder text = new StringBuilder();
        // Each item adds one line with its product name, ordered quantity and quantity that can be
        // supplied.
        for (OrderItem item : order.getItems()) {
            text.append(item.getProductName()).append("：订购").append(item.getReqQty())
                    .append("条，可供").append(item.getVfyQty()).append("条\n");
        }
        // %d requires the two totals to be integer types and %.2f the amount to be a
        // floating-point type, or format throws; the amount is shown to two decimals.
        text.append(String.format("原订购%d条，现订购%d条，金额¥%.2f",
                order.getOrderOldReqSum(), order.getOrdQtySum(), order.getOrdAmtSum()));
        ((TextView) findViewById(R.id.tv_content)).setText(text);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // Dismisses first, then tells the listener; without a listener confirm simply closes the
        // dialog.
        findViewById(R.id.btn_affirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }
}
