package com.torvolia.ketaiyeston.util;

import android.content.Context;
import android.view.View;

import com.torvolia.ketaiyeston.databinding.DialogPhoneVerifyBinding;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.model.bean.BankVerifyCodeResult;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Sends a request for a bank SMS verification code and locks the send-code button for a 60-second
 * countdown. The merchant code and bank type arrive as plain strings, and a plain Context is used
 * for error toasts. The reply's transaction time goes to the shared DialogUtil's txtTime. A failed
 * request re-enables the button, reports the error through ToastUtil and disposes the countdown.
 * The request and the countdown start together on each tap.
 */
class VerifyCodeContextClickListener extends OnNoDoubleClickListener {
    Context context;
    String yqzlMerchantCode;
    String yqzlBankType;
    BankCard mBankCard;
    String txnAmt;
    DialogPhoneVerifyBinding binding;
    DialogUtil dialogUtil;

    /**
     * Kept so that the request's error callback can cancel the countdown.
     */
    private Disposable yzmDisposable;

    VerifyCodeContextClickListener(DialogUtil dialogUtil, String yqzlMerchantCode, String yqzlBankType, BankCard bankCard, String txnAmt, DialogPhoneVerifyBinding binding, Context context) {
        this.dialogUtil = dialogUtil;
        this.yqzlMerchantCode = yqzlMerchantCode;
        this.yqzlBankType = yqzlBankType;
        this.mBankCard = bankCard;
        this.txnAmt = txnAmt;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The customer code comes from AppManager, and the card number and nbr from the chosen
        // card. "1002" is a fixed argument.
        ApiService.instance().api()
                .getBankVerifyCode(yqzlMerchantCode, AppManager.getCgtCustInfo().getCustCode(), yqzlBankType, "1002"
                        , mBankCard.getCardNo(), txnAmt, mBankCard.getNbr())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BankVerifyCodeResult>() {
                    @Override
                    public void accept(BankVerifyCodeResult bankVerifyCodeResult) throws Exception {
                        // The latest reply replaces any earlier transaction time.
                        dialogUtil.txtTime = bankVerifyCodeResult.getTxnTime();
                    }
                }, e -> {
                    //异常
                    binding.textView5.setEnabled(true);
                    binding.textView5.setText("获取验证码");
                    ToastUtil.toastAppErrorMsg(context, e);
                    // Cancels the countdown so it cannot overwrite the restored label. The field
                    // is set before this runs, because the callback is posted to the main thread
                    // after this method returns.
                    yzmDisposable.dispose();
                });
        // Disabled before the countdown starts, so repeated taps cannot fire duplicate requests.
        binding.textView5.setEnabled(false);
        // Ticks run 0 through 60, one per second, with the first after a one-second delay. The
        // label shows 60 minus the tick, counting from 60 down to 0.
        yzmDisposable = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                .take(61) //倒计时秒数为60s，接收从0开始的label，所以设置为倒计时秒数+1
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    //完成
                    binding.textView5.setEnabled(true);
                    // Reached after tick 60 unless the countdown was disposed. It restores the
                    // tappable label.
                    binding.textView5.setText("获取验证码");
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // For example, tick 0 shows "60" and tick 60 shows "0".
                        int l = (int) (60 - aLong);
                        binding.textView5.setText(l + "");

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
