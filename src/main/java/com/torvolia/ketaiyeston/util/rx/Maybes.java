/*
 * Gives Maybe streams the same compose() transformers as Completables, plus nullable to build one
 * from a possibly null value and two converters that subscribe at once; in both converters an
 * empty Maybe is reported like a success.
 */
package com.torvolia.ketaiyeston.util.rx;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.livedata.StateLiveData;
import com.torvolia.ketaiyeston.widget.LoadingDialog;

import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

/**
 * The Maybe counterparts of {@link Singles}. An empty Maybe counts as done, with a null value.
 */
public final class Maybes {
    private Maybes() {
    }

    /** The value, or an empty Maybe when it is null. */
    public static <T> Maybe<T> nullable(T value) {
        // A null value gives an empty Maybe, which liveEvent reports as complete and stateLiveData
        // as success(null).
        return value == null ? Maybe.empty() : Maybe.just(value);
    }

    public static <T> MaybeTransformer<T, T> status(MutableLiveData<Boolean> status) {
        return upstream -> upstream.doOnSubscribe(d -> Status.set(status, true))
                .doFinally(() -> Status.set(status, false));
    }

    public static <T> MaybeTransformer<T, T> bindStatus(LoadingDialog dialog) {
        return upstream -> upstream.doOnSubscribe(d -> Status.show(dialog))
                .doFinally(() -> Status.hide(dialog));
    }

    public static <T> MaybeTransformer<T, T> error(MutableLiveData<Throwable> error) {
        // The failure is recorded and then replaced by a Maybe that never ends, so the subscriber
        // sees neither value, completion nor error.
        return upstream -> upstream.doOnError(e -> Status.set(error, e))
                .onErrorResumeNext(Maybe.never());
    }

    public static <T> MaybeTransformer<T, T> dispose(CompositeDisposable disposables) {
        // The subscription is added at subscribe time, so clearing the CompositeDisposable cancels
        // a running Maybe.
        return upstream -> upstream.doOnSubscribe(disposables::add);
    }

    public static <T> Function<Maybe<T>, LiveEvent> liveEvent() {
        return maybe -> {
            LiveEvent event = new LiveEvent();
            // The value is dropped, and completion without a value counts as success too, so
            // observers cannot tell the two apart.
            maybe.subscribe(v -> event.complete(), event::fail, event::complete);
            return event;
        };
    }

    public static <T> Function<Maybe<T>, StateLiveData<T>> stateLiveData() {
        return maybe -> {
            StateLiveData<T> data = new StateLiveData<>();
            // Empty becomes success(null); an observer must therefore accept a null value in
            // onSuccess.
            maybe.subscribe(data::success, data::fail, () -> data.success(null));
            return data;
        };
    }
}
