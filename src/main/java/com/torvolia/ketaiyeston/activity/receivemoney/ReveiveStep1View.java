package com.torvolia.ketaiyeston.activity.receivemoney;

import android.content.Context;

import com.greendao.dblib.bean.PayTypeInfo;
import com.torvolia.ketaiyeston.util.ToastUtil;

import java.util.List;

/**
 * The receive screens' side of {@link Receive_Step1_Presenter}: the pay answer, the pay types, and
 * the messages to show.
 */
public interface ReveiveStep1View {

    void getResponseData(String qrCode, String fromType, String order);

    void getReceiveType(List<PayTypeInfo> payTypes);

    /** Shows the message as a toast when the view is a screen. */
    default void getToastInfo(String toastInfo) {
        if (this instanceof Context && toastInfo != null) {
            ToastUtil.TextToast((Context) this, toastInfo);
        }
    }
}
