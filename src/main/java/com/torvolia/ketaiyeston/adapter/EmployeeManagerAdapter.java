/*
 * Shows a shop's employees in a swipeable RecyclerView: onCreateContentView inflates the row
 * content, onCompatCreateViewHolder builds a ViewHolder from the view it receives, and
 * onBindViewHolder fills it from the employee at that position. setDatas replaces the list and
 * redraws every row, and row taps go to the OnItemClickListener.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.ImageLoadOldUtil;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuAdapter;
import com.greendao.dblib.bean.EmployeeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's employees: head, name, phone and role; rows swipe to show the list's menu.
 */
public class EmployeeManagerAdapter extends SwipeMenuAdapter<EmployeeManagerAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before setDatas is called.
     */
    private List<EmployeeInfo> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public EmployeeManagerAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<EmployeeInfo> datas) {
        // Keeps the caller's list itself, so later changes to it need another setDatas or a notify
        // call to show.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_employee_manager, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EmployeeInfo info = mDatas.get(position);
        ImageLoadOldUtil.setUserIcon(mContext, info.getHeadUrl(), holder.head);
        holder.name.setText(info.getUserName());
        holder.mobile.setText(info.getMobile());
        holder.role.setText(info.getRoleName());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read when the tap happens, not when the row was bound, so it
                // stays correct after items move; it is NO_POSITION (-1) if the row was removed
                // meanwhile.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Looks up the four row views once per created row so binding does no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name, mobile, role;

        ViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            name = itemView.findViewById(R.id.name);
            mobile = itemView.findViewById(R.id.mobile);
            role = itemView.findViewById(R.id.role);
        }
    }
}
