/*
 * Each method returns a transformer to chain with compose(): async moves work to an io thread and
 * results to the main thread, status and bindStatus raise and lower a flag or loading dialog
 * through Status, error diverts failures into LiveData, and dispose keeps the subscription for
 * later cancelling; liveEvent instead subscribes and turns the outcome into a LiveEvent.
 */
package com.torvolia.ketaiyeston.util.rx;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.widget.LoadingDialog;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The Completable counterparts of {@link Singles}.
 */
public final class Completables {
    private Completables() {
    }

    public static CompletableTransformer async() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer status(MutableLiveData<Boolean> status) {
        return upstream -> upstream.doOnSubscribe(d -> Status.set(status, true))
                .doFinally(() -> Status.set(status, false));
    }

    public static CompletableTransformer bindStatus(LoadingDialog dialog) {
        return upstream -> upstream.doOnSubscribe(d -> Status.show(dialog))
                .doFinally(() -> Status.hide(dialog));
    }

    public static CompletableTransformer error(MutableLiveData<Throwable> error) {
        return upstream -> upstream.doOnError(e -> Status.set(error, e))
                .onErrorResumeNext(e -> Completable.never());
    }

    public static CompletableTransformer dispose(CompositeDisposable disposables) {
        // Adding the subscription at subscribe time lets clearing the CompositeDisposable cancel
        // work still in flight.
        return upstream -> upstream.doOnSubscribe(disposables::add);
    }

    public static Function<Completable, LiveEvent> liveEvent() {
        return completable -> {
            LiveEvent event = new LiveEvent();
            // Subscribes at once, so the work starts when converted, not when someone observes;
            // the subscription is not kept, so it cannot be cancelled from here.
            completable.subscribe(event::complete, event::fail);
            return event;
        };
    }
}
