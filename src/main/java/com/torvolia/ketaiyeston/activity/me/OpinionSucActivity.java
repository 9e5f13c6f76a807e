/*
 * Shows the feedback confirmation layout and relabels the inherited right toolbar button as a
 * close action. Clicking it finishes this screen through the mActivity reference that BaseActivity
 * provides.
 */
package com.torvolia.ketaiyeston.activity.me;

import android.os.Bundle;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

public class OpinionSucActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinionsuc);
        tvRight.setText("关闭");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mActivity.finish();
            }
        });
    }
}
