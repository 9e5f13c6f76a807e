/*
 * Binds each group to an item_group_list row through CommonAdapter, setting only its tv_name text
 * to the group name.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;

import com.torvolia.ketaiyeston.R;
import com.greendao.dblib.bean.Group;

import java.util.List;

/**
 * The list of the user's groups, by name.
 */
public class GroupAdapter extends CommonAdapter<Group> {

    public GroupAdapter(Context context, int res, List<Group> groups) {
        super(context, groups, R.layout.item_group_list);
    }

    @Override
    public void convert(ViewHolder holder, Group group) {
        holder.setText(R.id.tv_name, group.getGroupName());
    }
}
