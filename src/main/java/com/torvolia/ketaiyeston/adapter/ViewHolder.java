/*
 * A row holder for list-view style adapters. get() inflates a new row when no recycled view is
 * given, and otherwise recovers the holder from the view's tag and updates its position. getView
 * caches child views by id, so each id is looked up once per row. The setters return this so that
 * calls can be chained.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

public class ViewHolder {

    /**
     * Child views cached by id. A missing id caches null, so its lookup is repeated on every call.
     */
    private final SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    /**
     * The tag set below is what lets get() recover this holder from a recycled view.
     */
    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();

        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);

        // Setting the tag
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     *
     * @param context
     * @param convertView
     * @param parent
     * @param layoutId
     * @param position
     * @return
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A recycled convertView must have been created here; without this holder as its tag, the
        // cast fails or setPosition throws.
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.setPosition(position);
            return holder;
        }
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 通过控件的Id获取对于的控件，如果没有则加入views
     *
     * @param viewId
     * @return
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // An unchecked cast, so a wrong expected type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    /**
     * 为TextView设置字符串
     *
     * @param viewId
     * @param text
     * @return
     */
    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        if (view != null) view.setText(text);
        return this;
    }

    /**
     * Only the colour call is null-guarded; if the view is missing, the text and background calls
     * throw. A backrid of -1 paints the background with colour -1, which is opaque white.
     */
    public ViewHolder setText(int viewId, String text, @ColorRes int textcolor, Resources res, int backrid) {
        TextView view = getView(viewId);
        if (view != null) view.setTextColor(res.getColor(textcolor));
        view.setText(text);
        if (backrid != -1) {
            view.setBackgroundResource(backrid);
        } else {
            view.setBackgroundColor(-1);
        }
        return this;
    }



    /**
     * 为ImageView设置图片
     *
     * @param viewId
     * @param drawableId
     * @return
     */
    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = (ImageView) getView(viewId);
        if (view != null) view.setImageResource(drawableId);
        return this;
    }

    /**
     * 为ImageView设置图片
     *
     * @param viewId
     * @param bm
     * @return
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = (ImageView) getView(viewId);
        if (view != null) view.setImageBitmap(bm);
        return this;
    }

    /**
     * The position from the latest get() call, which is the row this holder is currently bound to.
     */
    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }
}
