/*
 * Looks up the required view with id list, casts it and stores it in the activity's mRecyclerView
 * field when bound, and sets that field back to null on unbind.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class EmployeeManagerActivity$$ViewBinder<T extends EmployeeManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
