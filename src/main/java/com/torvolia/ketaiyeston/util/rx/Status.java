package com.torvolia.ketaiyeston.util.rx;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.widget.LoadingDialog;

/**
 * Sets status flags and the loading dialog on the main thread, from whatever thread a stream
 * ends on.
 */
final class Status {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Status() {
    }

    static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    static <T> void set(MutableLiveData<T> data, T value) {
        onMain(() -> data.setValue(value));
    }

    static void show(LoadingDialog dialog) {
        onMain(dialog::showLoadingDialog);
    }

    static void hide(LoadingDialog dialog) {
        onMain(dialog::hideLoadingDialog);
    }
}
