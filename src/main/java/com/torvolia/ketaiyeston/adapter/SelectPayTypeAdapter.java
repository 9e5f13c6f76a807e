/*
 * Lists pay types in the platform single-choice row, showing each name and checking the ones whose
 * bean is marked selected.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.torvolia.ketaiyeston.model.bean.PayTypeBean;

import java.util.List;

/**
 * The pay types a courier can record for a delivery; the selected one is checked.
 */
public class SelectPayTypeAdapter extends BaseAdapter {
    private final Context context;
    /**
     * May be null, which getCount treats as an empty list.
     */
    private final List<PayTypeBean> list;

    public SelectPayTypeAdapter(Context context, List<PayTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public PayTypeBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        // The root of the platform single-choice layout is a CheckedTextView, which this cast
        // relies on.
        CheckedTextView tv = (CheckedTextView) convertView;
        PayTypeBean bean = getItem(position);
        tv.setText(bean.getName());
        // The checked state is set on every bind, so a reused row never keeps another row's check.
        tv.setChecked(bean.getIsSelect());
        return convertView;
    }
}
