/*
 * Holds a single Throwable-typed LiveData in which one shared sentinel means success and any other
 * value means failure; complete and fail write it from any thread through MainThreads, and observe
 * splits what arrives into the two optional handlers.
 */
package com.torvolia.ketaiyeston.util.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.function.Consumer;

/**
 * The end of a one-shot job: it either completes or fails. An observer hears the outcome once.
 */
public class LiveEvent {
    private final MutableLiveData<Throwable> done = new MutableLiveData<>();
    /**
     * Compared by identity in observe, so only this exact instance counts as success; any other
     * Throwable, even one with the same message, is a failure.
     */
    private static final Throwable SUCCESS = new Throwable("success");

    public void complete() {
        MainThreads.set(done, SUCCESS);
    }

    public void fail(Throwable throwable) {
        // A null failure is replaced so the error handler never receives null.
        MainThreads.set(done, throwable == null ? new Throwable() : throwable);
    }

    public void observe(LifecycleOwner owner, Runnable onComplete) {
        observe(owner, onComplete, null);
    }

    /**
     * Because LiveData keeps its last value, an observer added after the outcome was set still
     * receives it once it becomes active.
     */
    public void observe(LifecycleOwner owner, Runnable onComplete, Consumer<Throwable> onError) {
        done.observe(owner, t -> {
            if (t == SUCCESS) {
                if (onComplete != null) {
                    onComplete.run();
                }
            } else if (onError != null) {
                onError.accept(t);
            }
        });
    }
}
