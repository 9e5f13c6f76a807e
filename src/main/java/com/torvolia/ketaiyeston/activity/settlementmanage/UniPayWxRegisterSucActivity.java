/*
 * A confirmation screen built in code without a layout file. It shows a text saying the papers
 * were submitted and await review, and a done button that only closes this screen.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/** Shown once the WeChat/UnionPay merchant registration and its pictures were accepted. */
public class UniPayWxRegisterSucActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Both children are centred in the screen-wide layout, horizontally and vertically.
        root.setGravity(Gravity.CENTER);
        TextView tips = new TextView(this);
        tips.setText("资料提交成功，请等待审核");
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finish());
        root.addView(tips);
        root.addView(done);
        setContentView(root);
    }
}
