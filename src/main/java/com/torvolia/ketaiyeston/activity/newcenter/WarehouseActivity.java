/*
 * Shows a read-only detail screen for one VMHistoryEntity passed in through the launching Intent.
 * startActivity stores the entity under the "entity" extra. onCreate reads it back and copies its
 * id, creation time, user name, package code and product code into text views, with tvCkh fixed at
 * "0".
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

public class WarehouseActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_rkdh)
    TextView tvRkdh;
    @Bind(R.id.tv_ckh)
    TextView tvCkh;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_create_user)
    TextView tvCreateUser;
    @Bind(R.id.tv_pacge_code)
    TextView tvPacgeCode;
    @Bind(R.id.tv_wlm)
    TextView tvWlm;
    @Bind(R.id.tv_fwm)
    TextView tvFwm;
    @Bind(R.id.tv_kw)
    TextView tvKw;
    @Bind(R.id.tv_time_ck)
    TextView tvTimeCk;
    @Bind(R.id.tv_create_user_ck)
    TextView tvCreateUserCk;
    private VMHistoryEntity entity;

    public static void startActivity(Context context, VMHistoryEntity entity) {
        Intent intent = new Intent(context, WarehouseActivity.class);
        // The entity goes in as a Serializable extra, and this key must match the one read in
        // onCreate.
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse);
        // Binding must come before the setText calls below, because the fields stay null until
        // ButterKnife.bind fills them.
        ButterKnife.bind(this);
        tvBack.setText("溯源明细");
        entity = (VMHistoryEntity) getIntent().getSerializableExtra("entity");
        tvRkdh.setText(entity.getId());
        tvCkh.setText("0");
        tvTime.setText(entity.getCreateTime());
        tvCreateUser.setText(entity.getUserName());
        tvPacgeCode.setText(entity.getPackageCode());
        tvFwm.setText(entity.getProductCode());
    }

    @OnClick(R.id.ll_left)
    public void onClick() {
        finish();
    }
}
