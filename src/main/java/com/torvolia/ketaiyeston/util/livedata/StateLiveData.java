/*
 * Keeps one LiveData holding a two-slot array, value then error; success and fail write it from
 * any thread through MainThreads, and observe picks the handler by whether the error slot is null.
 */
package com.torvolia.ketaiyeston.util.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.function.Consumer;

/**
 * The result of a one-shot request: a value or an error. An observer hears the outcome.
 */
public class StateLiveData<T> {
    /**
     * Slot 0 is the value, slot 1 the error; only one of them is meant to be filled.
     */
    private final MutableLiveData<Object[]> state = new MutableLiveData<>();

    public void success(T value) {
        MainThreads.set(state, new Object[]{value, null});
    }

    public void fail(Throwable throwable) {
        // The error slot must be non-null, or observe would read this as a success with a null
        // value.
        MainThreads.set(state, new Object[]{null, throwable == null ? new Throwable() : throwable});
    }

    public void observe(LifecycleOwner owner, Consumer<T> onSuccess) {
        observe(owner, onSuccess, null);
    }

    @SuppressWarnings("unchecked")
    public void observe(LifecycleOwner owner, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        state.observe(owner, s -> {
            // A null error slot means success, so success(null) reaches onSuccess with null.
            if (s[1] == null) {
                if (onSuccess != null) {
                    onSuccess.accept((T) s[0]);
                }
            } else if (onError != null) {
                onError.accept((Throwable) s[1]);
            }
        });
    }
}
