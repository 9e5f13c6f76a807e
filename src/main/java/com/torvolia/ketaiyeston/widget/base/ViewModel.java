package com.torvolia.ketaiyeston.widget.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A ViewModel that keeps its subscriptions and disposes them when it is cleared.
 */
public class ViewModel extends androidx.lifecycle.ViewModel {
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
