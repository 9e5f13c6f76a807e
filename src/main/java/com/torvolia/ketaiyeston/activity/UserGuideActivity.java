/*
 * Lists three guide topics as rows under a toolbar titled from a string resource. Each row click
 * opens GuideDetailActivity through IntentUtils.gotoActivity with a different string argument, so
 * one detail screen serves every topic. Views are bound after the layout is set, click listeners
 * are attached to all three rows in onCreate, and the binding is released in onDestroy.
 */
package com.torvolia.ketaiyeston.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

public class UserGuideActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.userguide_rl_myorder)
    RelativeLayout userguideRlMyorder;
    @Bind(R.id.userguide_rl_repeatorder)
    RelativeLayout userguideRlRepeatorder;
    @Bind(R.id.userguide_rl_out_goods)
    RelativeLayout userguideRlOutGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userguide_layout);
        // Binding must come after setContentView, because the rows are looked up in that layout
        // before listeners are attached.
        ButterKnife.bind(this);
        setToolBarTitle(getString(R.string.fuc_help_userguide));
        userguideRlMyorder.setOnClickListener(this);
        userguideRlRepeatorder.setOnClickListener(this);
        userguideRlOutGoods.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.userguide_rl_myorder://自主下单
                // Each row passes its own argument to the same detail screen; for example, this
                // row passes "5" and the next passes "3".
                IntentUtils.gotoActivity(mActivity, GuideDetailActivity.class, "5");
                break;
            case R.id.userguide_rl_repeatorder://重复下单
                IntentUtils.gotoActivity(mActivity, GuideDetailActivity.class, "3");
                break;
            case R.id.userguide_rl_out_goods://缺货期售
                IntentUtils.gotoActivity(mActivity, GuideDetailActivity.class, "4");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
