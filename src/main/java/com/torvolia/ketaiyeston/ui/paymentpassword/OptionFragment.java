/*
 * Entry screen of the payment password flow, offering to update or retrieve the password. When its
 * view is created it sets the host title, binds itself and the shared view model, then loads the
 * stored password. If none exists, it skips this screen and opens the verification code step.
 */
package com.torvolia.ketaiyeston.ui.paymentpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.FragmentPaymentPasswordOptionBinding;

public class OptionFragment extends PaymentPasswordBaseFragment<FragmentPaymentPasswordOptionBinding> {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_password_option, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        host.setTitle("6位数字支付密码");
        binding.setView(this);
        binding.setViewModel(viewModel);
        final OptionFragment fragment = this;
        //判断用户是否设置过密码 若无设置过 跳到验证码页面
        viewModel.checkHasAlreadySetPassword().observe(this, () -> {
            // A null value after the check means no password is set, so there is nothing to
            // update.
            if (fragment.viewModel.getOldPassword().getValue() == null) {
                fragment.host.startVerifyCode();
            }
        });
    }

    //更新支付密码
    public void startUpdatePassword() {
        // Passing true tells the input step to check the old password first.
        host.settingNewPassword(true);
    }

    //找回支付密码
    public void startRetrievePassword() {
        host.startVerifyCode();
    }
}
