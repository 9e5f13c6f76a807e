/*
 * Maps a request failure to a message for the user, falling back to NETWORK_ERROR whenever no
 * usable text is found. getAppThrowableMsg checks the error types in a fixed order.
 * getXsmVerifyFailMsg handles its account failure types first, then hands anything else to
 * getAppThrowableMsg under a prefix.
 */
package com.torvolia.ketaiyeston.util;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.adapter.HttpErrorResponse;
import com.torvolia.ketaiyeston.model.bean.vo.CustInfoGettingFailInfo;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;

import java.io.IOException;

/**
 * Turns the errors of the app's requests into text for the user.
 */
public class AppErrorParseUtil {
    public static final String NETWORK_ERROR = "网络异常，请稍后重试";

    public static String getAppThrowableMsg(Throwable throwable) {
        if (throwable == null) {
            return NETWORK_ERROR;
        }
        String msg = null;
        // Order matters: a server error uses its own message first. An HttpErrorResponse with no
        // message and any IOException get the network text, and other errors use their own
        // message.
        if (throwable instanceof ErrorResponseException) {
            msg = ((ErrorResponseException) throwable).getMsg();
        } else if (throwable instanceof HttpErrorResponse && throwable.getMessage() == null) {
            msg = NETWORK_ERROR;
        } else if (throwable instanceof IOException) {
            msg = NETWORK_ERROR;
        } else {
            msg = throwable.getMessage();
        }
        // Empty or null text from any branch becomes NETWORK_ERROR. For example, an
        // ErrorResponseException whose getMsg is "" still shows the network message.
        return TextUtils.isEmpty(msg) ? NETWORK_ERROR : msg;
    }

    public static String getXsmVerifyFailMsg(Throwable throwable) {
        if (throwable instanceof CustInfoGettingFailInfo.XSMAuthFailWithExpiredPassword) {
            return "新商盟密码已过期";
        } else if (throwable instanceof CustInfoGettingFailInfo.XSMAuthFailWithLocked) {
            return "新商盟账号已锁定";
        } else if (throwable instanceof CustInfoGettingFailInfo.ConsecutiveAuthWithIncorrectPassword) {
            return "密码连续输入错误，请" + ((CustInfoGettingFailInfo.ConsecutiveAuthWithIncorrectPassword) throwable)
                    .getRestMinutes() + "分钟后再试";
        } else if (throwable instanceof CustInfoGettingFailInfo.NoAuthXSM) {
            return "未授权新商盟账号";
        } else if (throwable instanceof CustInfoGettingFailInfo.XSMAuthFail
                && !TextUtils.isEmpty(throwable.getMessage())) {
            return throwable.getMessage();
        }
        // For example, an IOException here yields the prefix followed by NETWORK_ERROR.
        return "新商盟认证失败：" + getAppThrowableMsg(throwable);
    }
}
