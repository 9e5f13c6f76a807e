/*
 * A fixed detail screen. onCreate inflates the layout, binds views, sets the title text and makes
 * the left container close the screen; onDestroy unbinds the views again.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

public class XiaoYunDetailInfoActivity
        extends BaseActivity{
    @Bind(R.id.xiaoyuninfo_tog)
    ToggleButton xiaoyunMsg_tog;
    @Bind(R.id.tv_back)
    TextView tvBack;

    @Bind(R.id.ll_left)
    LinearLayout llLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_detailinfo_foryun);
        // Views must be bound here, before the title text and the back listener below use tvBack
        // and llLeft.
        ButterKnife.bind(this);

        tvBack.setText("小云");
        // The whole left container, not only the label, closes the screen, and the listener type
        // used is meant to keep repeated taps from acting twice.
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
