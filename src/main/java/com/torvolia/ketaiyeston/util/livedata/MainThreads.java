package com.torvolia.ketaiyeston.util.livedata;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

final class MainThreads {
    private MainThreads() {
    }

    /** Sets at once on the main thread, posts from any other. */
    static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
