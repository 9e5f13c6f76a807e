/*
 * Feeds an ExpandableListView from two parallel string lists: question i is group i and answer i
 * is its single child. Group and child rows are platform text layouts filled by one helper that
 * reuses the recycled view when there is one.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions as groups, each with its answer as the one child.
 */
public class FAQAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private List<String> queList = new ArrayList<>();
    private List<String> ansList = new ArrayList<>();

    public FAQAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the list, so new questions show only once the adapter is set or refreshed.
     */
    public void setQueList(List<String> queList) {
        this.queList = queList;
    }

    public void setAnsList(List<String> ansList) {
        this.ansList = ansList;
    }

    @Override
    public int getGroupCount() {
        return queList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each question has one answer, so ansList must have at least as many entries as queList
        // or expanding a group throws.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return queList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ansList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0, since each group has one child; ExpandableListView combines it with the group
        // id to tell rows apart.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return text(convertView, parent, android.R.layout.simple_expandable_list_item_1, queList.get(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return text(convertView, parent, android.R.layout.simple_list_item_1, ansList.get(groupPosition));
    }

    private View text(View convertView, ViewGroup parent, int layout, String text) {
        // The layout argument matters only when no recycled view is given; a reused view just gets
        // its text1 overwritten.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(text);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
