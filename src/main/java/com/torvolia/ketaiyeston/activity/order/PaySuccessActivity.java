package com.torvolia.ketaiyeston.activity.order;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityPaySuccessBinding;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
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
        binding.llTitle.setTitleInfo(new TitleInfo("支付结果", 0, true));
        // the title bar's binding sets its own listener on ll_left and hands the tap to this one
        binding.llTitle.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.ll_left) {
                    backToMain();
                }
            }
        });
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
