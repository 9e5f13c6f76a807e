/*
 * Shows a list of users, each row with a name and a round avatar loaded from the server. getView
 * inflates a row only when no recycled view is given, keeps the row's views in a holder stored as
 * the view's tag, and fills them from the user at that position.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AllGroupMenberAdapter extends ArrayAdapter<User> {

    private LayoutInflater inflater;

    private Context mContext;

    public AllGroupMenberAdapter(Context context, int res, List<User> menbers) {
        super(context, res, menbers);
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public int getViewTypeCount() {
        // There is a single row layout, so any recycled view can serve any position.
        return 1;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_group_allmenbers, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so findViewById runs only once for each
            // inflated row.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.groupName.setText(getItem(position).getUserName());


        // Head URLs are relative to APP_URL; if loading fails, the head_2 image is shown instead.
        ImageOptions imageOptions = ImageOptions.create()
                .picPath(HttpConstants.APP_URL + getItem(position).getHeadUrl())
                .errorImage(R.mipmap.head_2);
        ImageLoaderUtil.load(holder.headView, imageOptions);

        return convertView;
    }

    class ViewHolder {
        private TextView groupName;
        private CircleImageView headView;

        public ViewHolder(View view) {
            groupName = view.findViewById(R.id.name);
            headView = view.findViewById(R.id.avatar);
        }
    }
}
