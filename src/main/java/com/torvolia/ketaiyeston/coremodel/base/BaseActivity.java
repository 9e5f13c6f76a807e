package com.torvolia.ketaiyeston.coremodel.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Base of the presenter-driven screens, like {@link BaseFragment}: initVariables, then initViews
 * to make the view, then loadData.
 */
public abstract class BaseActivity extends com.torvolia.ketaiyeston.widget.base.BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
        initViews(savedInstanceState);
        loadData();
    }

    protected abstract void initVariables();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void loadData();
}
