package com.torvolia.ketaiyeston;

import android.os.Bundle;
import android.widget.TextView;

import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/** Test entry of the loan test screen for the QNY pay service, which answers unpaid here. */
public class QNYPayTestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("QNY支付测试");
        setContentView(text);
    }
}
