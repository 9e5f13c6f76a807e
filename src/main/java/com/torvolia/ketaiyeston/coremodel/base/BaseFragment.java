/*
 * Fixes the order of a fragment's setup: initVariables runs on attach, before any view exists, and
 * initViews supplies the fragment's view. loadData runs only once the host activity is created, so
 * it can use both. Each fragment also keeps one loading dialog, made on first use.
 */
package com.torvolia.ketaiyeston.coremodel.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvolia.ketaiyeston.widget.LoadingDialog;

/**
 * Base of the presenter-driven fragments: initVariables when attached, initViews to make the view,
 * loadData once the activity is created.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    private LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws; the loading dialog is built
        // on it.
        mActivity = (Activity) context;
        initVariables();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initViews(savedInstanceState, inflater, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    protected abstract void initVariables();

    protected abstract View initViews(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container);

    protected abstract void loadData();

    protected void showLoadingDialog() {
        // Made once and then reused. It needs mActivity, so it can only be made after attach.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mActivity);
        }
        mLoadingDialog.showLoadingDialog();
    }

    protected void hideLoadingDialog() {
        // Does nothing if the dialog was never made.
        if (mLoadingDialog != null) {
            mLoadingDialog.hideLoadingDialog();
        }
    }
}
