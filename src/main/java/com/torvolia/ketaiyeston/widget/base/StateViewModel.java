/*
 * View model base that holds three Boolean status flags, all starting false, plus an error
 * LiveData that StateActivity and StateFragment observe. Its transformer methods are applied with
 * compose to a Single, Completable or Maybe. Most of them route the stream's error into error and
 * register the subscription in disposables, and the status variants first hand one of the flags to
 * a status step. For example, attachWithProcessing feeds processing, which the state screens show
 * as a loading dialog.
 */
package com.torvolia.ketaiyeston.widget.base;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.util.rx.Maybes;
import com.torvolia.ketaiyeston.util.rx.Singles;

import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.SingleTransformer;

public class StateViewModel extends ViewModel {
    protected final DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    protected final DMutableLiveData<Boolean> processing = new DMutableLiveData<>(false);
    protected final DMutableLiveData<Boolean> loadingMore = new DMutableLiveData<>(false);
    /**
     * Starts with no value.
     */
    protected final MutableLiveData<Throwable> error = new MutableLiveData<>();
    /**
     * Base Single transformer: error routing first, then registration in disposables.
     */
    protected <T> SingleTransformer<T, T> attach() {
        return upstream -> upstream.compose(Singles.error(error))
                .compose(Singles.dispose(disposables));
    }

    protected <T> SingleTransformer<T, T> attachWithLoading() {
        // The status step is composed before attach, so error routing and disposal registration
        // wrap it.
        return upstream -> upstream.compose(Singles.status(loading))
                                   .compose(attach());
    }

    protected <T> SingleTransformer<T, T> attachWithProcessing(){
        return upstream -> upstream.compose(Singles.status(processing))
                .compose(attach());
    }
    /**
     * Unlike attachWithProcessing, this does not route errors into error, so the subscriber must
     * handle them itself.
     */
    protected <T> SingleTransformer<T, T> attachProcessing(){
        return upstream -> upstream.compose(Singles.status(processing))
                .compose(Singles.dispose(disposables));
    }


    protected <T> SingleTransformer<T, T> attachWithLoadingMore() {
        return upstream -> upstream.compose(Singles.status(loadingMore))
                .compose(attach());
    }

    /**
     * Completable counterpart of attach; the C and M suffixes mark the Completable and Maybe
     * variants.
     */
    protected CompletableTransformer attachC() {
        return upstream -> upstream.compose(Completables.error(error))
                .compose(Completables.dispose(disposables));
    }

    protected CompletableTransformer attachCwithLoading() {
        return upstream -> upstream.compose(Completables.status(loading))
                .compose(attachC());
    }

    protected CompletableTransformer attachCwithProcessing() {
        return upstream -> upstream.compose(Completables.status(processing))
                .compose(attachC());
    }

    /**
     * Maybe counterpart of attach.
     */
    protected <T> MaybeTransformer<T,T> attachM(){
        return upstream -> upstream.compose(Maybes.error(error))
                                        .compose(Maybes.dispose(disposables));
    }
    protected <T> MaybeTransformer<T,T> attachMwithProcessing(){
        return upstream -> upstream.compose(Maybes.status(processing))
                .compose(attachM());
    }
    /**
     * The getters return the mutable LiveData, so code outside this class can also set values.
     */
    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public DMutableLiveData<Boolean> getProcessing() {
        return processing;
    }

    public DMutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }
}
