/*
 * Base fragment for any host Activity that runs fragment transactions itself through
 * getFragmentManager. onAttach stores the activity and calls initVariables, onCreateView delegates
 * to initViews every time without caching, and onActivityCreated calls loadData. Added or replaced
 * fragments are tagged and put on the back stack under their class simple name, and popFragment
 * finishes the activity when the stack is nearly empty. It also offers a loading dialog,
 * cancelling of HTTP requests and helpers for starting activities.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvolia.ketaiyeston.coremodel.util.Utils;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.loopj.android.http.RequestHandle;

public abstract class BaseHomeFragment extends Fragment {

    protected Activity mAdvantageActivity;
    protected LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initVariables runs here, before any view exists, so it must not touch views.
        this.mAdvantageActivity = (Activity) context;
        initVariables();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No caching is done, so initViews inflates again whenever the view is recreated.
        return initViews(savedInstanceState, inflater, container);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadData runs only after both the view and the host activity have been created.
        loadData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * init views needed
     */
    protected abstract View initViews(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container);

    /**
     * init constance variables
     */
    protected abstract void initVariables();

    /**
     * load data if necessary
     */
    protected abstract void loadData();

    /**
     * Any exception while creating or showing the dialog is swallowed, so the result can be null
     * if construction failed.
     */
    protected LoadingDialog showLoadingDialog() {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(mAdvantageActivity);
            }
            mLoadingDialog.showLoadingDialog();
        } catch (Exception exception) {

        }
        return mLoadingDialog;
    }

    protected void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.hideLoadingDialog();
        }
    }

    /**
     * 跳转Fragment
     */
    protected void addFragment(final BaseHomeFragment baseFragment, @IdRes final int frameLayoutId) {
        Utils.checkNotNull(baseFragment);
        // The tag and the back-stack name are both the class simple name, so two instances of the
        // same class share a tag; commitAllowingStateLoss lets the commit go through even after
        // state has been saved.
        getFragmentManager().beginTransaction().add(frameLayoutId, baseFragment, baseFragment.getClass().getSimpleName()).addToBackStack(baseFragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    protected void replaceFragment(final BaseHomeFragment baseFragment, @IdRes final int frameLayoutId) {
        Utils.checkNotNull(baseFragment);
        getFragmentManager().beginTransaction().replace(frameLayoutId, baseFragment, baseFragment.getClass().getSimpleName()).addToBackStack(baseFragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * Hide, show and remove are not added to the back stack, so a back press does not undo them.
     */
    protected void hideFragment(BaseHomeFragment baseFragment) {
        Utils.checkNotNull(baseFragment);
        getFragmentManager().beginTransaction().hide(baseFragment).commitAllowingStateLoss();
    }

    protected void showFragment(BaseHomeFragment baseFragment) {
        Utils.checkNotNull(baseFragment);
        getFragmentManager().beginTransaction().show(baseFragment).commitAllowingStateLoss();
    }

    protected void removeFragment(BaseHomeFragment baseFragment) {
        Utils.checkNotNull(baseFragment);
        getFragmentManager().beginTransaction().remove(baseFragment).commitAllowingStateLoss();
    }

    protected void popFragment() {
        // With more than one entry the top one is popped; with one entry or none the activity
        // finishes instead, for example when the count is 1.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }


    /**
     * Returns the activity cast in onAttach, which is null before attach.
     */
    protected Activity getHoldingActivity() {
        return mAdvantageActivity;
    }

    // 取消http请求
    protected void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        int length = requestHandles.length;
        for (int i = 0; i < length; i++) {
            RequestHandle requestHandle = requestHandles[i];
            if (requestHandle != null && !requestHandle.isFinished()) {
                requestHandle.cancel(true);
            }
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
        startActivity(intent);
    }

}
