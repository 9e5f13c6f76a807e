package com.torvolia.ketaiyeston.util.finger;

public interface FingerAuthenticationCallBack {
    void success();

    void onFail(String msg);
}
