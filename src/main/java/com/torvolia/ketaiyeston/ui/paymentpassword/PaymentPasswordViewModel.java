/*
 * Holds the payment password flow's shared state for the current user: the stored password and the
 * MD5 of the last SMS code. It also makes the account service calls that fill or use them. Each
 * call returns a LiveEvent for fragments to observe.
 */
package com.torvolia.ketaiyeston.ui.paymentpassword;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.util.rx.Maybes;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

//支付密码逻辑控制器
public class PaymentPasswordViewModel extends StateViewModel {
    //老密码
    private final MutableLiveData<String> oldPassword = new MutableLiveData<>();
    //用户信息
    private final ClientUser user = AppManager.getUserInfo();
    //验证码
    private String md5VerificationCode = null;

    //检验是否设置过支付密码
    LiveEvent checkHasAlreadySetPassword() {
        // Stores the server's password value as received. Fragments compare it with the MD5 of
        // typed input.
        return AccountService.getUserPaymentPassword(user.getUserId())
                .doOnSuccess(oldPassword::setValue)
                .compose(attachMwithProcessing())
                .to(Maybes.liveEvent());
    }

    //请求验证码
    LiveEvent requestVerificationCode() {
        // Only the MD5 of the code is kept. The code fragment hashes the typed code to compare
        // against it.
        return AccountService.requestSmsVerificationCode(user.getMobile(), "13")
                .doOnSuccess(md5VerificationCode -> this.md5VerificationCode = md5VerificationCode)
                .compose(attachWithProcessing())
                .to(Singles.liveEvent());
    }

    //提交密码
    LiveEvent commitPassword(String newPassword) {
        // Sends the MD5 of the new password together with the stored old value, which stays null
        // when no password has been set.
        return AccountService.createOrUpdatePaymentPassword(
                user.getUserId(),
                MD5.md5(newPassword),
                oldPassword.getValue())
                .compose(attachCwithProcessing())
                .to(Completables.liveEvent());
    }


    MutableLiveData<String> getOldPassword() {
        return oldPassword;
    }

    String getMd5VerificationCode() {
        return md5VerificationCode;
    }

    ClientUser getUser() {
        return user;
    }
}
