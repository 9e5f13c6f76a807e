/*
 * Hosts the payment password flow in one content container and implements Navigator so its
 * fragments can switch steps. It starts on the option page and moves to the verification code step
 * or the password input step on request. It ends with RESULT_OK from the input step or
 * RESULT_CANCELED from skip.
 */
package com.torvolia.ketaiyeston.ui.paymentpassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityPaymentPasswordBinding;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.FragmentUtils;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

//支付密码控制器
public class PaymentPasswordActivity extends StateActivity<PaymentPasswordViewModel, ActivityPaymentPasswordBinding> implements Navigator {

    //跳转模式
    public static Intent navigated(Context context) {
        // The extra marks navigation mode, which shows a skip button. Intents without it open the
        // plain flow.
        return new Intent(context, PaymentPasswordActivity.class)
                .putExtra(Common.EXTRA_TYPE, "navigation_mode");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_payment_password);
        binding.setView(this);
        // A missing intent or a different extra leaves navigation mode off.
        boolean isNavigationMode = getIntent() != null && "navigation_mode".equals(getIntent().getStringExtra(Common.EXTRA_TYPE));
        //如果是导航模式
        if (isNavigationMode) {
            binding.skip.setVisibility(View.VISIBLE);
            final PaymentPasswordActivity activity = this;
            //设置跳过导航
            binding.skip.setOnClickListener(view -> {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            });
        }
        // Added without a back-stack entry, so back on the option page leaves the activity.
        getSupportFragmentManager().beginTransaction().
                add(R.id.content, new OptionFragment())
                .commit();
    }

    @Override
    public void setTitle(String title) {
        binding.titleBar.setTitle(title);
    }

    //获取支付验证码
    @Override
    public void startVerifyCode() {
        getSupportFragmentManager().beginTransaction().
                replace(R.id.content, new VerificationCodeFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void settingNewPassword(boolean verifyOldPassword) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().
                replace(R.id.content, PasswordInputFragment.
                        newInstance(verifyOldPassword));
        // Pushes a back-stack entry only when no verification code fragment is added, which is the
        // old-password path from the option page.
        if (FragmentUtils.getAddedInstance(this, VerificationCodeFragment.class).isEmpty()) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    //回退键控制
    @Override
    public void onBackPressed() {
        // On the code step with no stored password, the option page was skipped automatically. So
        // back closes the activity instead of returning to that page.
        if (FragmentUtils.getTopFragment(this).filter(fragment -> fragment.getClass().getName().equals(VerificationCodeFragment.class.getName())).isPresent() && viewModel.getOldPassword().getValue() == null) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
