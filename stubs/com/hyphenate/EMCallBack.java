// Stand-in for the Hyphenate chat SDK: the callback of an operation that answers no value.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
