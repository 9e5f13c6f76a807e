/*
 * Shows the order stored in AppManager, with its total as a two-decimal amount and its order
 * number, and offers a cancel that closes the screen.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/**
 * Paying the stored order by instalments (the "lfq001" card): shows what is to be paid.
 */
public class LFQPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lfq_pay);
        setTitle("分期支付");
        // The stored order may be null when none was kept, and then the two texts keep their
        // layout values.
        OrderDetail order = AppManager.getOrderDetailInfo();
        // The views are filled only when an order is present; a total of 12.5 is shown as ¥12.50.
        if (order != null) {
            ((TextView) findViewById(R.id.ord_amt_sum_tv)).setText(String.format("¥%.2f", order.getOrdAmtSum()));
            ((TextView) findViewById(R.id.order_num_tv)).setText(order.getCoNum());
        }
        // Cancel only closes this screen and changes nothing about the order.
        findViewById(R.id.cancel_tv).setOnClickListener(v -> finish());
    }
}
