package com.torvolia.ketaiyeston.util.rx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Optional;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.livedata.StateLiveData;
import com.torvolia.ketaiyeston.widget.LoadingDialog;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers and converters for Single streams: threading, status flags, errors into LiveData,
 * and the subscription kept in a CompositeDisposable.
 */
public final class Singles {
    private Singles() {
    }

    /** Works on an io thread and delivers on the main thread. */
    public static <T> SingleTransformer<T, T> async() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The flag is true from subscription until the stream ends or is disposed. */
    public static <T> SingleTransformer<T, T> status(MutableLiveData<Boolean> status) {
        return upstream -> upstream.doOnSubscribe(d -> Status.set(status, true))
                .doFinally(() -> Status.set(status, false));
    }

    /** Shows the dialog from subscription until the stream ends or is disposed. */
    public static <T> SingleTransformer<T, T> bindStatus(LoadingDialog dialog) {
        return upstream -> upstream.doOnSubscribe(d -> Status.show(dialog))
                .doFinally(() -> Status.hide(dialog));
    }

    /** Shows the refresh spinner from subscription until the stream ends or is disposed. */
    public static <T> SingleTransformer<T, T> bindStatus(androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
        return upstream -> upstream.doOnSubscribe(d -> Status.onMain(() -> refresh.setRefreshing(true)))
                .doFinally(() -> Status.onMain(() -> refresh.setRefreshing(false)));
    }

    /** A failure goes into the LiveData and ends there; the subscriber hears nothing of it. */
    public static <T> SingleTransformer<T, T> error(MutableLiveData<Throwable> error) {
        return upstream -> upstream.doOnError(e -> Status.set(error, e))
                .onErrorResumeNext(e -> Single.never());
    }

    public static <T> SingleTransformer<T, T> dispose(CompositeDisposable disposables) {
        return upstream -> upstream.doOnSubscribe(disposables::add);
    }

    public static <T> Function<Single<T>, LiveData<T>> liveData() {
        return single -> {
            MutableLiveData<T> data = new MutableLiveData<>();
            single.subscribe(v -> Status.set(data, v), e -> {
            });
            return data;
        };
    }

    public static <T> Function<Single<T>, LiveEvent> liveEvent() {
        return single -> {
            LiveEvent event = new LiveEvent();
            single.subscribe(v -> event.complete(), event::fail);
            return event;
        };
    }

    public static <T> Function<Single<T>, StateLiveData<T>> stateLiveData() {
        return single -> {
            StateLiveData<T> data = new StateLiveData<>();
            single.subscribe(data::success, data::fail);
            return data;
        };
    }

    /** An empty Maybe becomes an empty Optional. */
    public static <T> Function<Maybe<T>, Single<Optional<T>>> optional() {
        return maybe -> maybe.map(Optional::of).toSingle(Optional.empty());
    }

    /**
     * Zips three sources; one that fails gives null in its place instead of failing the whole.
     */
    public static <A, B, C, R> Single<R> zipDelayError(SingleSource<A> a, SingleSource<B> b, SingleSource<C> c,
                                                       Function3<? super A, ? super B, ? super C, ? extends R> zipper) {
        return Single.zip(wrap(a), wrap(b), wrap(c),
                (oa, ob, oc) -> zipper.apply(oa.orElse(null), ob.orElse(null), oc.orElse(null)));
    }

    private static <T> Single<Optional<T>> wrap(SingleSource<T> source) {
        return Single.wrap(source).map(Optional::ofNullable).onErrorReturnItem(Optional.empty());
    }
}
