/*
 * Verifies identity with an SMS code sent to the user's mobile number before a new password can be
 * set. Requesting a code starts a 60-second countdown on the request label, and that label also
 * guards against repeat requests. Confirming hashes the typed code and compares it with the hash
 * kept in the shared view model. A match opens the input step without an old-password check.
 */
package com.torvolia.ketaiyeston.ui.paymentpassword;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.TextWatcherAdapter;
import com.torvolia.ketaiyeston.databinding.FragmentPaymentPasswordVerificationCodeBinding;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.rx.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VerificationCodeFragment extends PaymentPasswordBaseFragment<FragmentPaymentPasswordVerificationCodeBinding> {
    /**
     * Set true exactly when the code field holds six characters. The fragment is bound to the
     * layout through setView.
     */
    public final ObservableBoolean inputComplete = new ObservableBoolean();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_password_verification_code, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //用户电话
        binding.setPhoneNumber(viewModel.getUser().getMobile());
        binding.setView(this);
        host.setTitle("身份验证");
        binding.editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                //判断长度等于6 证明输入完成
                inputComplete.set(editable.length() == 6);
            }
        });
    }

    //获取验证码
    public void requestVerificationCode() {
        // During the countdown the label reads differently, so taps made then are ignored.
        if (binding.textView135.getText().toString().equals("获取验证码")) {
            final VerificationCodeFragment fragment = this;
            //发起获取验证请求成功之后
            viewModel.requestVerificationCode().observe(this, () -> {
                //倒计时
                Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS, Schedulers.newThread()).
                        observeOn(AndroidSchedulers.mainThread()).
                        compose(RxLifecycle.bind(fragment)).
                        subscribe(numberOfSeconds -> {
                            fragment.binding.textView135.setTextColor(Color.LTGRAY);
                            // intervalRange emits 0 to 59, the first at once and then one each
                            // second, so the label shows 60 down to 1.
                            fragment.binding.textView135.setText(String.format(Locale.getDefault(), "获取验证码(%d)", 60 - numberOfSeconds));
                        }, Throwable::printStackTrace, () -> {
                            // On completion the label returns to the idle text, which enables
                            // requests again.
                            fragment.binding.textView135.setTextColor(fragment.getResources().getColor(R.color.UnionPayColorAccent));
                            fragment.binding.textView135.setText("获取验证码");
                        });
            });
        }
    }

    //开始设置新密码
    public void startSettingNewPassword() {
        //验证输入的验证码与服务器下发的验证码是否相同
        if (viewModel.getMd5VerificationCode() != null &&
                viewModel.getMd5VerificationCode().equals(MD5.md5(binding.editText.getText().toString()))) {
            // Reached only when a code was requested and the MD5 of the typed code equals the
            // stored hash. Passing false skips the old-password check because the code already
            // proved identity.
            host.settingNewPassword(false);
        } else {
            ToastUtil.TextToast(getContext(), "验证码错误");
            // The field is cleared so the next attempt starts empty.
            binding.editText.setText("");
        }
    }
}
