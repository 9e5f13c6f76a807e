package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;

import java.util.List;

/**
 * The members grid of a group's details: avatar and name; the trailing "加"/"减" entries (no user
 * id) show as the add and remove cells. The master's name is marked.
 */
public class GroupDetealAdapter extends CommonAdapter<User> {
    private final String masterId;

    public GroupDetealAdapter(Context context, String masterId, List<User> users) {
        super(context, users, R.layout.item_group_deteal);
        this.masterId = masterId;
    }

    @Override
    public void convert(ViewHolder holder, User user) {
        ImageView head = holder.getView(R.id.iv_head);
        if (user.getUserId() == null) {
            holder.setText(R.id.tv_name, "");
            head.setImageResource("减".equals(user.getUserName()) ? R.mipmap.ic_group_remove : R.mipmap.ic_group_add);
            return;
        }
        String name = UserHelper.getUserName(user);
        holder.setText(R.id.tv_name, user.getUserId().equals(masterId) ? name + "(群主)" : name);
        ImageLoaderUtil.load(head, ImageOptions.create()
                .picPath(HttpConstants.APP_URL + user.getHeadUrl()).errorImage(R.mipmap.head_2));
    }
}
