/*
 * Collects a six-digit payment password in one of two modes, chosen by a boolean argument. In
 * old-password mode, each completed entry is hashed with MD5 and compared with the stored value in
 * the shared view model. A match switches the same screen to new-password mode. New-password mode
 * takes an entry, asks for it again, commits it through the view model on a match, and then
 * finishes the activity with RESULT_OK.
 */
package com.torvolia.ketaiyeston.ui.paymentpassword;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.TextWatcherAdapter;
import com.torvolia.ketaiyeston.databinding.FragmentPaymentPasswordInputBinding;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class PasswordInputFragment extends PaymentPasswordBaseFragment<FragmentPaymentPasswordInputBinding> {
    /**
     * Set true exactly when six characters are entered in new-password mode. The fragment is bound
     * to the layout through binding.setView(this).
     */
    public final ObservableBoolean inputComplete = new ObservableBoolean();

    public static PasswordInputFragment newInstance(boolean verifyOldPassword) {
        PasswordInputFragment fragment = new PasswordInputFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(Common.EXTRA_TYPE, verifyOldPassword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_password_input, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setView(this);
        host.setTitle("设置支付密码");
        boolean verifyOldPassword = getArguments().getBoolean(Common.EXTRA_TYPE);
        if (verifyOldPassword) {
            verifyOldPassword();
        } else {
            setNewPassword();
        }
    }

    //验证密码
    private void verifyOldPassword() {
        binding.subTitle.setText("请输入旧密码");
        binding.confirmButton.setVisibility(View.GONE);
        binding.tipView.setText("");
        final PasswordInputFragment fragment = this;
        binding.inputView.setOnInputComplete(password -> {
            // Clearing leaves an empty field for the next try. The view's callback fires only at
            // six characters, so this reset does not trigger it again.
            fragment.binding.inputView.setText("");
            //验证和服务器上的密码是否相同 若是跳转到设置新密码界面
            if (MD5.md5(password).equals(fragment.viewModel.getOldPassword().getValue())) {
                // Dropping the callback stops the six digits typed for the new password from being
                // checked as an old password.
                fragment.binding.inputView.setOnInputComplete(null);
                fragment.setNewPassword();
            } else {
                fragment.showErrorTip("密码错误");
            }
        });
    }

    //输入新密码
    private void setNewPassword() {
        binding.subTitle.setText("请输入需要设置的支付密码");
        binding.confirmButton.setVisibility(View.VISIBLE);
        binding.tipView.setText("建议不要是登录密码或连续数字");
        binding.inputView.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, five digits leave it false, a sixth sets it true, and deleting one
                // clears it again.
                inputComplete.set(binding.inputView.getText().toString().length() == 6);
            }
        });
        // Holds the first entry. While it is null, the next confirm tap records a first entry;
        // otherwise it is the value the second entry must equal.
        final AtomicReference<Object> reference = new AtomicReference<>();
        final PasswordInputFragment fragment = this;
        binding.confirmButton.setOnClickListener(view -> {
            String input = fragment.binding.inputView.getText().toString();
            // Input for which StringUtils.hasSeriesNum returns false shows a tip and is neither
            // stored nor compared.
            if (!StringUtils.hasSeriesNum(input)) {
                fragment.showErrorTip("建议不要是相同数字或连续数字");
                return;
            }
            if (reference.get() == null) {
                reference.set(input);
                fragment.binding.inputView.setText("");
                fragment.binding.subTitle.setText("请再次输入，以确认密码");
            } else if (reference.get().equals(input)) {
                // The plain entry goes to the view model, which hashes it before sending. The
                // activity closes only when the commit event fires.
                fragment.viewModel.commitPassword(input).observe(fragment, () -> {
                    ToastUtil.TextToast(fragment.getContext(), "密码设置成功");
                    fragment.getActivity().setResult(Activity.RESULT_OK);
                    fragment.getActivity().finish();
                });
            } else {
                // The first entry stays in the reference after a mismatch, so only the
                // confirmation has to be retyped. For example, 135790 then 135791 keeps 135790 as
                // the target.
                fragment.showErrorTip("您两次输入的密码不一致，请重新输入");
                fragment.binding.inputView.setText("");
            }
        });
    }

    //显示错误提示3秒
    private void showErrorTip(String errorTip) {
        final TextView textView = binding.tipView;
        // Colour and text are captured before the error replaces them, so they can be restored
        // afterwards.
        final int color = textView.getCurrentTextColor();
        final CharSequence origin = textView.getText();
        textView.setTextColor(Color.RED);
        textView.setText(errorTip);
        final PasswordInputFragment fragment = this;
        // ambArray takes whichever finishes first, three seconds passing or a later change to the
        // tip view's text, and disposes the other.
        Single.ambArray(
                Single.timer(3, TimeUnit.SECONDS),
                Single.create(emitter -> {
                    TextWatcher textWatcher = new TextWatcherAdapter() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            emitter.onSuccess(0L);
                        }
                    };
                    textView.addTextChangedListener(textWatcher);
                    // Cancelling removes the watcher, so a lost race leaves no listener on the tip
                    // view.
                    emitter.setCancellable(() -> textView.removeTextChangedListener(textWatcher));
                })
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(stop -> {
                    fragment.binding.tipView.setTextColor(color);
                    fragment.binding.tipView.setText(origin);
                });
    }


}
