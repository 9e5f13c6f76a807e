/*
 * Shows each menu string in the tv_name view of the layout given at construction, with
 * BaseQuickAdapter holding the list and creating the rows.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;

import com.torvolia.ketaiyeston.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The entries of the scan result menu, one text each.
 */
public class ScanResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ScanResultAdapter(int layoutResId, Context context) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
