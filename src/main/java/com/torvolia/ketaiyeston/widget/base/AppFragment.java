package com.torvolia.ketaiyeston.widget.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The app's base fragment: it tells whether it is hidden, now and on each change.
 */
public class AppFragment extends Fragment {
    private final BehaviorSubject<Boolean> hidden = BehaviorSubject.createDefault(false);

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        hidden.onNext(isHidden);
    }

    public Observable<Boolean> getHiddenObservable() {
        return hidden.hide();
    }

    public void startActivity(Class<?> activity) {
        startActivity(new Intent(getContext(), activity));
    }
}
