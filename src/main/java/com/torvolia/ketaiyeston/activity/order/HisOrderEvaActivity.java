package com.torvolia.ketaiyeston.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/**
 * The delivery evaluation of one order; the order number comes in the "data" extra.
 */
public class HisOrderEvaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_his_order_eva);
        setTitle("配送评价");
        ((TextView) findViewById(R.id.order_num_tv)).setText(getIntent().getStringExtra("data"));
    }
}
