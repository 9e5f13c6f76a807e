// Stand-in for the customer-service (helpdesk) SDK: the callback of a call that answers a value.
package com.hyphenate.helpdesk.callback;

public interface ValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
