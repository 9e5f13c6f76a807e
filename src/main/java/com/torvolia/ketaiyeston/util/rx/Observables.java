package com.torvolia.ketaiyeston.util.rx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.common.base.Supplier;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;

/**
 * Observable helpers: LiveData as a stream, deferred sources, and kept subscriptions.
 */
public final class Observables {
    private Observables() {
    }

    /** Emits the LiveData's current value and each later one, until disposed; subscribe on the main thread. */
    public static <T> Observable<T> from(LiveData<T> liveData) {
        return Observable.<T>create(emitter -> {
            Observer<T> observer = value -> {
                if (value != null) {
                    emitter.onNext(value);
                }
            };
            liveData.observeForever(observer);
            emitter.setDisposable(Disposables.fromAction(() -> Status.onMain(() -> liveData.removeObserver(observer))));
        });
    }

    public static <T> Observable<T> supplier(Supplier<Observable<T>> supplier) {
        return Observable.defer(supplier::get);
    }

    public static <T> ObservableTransformer<T, T> dispose(CompositeDisposable disposables) {
        return upstream -> upstream.doOnSubscribe(disposables::add);
    }
}
