package com.torvolia.ketaiyeston.widget.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.loopj.android.http.RequestHandle;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.HandlerManager;
import com.torvolia.ketaiyeston.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The base of the app's plain screens. After the content is set it finds the title bar or tool
 * bar that the layout carries: the left part or back icon closes the screen, the title shows the
 * screen's title and the right-hand views are left to the screen. It also cancels the requests it
 * was given, hands messages to {@link #baseUIMessage(Message)} and gives pictures through
 * TakePhoto.
 */
public class BaseActivity extends AppActivity implements TakePhoto.TakeResultListener {
    public BaseActivity mActivity;
    protected TextView tvTitle;
    protected TextView tvRight;
    protected TextView mToolBarTitle;
    protected ImageView ivBack;
    protected ImageView ivRight1;
    protected ImageView ivRight2;
    protected View mActionBarToolbar;
    /** The content view the screen was given. */
    protected View mParentView;

    /** Every message is handed to baseUIMessage. */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            baseUIMessage(msg);
        }
    };

    private final List<RequestHandle> cancelRequests = new ArrayList<>();
    private final List<Integer> handlerKeys = new ArrayList<>();
    private LoadingDialog limitLoadingDialog;
    private TakePhoto takePhoto;
    private boolean titleSet;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initTitleBar();
    }

    private void initTitleBar() {
        mParentView = findViewById(android.R.id.content);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        mToolBarTitle = findViewById(R.id.toolbar_title);
        ivBack = findViewById(R.id.iv_back);
        ivRight1 = findViewById(R.id.iv_right_fir);
        ivRight2 = findViewById(R.id.iv_right_sec);
        mActionBarToolbar = findViewById(R.id.toolbar_actionbar);
        View left = findViewById(R.id.ll_left);
        if (left == null) {
            left = findViewById(R.id.iv_left);
        }
        if (left != null) {
            left.setOnClickListener(v -> finish());
        }
        if (ivBack != null) {
            ivBack.setOnClickListener(v -> finish());
        }
    }

    /** Shows the title in the tool bar, or in the title bar when there is no tool bar. */
    public void setToolBarTitle(String title) {
        if (mToolBarTitle != null) {
            mToolBarTitle.setText(title);
        } else if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public Context getContext() {
        return this;
    }

    /** Handles the messages sent to this screen; does nothing unless a screen overrides it. */
    public void baseUIMessage(Message msg) {
    }

    /** Lets messages sent to HandlerManager under this key reach {@link #baseUIMessage(Message)}. */
    public void addHandler(int key) {
        HandlerManager.getInstance().addHandler(key, mHandler);
        handlerKeys.add(key);
    }

    /** Cancels the requests that are still running. */
    protected void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        for (RequestHandle handle : requestHandles) {
            if (handle != null && !handle.isFinished()) {
                handle.cancel(true);
            }
        }
    }

    /** A request to cancel when the screen closes. */
    protected void addCancelRequest(RequestHandle requestHandle) {
        if (requestHandle != null) {
            cancelRequests.add(requestHandle);
        }
    }

    /** A loading dialog that cannot be dismissed and closes itself after the given seconds. */
    public LoadingDialog showLimitLoaddingDialog(int seconds) {
        hideLimitLoadingDialog();
        limitLoadingDialog = new LoadingDialog(this);
        limitLoadingDialog.setCancelable(false);
        limitLoadingDialog.setCanceledOnTouchOutside(false);
        limitLoadingDialog.showLoadingDialog();
        LoadingDialog shown = limitLoadingDialog;
        mHandler.postDelayed(shown::hideLoadingDialog, seconds * 1000L);
        return shown;
    }

    private void hideLimitLoadingDialog() {
        if (limitLoadingDialog != null) {
            limitLoadingDialog.hideLoadingDialog();
        }
    }

    public boolean isLoadingShowed() {
        return limitLoadingDialog != null && limitLoadingDialog.isShowing();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showSoftKeyboard(EditText editText) {
        editText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Keeps the screen out of screenshots and the recent-apps preview. */
    protected void setSafeScreenshots() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    protected void requestPermission(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /** Whether the text is a number, as 12 or -3.5. */
    public boolean isNumeric(String text) {
        return text != null && Pattern.matches("-?\\d+(\\.\\d+)?", text);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    protected void onDestroy() {
        for (RequestHandle handle : cancelRequests) {
            if (!handle.isFinished()) {
                handle.cancel(true);
            }
        }
        cancelRequests.clear();
        for (Integer key : handlerKeys) {
            HandlerManager.getInstance().deleteHandler(key);
        }
        mHandler.removeCallbacksAndMessages(null);
        hideLimitLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void setTitle(CharSequence title) {
        titleSet = true;
        super.setTitle(title);
    }

    /** Shows a title the screen set through setTitle; the label that onPostCreate hands on leaves the bar's own. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (tvTitle != null && titleSet) {
            tvTitle.setText(title);
        }
    }

    public void addFragment(Fragment fragment, @IdRes int containerId) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    public void replaceFragment(Fragment fragment, @IdRes int containerId) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /** Goes back one fragment, or closes the screen when there is none to go back to. */
    public void popFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
