/*
 * Builds each keypad key as a centered TextView labelled with the "name" value of its map, reusing
 * a recycled TextView when the grid offers one.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * The keys of the amount keypad: each item's "name" is the key's label.
 */
public class KeyBoardAdapter extends BaseAdapter {
    private final Context context;
    private final List<Map<String, String>> keys;

    public KeyBoardAdapter(Context context, List<Map<String, String>> keys) {
        this.context = context;
        this.keys = keys;
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Map<String, String> getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // The height is 56dp in pixels, truncated by the cast: at density 2.0 that is 112 px, at
        // 1.5 it is 84.
        key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (56 * context.getResources().getDisplayMetrics().density)));
        key.setGravity(Gravity.CENTER);
        // The unit is sp, the default of setTextSize(float).
        key.setTextSize(22);
        // A key map without "name" yields null, which TextView shows as empty.
        key.setText(getItem(position).get("name"));
        return key;
    }
}
