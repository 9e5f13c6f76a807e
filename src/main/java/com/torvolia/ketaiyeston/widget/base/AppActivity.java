/*
 * A base activity that registers itself with ActivityStackManager from onCreate until onDestroy.
 * It lazily creates one LoadingDialog and one CompositeDisposable and tears both down in
 * onDestroy, before popping itself and calling super.
 */
package com.torvolia.ketaiyeston.widget.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The app's base activity: it is kept in the activity stack, shows a loading dialog on request and
 * disposes the subscriptions it was given when it is destroyed.
 */
public class AppActivity extends AppCompatActivity {
    /**
     * The name is taken from the runtime subclass, not from AppActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();
    private LoadingDialog loadingDialog;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getScreenManager().pushActivity(this);
    }

    /**
     * One dialog is created on the first call and reused by later calls.
     */
    public LoadingDialog showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoadingDialog();
        return loadingDialog;
    }

    /**
     * Returns null if the dialog was never shown.
     */
    public LoadingDialog hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.hideLoadingDialog();
        }
        return loadingDialog;
    }

    public void getToastInfo(String msg) {
        ToastUtil.TextToast(this, msg);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle extras) {
        startActivity(new Intent(this, clazz).putExtras(extras));
    }

    /**
     * A null disposable still creates the container but adds nothing to it.
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is hidden before the activity goes away so that its window is not left
        // showing.
        hideLoadingDialog();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // The field is cleared after dispose, so a later addDisposable builds a fresh
            // container instead of adding to a disposed one, which RxJava would dispose at once.
            compositeDisposable = null;
        }
        // Popped before super.onDestroy, so the stack no longer lists this activity once it is
        // destroyed.
        ActivityStackManager.getScreenManager().popActivity(this);
        super.onDestroy();
    }
}
