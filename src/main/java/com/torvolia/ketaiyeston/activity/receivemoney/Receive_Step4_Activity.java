/*
 * Last step of receiving money. It reads three optional string extras and shows the amount, the
 * preset amount and a QR code image. The last two are hidden when their extra is empty or absent,
 * and the done button closes the screen.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.common.Constants;
import com.torvolia.ketaiyeston.util.QrCodeGeneraterUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/**
 * 收款成功: the last step of receiving money. Shows the amount ("howmoney"), the set amount
 * (Constants.FROM_SET_MONEY) and the paid QR code ("qrcode") when given.
 */
public class Receive_Step4_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_step4);
        setToolBarTitle("收款成功");
        // There may be no extras at all, so each read below falls back to null.
        Bundle extras = getIntent().getExtras();
        // When no amount is given, ￥0.00 is shown instead.
        String money = extras == null ? null : extras.getString("howmoney");
        String setMoney = extras == null ? null : extras.getString(Constants.FROM_SET_MONEY);
        String qrcode = extras == null ? null : extras.getString("qrcode");
        ((TextView) findViewById(R.id.receive_step4_tv_money)).setText("￥" + (money == null ? "0.00" : money));
        TextView setMoneyTv = findViewById(R.id.receive_step4_tv_setmoney);
        // An empty or missing preset amount hides its line instead of showing only the label.
        if (!TextUtils.isEmpty(setMoney)) {
            setMoneyTv.setText("设置金额：￥" + setMoney);
        } else {
            setMoneyTv.setVisibility(View.GONE);
        }
        ImageView qrcodeImg = findViewById(R.id.receive_step4_qrcode_img);
        if (!TextUtils.isEmpty(qrcode)) {
            // The QR bitmap is made from the qrcode string on the UI thread each time the screen
            // is created.
            qrcodeImg.setImageBitmap(new QrCodeGeneraterUtil().createQRCode(qrcode, null, 0));
        } else {
            qrcodeImg.setVisibility(View.GONE);
        }
        // Done only closes this screen and starts no other.
        findViewById(R.id.receive_step4_tv_done).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
    }
}
