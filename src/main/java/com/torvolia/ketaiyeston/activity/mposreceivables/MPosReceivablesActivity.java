package com.torvolia.ketaiyeston.activity.mposreceivables;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/**
 * Card-terminal receiving. The terminal is a device this app does not drive here: the screen shows
 * the amount and the order, and is closed by hand.
 */
public class MPosReceivablesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView money = new TextView(this);
        money.setText("收款金额：" + getIntent().getStringExtra("money"));
        TextView order = new TextView(this);
        order.setText("订单号：" + getIntent().getStringExtra("orderid") + "\n请在刷卡终端上完成收款");
        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(v -> finish());
        root.addView(money);
        root.addView(order);
        root.addView(close);
        setContentView(root);
    }
}
