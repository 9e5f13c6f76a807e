/*
 * Base fragment for screens hosted in a BaseActivity. It builds its view once through the subclass
 * hook onCreateViewIfNull, binds it with ButterKnife, then runs initView, initListeners and
 * initData in that order. The root view is cached, so later onCreateView calls return the same
 * view without repeating setup. It also collects Rx subscriptions and an HTTP RequestManager, both
 * of which onDestroy cancels. Fragment transactions are delegated to the holding activity, and
 * there are helpers for a loading dialog and for starting activities.
 */
package com.torvolia.ketaiyeston.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.util.KeyboardUtils;
import com.torvolia.ketaiyeston.util.network.RequestManager;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {
    /**
     * Takes the simple name of the runtime subclass, so each subclass gets its own value.
     */
    protected final String TAG = this.getClass().getSimpleName();

    protected BaseActivity mActivity;

    /**
     * parentView是Fragment的容器view
     */
    protected View mParentView;
    protected LoadingDialog mLoadingDialog;

    protected AppCompatActivity mBaseActivity;

    protected RequestManager requestManager = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws at attach time; getHoldingActivity
        // and every fragment-transaction helper below rely on this field.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // 视图只在首次创建时加载，之后复用
        if (null == mParentView) {
            // Runs only while no view is cached; if it returns null, nothing is bound or
            // initialised and the next onCreateView call tries again.
            mParentView = this.onCreateViewIfNull(inflater, container, savedInstanceState);
            mBaseActivity = (AppCompatActivity) getActivity();
            // Created together with the cached view and cancelled in onDestroy.
            requestManager = new RequestManager(this.getContext());

            if (mParentView != null) {
                ButterKnife.bind(this, mParentView);

                // 拦截点击，避免穿透到下层视图
                mParentView.setClickable(true);

                // Views are bound before initView runs, and listeners are set before initData
                // loads anything.
                initView();
                initListeners();
                initData();
            }
        }
        return mParentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mParentView itself stays cached, so a later onCreateView returns it without running the
        // init hooks again.
        ButterKnife.unbind(mParentView);
    }

    /**
     * Created lazily by addDisposable and reset to null once it has been disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable = null;

    /**
     * A null disposable is ignored, but the composite is still created.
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
    public void onDestroy() {
        if (requestManager != null) {
            requestManager.cancelRequest();
        }
        if (compositeDisposable != null) {
            try {
                compositeDisposable.dispose();
                // Resetting to null makes a later addDisposable build a new composite, because
                // RxJava disposes anything added to an already disposed CompositeDisposable.
                compositeDisposable = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 解除绑定
        ButterKnife.unbind(this);
        // Hides the soft keyboard for the cached view before the fragment itself is destroyed.
        KeyboardUtils.hideSoftInput(mBaseActivity, mParentView);
        super.onDestroy();
    }

    /**
     * Reuses a single dialog; the first call needs an attached activity, because getActivity() is
     * passed to the constructor.
     */
    protected LoadingDialog showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    protected void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.hideLoadingDialog();
        }
    }

    public void startActivity(Activity fromActivity, Class<?> toClass) {
        Intent go = new Intent();
        go.setClass(fromActivity, toClass);
        fromActivity.startActivity(go);
    }

    public void startActivity(Class nextClass, Bundle data) {
        Intent intent = new Intent(getActivity(), nextClass);
        intent.putExtras(data);
        // Goes through the fragment's own startActivity(Intent), so this fragment is the caller.
        startActivity(intent);
    }

    // 取消http请求
    protected void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        // Cancels only handles that are non-null and not yet finished; passing true lets a request
        // already running be interrupted.
        int length = requestHandles.length;
        for (int i = 0; i < length; i++) {
            RequestHandle requestHandle = requestHandles[i];
            if (requestHandle != null && !requestHandle.isFinished()) {
                requestHandle.cancel(true);
            }
        }
    }

    /**
     * 跳转Fragment
     */
    protected void addFragment(final BaseFragment baseFragment, @IdRes final int frameLayoutId) {
        // Delegates to the activity stored in onAttach, so it cannot be used before attach.
        getHoldingActivity().addFragment(baseFragment, frameLayoutId);
    }

    protected void replaceFragment(final BaseFragment baseFragment, @IdRes final int frameLayoutId) {
        getHoldingActivity().replaceFragment(baseFragment, frameLayoutId);
    }

    protected void hideFragment(BaseFragment baseFragment) {
        getHoldingActivity().hideFragment(baseFragment);
    }

    protected void showFragment(BaseFragment baseFragment) {
        getHoldingActivity().showFragment(baseFragment);
    }

    protected void removeFragment(BaseFragment baseFragment) {
        getHoldingActivity().removeFragment(baseFragment);
    }

    protected void popFragment() {
        getHoldingActivity().popFragment();
    }


    protected BaseActivity getHoldingActivity() {
        return mActivity;
    }

    /**
     * Subclasses return the root view; returning null skips binding and all init hooks.
     */
    public abstract View onCreateViewIfNull(LayoutInflater inflater,
                                            ViewGroup container, Bundle savedInstanceState);

    /**
     * Called once per cached view, after ButterKnife binding.
     */
    public abstract void initView();

    /**
     * 初始点击事件
     */
    public void initListeners() {

    }

    /**
     * 初始化数据
     */
    public void initData() {

    }
}
