package com.torvolia.ketaiyeston.util.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaiyeston.widget.base.AppFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposables;

/**
 * Ties Observable streams to a lifecycle owner.
 */
public final class RxLifecycle {
    private RxLifecycle() {
    }

    /** Ends the stream when the owner is destroyed. */
    public static <T> ObservableTransformer<T, T> bind(LifecycleOwner owner) {
        return upstream -> upstream.takeUntil(destroyed(owner));
    }

    /** Passes items only while the owner is started, and ends the stream when it is destroyed. */
    public static <T> ObservableTransformer<T, T> whenActive(LifecycleOwner owner) {
        return upstream -> upstream
                .filter(t -> owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                .compose(bind(owner));
    }

    /** The fragment's hidden state: the current one first, then each change. */
    public static Observable<Boolean> getAppFragmentHiddenObservable(AppFragment fragment) {
        return fragment.getHiddenObservable();
    }

    private static Observable<Object> destroyed(LifecycleOwner owner) {
        return Observable.create(emitter -> {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            owner.getLifecycle().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() ->
                    Status.onMain(() -> owner.getLifecycle().removeObserver(observer))));
        });
    }
}
