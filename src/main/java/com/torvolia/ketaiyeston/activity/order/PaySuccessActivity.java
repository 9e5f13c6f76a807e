package com.torvolia.ketaiyeston.activity.order;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityPaySuccessBinding;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/**
 * Shown after the order is paid (with the amount paid when the "ordQtySum" extra carries it): it
 * goes back to the main screen when the countdown ends or the
 * button is pressed.
 */
public class PaySuccessActivity extends BaseActivity {
    private static final int SECONDS = 5;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPaySuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        binding.llTitle.tvTitle.setText("支付结果");
        binding.llTitle.llLeft.setOnClickListener(v -> backToMain());
        binding.textView.setText("支付成功");
        if (getIntent().hasExtra("ordQtySum")) {
            binding.textView1.setText(String.format("支付金额：¥%.2f", getIntent().getDoubleExtra("ordQtySum", 0)));
        }
        binding.tvSure.setText("完成");
        binding.tvSure.setOnClickListener(v -> backToMain());
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSeconds.setText((millisUntilFinished + 999) / 1000 + "秒后返回首页");
            }

            @Override
            public void onFinish() {
                backToMain();
            }
        }.start();
    }

    private void backToMain() {
        timer.cancel();
        IntentUtils.gotoMainActivity(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
