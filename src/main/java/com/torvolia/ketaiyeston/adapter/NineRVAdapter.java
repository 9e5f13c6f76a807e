/*
 * Shows a grid of image paths in which the entry "-1" stands for an add-picture tile. Each real
 * path is loaded from the server base URL with rounded corners and gets a delete icon, while the
 * add tile hides it. Item taps go through a no-double-click listener to the OnPositionClick set by
 * setOnItemClick, with the row position. Delete edits the shared list in place, then appends an
 * add tile if the list no longer ends with one, and redraws every row.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnPositionClick;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

import java.util.List;

public class NineRVAdapter extends RecyclerView.Adapter<NineRVAdapter.ImageInfoHolder> {

    private Context context;
    private OnPositionClick onAddClick; // 点击监听器
    /**
     * The caller's list, edited in place by the delete button, so the caller sees removals and the
     * re-added "-1" tile.
     */
    private List<String> images;

    public NineRVAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public ImageInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageInfoHolder(LayoutInflater.from(context).inflate(R.layout.widget_nine_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(final ImageInfoHolder viewHolder, final int position) {
        final String s = images.get(position);
        // Reassigned on every bind so a reused holder reports its current position; nothing
        // happens until setOnItemClick has been called.
        viewHolder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onAddClick != null) {
                    onAddClick.click(position);
                }
            }
        });
        // Only the exact string "-1" is drawn as the add tile, and the add tile cannot be deleted
        // because its delete icon is hidden.
        if (!TextUtils.isEmpty(s) && "-1".equals(s)) { //如果是-1就显示添加按钮
            viewHolder.ivPic.setImageResource(R.mipmap.ic_add_pic);
            viewHolder.ivDelete.setVisibility(View.GONE);
        } else {
            ImageOptions options = ImageOptions.create()
                    .picPath(HttpConstants.APP_URL + s)
                    .errorImage(R.mipmap.no_pic)
                    .radius(8);
            ImageLoaderUtil.load(viewHolder.ivPic, options);
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        }
        viewHolder.ivDelete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Example: ["a","b","c"] with index 1 deleted becomes ["a","c"], which does not
                // end in "-1", so it becomes ["a","c","-1"]; ["a","b","-1"] with index 0 deleted
                // becomes ["b","-1"] and nothing is added.
                images.remove(position);
                if (images.isEmpty() || !images.get(images.size() - 1).equals("-1")) {
                    images.add("-1");
                }
                // A full refresh rebinds every row, so each listener captures its row's new
                // position.
                notifyDataSetChanged();
            }
        });

    }

    public void setOnItemClick(OnPositionClick onAddClick) {
        this.onAddClick = onAddClick;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty grid.
        return images == null ? 0 : images.size();
    }

    class ImageInfoHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPic;
        private final ImageView ivDelete;

        ImageInfoHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_default);
            ivDelete= (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

}
