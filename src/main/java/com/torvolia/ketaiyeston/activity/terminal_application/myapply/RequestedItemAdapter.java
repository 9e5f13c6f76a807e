/*
 * Builds a fixed six-step timeline of a terminal application from a TerminalLevelInfo and shows it
 * in a RecyclerView. The constructor turns the activity level and timestamps into StateInfo rows,
 * then setLevel marks the first level rows finished. onBindViewHolder draws connector lines, step
 * numbers, times and an optional action link that reports the clicked row position to the
 * registered OnPositionClick. showMyTerminalApply rewrites the first row and resets the level to
 * one.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ItemRequestedTimeLineContentBinding;
import com.torvolia.ketaiyeston.model.bean.StateInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalReportInfo;
import com.torvolia.ketaiyeston.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnPositionClick;

import java.util.ArrayList;
import java.util.List;

public class RequestedItemAdapter extends RecyclerView.Adapter<RequestedItemAdapter.VMViewHolder> {


    /**
     * Must be set before any action link is clicked, because the click handler calls it without a
     * null check.
     */
    public  OnPositionClick onItemClickLister;
    private Context context;
    private List<StateInfo> mDatas = new ArrayList<>();


    public void setOnItemClickLister(OnPositionClick onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public RequestedItemAdapter(TerminalLevelInfo terminalLevelInfo, Context context) {
        this.context = context;
        // A null info is replaced by an empty one, so every getter below yields its default and
        // the level falls back to zero.
        if (terminalLevelInfo == null) {
            terminalLevelInfo = new TerminalLevelInfo();
        }
        String invesFlag = terminalLevelInfo.getInvesFlag();
        String level = terminalLevelInfo.getActivityLevel();

        // Empty level means zero; a non-numeric level throws NumberFormatException here.
        int currentLevel = TextUtils.isEmpty(level)? 0 : Integer.parseInt(level);
        // At level zero the first row always reads as an open submission; above zero a non-empty
        // flag is mapped to a review status, and an empty flag is kept as it is.
        if (currentLevel > 0) {
            if (!TextUtils.isEmpty(invesFlag)) {
                if ("0".equals(invesFlag))
                    invesFlag = "已提交审核（报名失败）";
                else if ("1".equals(invesFlag))
                    invesFlag = "已提交审核（报名成功）";
                else
                    invesFlag = "已提交审核（审核中）";
            }
        } else {
            invesFlag = "提交申请";
        }

        mDatas.add(new StateInfo(invesFlag, getTime(terminalLevelInfo.getInvesTime())));


        // Row k, counting from zero, gets its action text only when currentLevel > k, so with
        // level 3 rows 1 and 2 show a link and rows 3 to 5 do not.
        StateInfo info = new StateInfo("确认终端申请调查表", getTime(terminalLevelInfo.getConfirmTime()));
        info.setOperate(currentLevel> 1 ? "查看详情" : "");
        mDatas.add(info);

        info = new StateInfo("提交终端申请书", getTime(terminalLevelInfo.getApplyTime()));
        info.setOperate(currentLevel> 2 ? "查看详情" : "");
        mDatas.add(info);


        info = new StateInfo("终端申请名单公示", getTime(terminalLevelInfo.getApplyPublishTime()));
        info.setOperate(currentLevel> 3 ? "查看公示" : "");
        mDatas.add(info);


        info = new StateInfo("确认终端申请报表", getTime(terminalLevelInfo.getConfirmApplyTime()));
        info.setOperate(currentLevel> 4 ? "查看详情" : "");
        mDatas.add(info);

        info = new StateInfo("终端申请审批公示", getTime(terminalLevelInfo.getApplyApprovePublishTime()));
        info.setOperate(currentLevel> 5? "查看公示" : "");
        mDatas.add(info);
        // Called only after all six rows exist, because setLevel indexes into the list.
        setLevel(currentLevel);
    }

    /**
     * Marks rows below level finished and the rest unfinished; level must lie between 0 and the
     * row count, or get throws IndexOutOfBoundsException.
     */
    public void setLevel(int level) {
        for (int i = 0; i < level; i++) {
            StateInfo stateInfo = mDatas.get(i);
            stateInfo.setFinish(true);
        }

        for (int i = level; i < mDatas.size(); i++) {
            StateInfo stateInfo = mDatas.get(i);
            stateInfo.setFinish(false);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VMViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VMViewHolder(LayoutInflater.from(context).inflate(R.layout.item_requested_time_line_content, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VMViewHolder viewHolder, int i) {


        // The first row hides its upper connector and the last row hides its lower one, so the
        // line starts and ends at a node.
        viewHolder.binding.vUpBg.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
        viewHolder.binding.vDownBg.setVisibility(i == mDatas.size() - 1 ? View.GONE : View.VISIBLE);

        StateInfo stateInfo = mDatas.get(i);
        viewHolder.binding.setStateInfo(stateInfo);

        // Finished steps show no number, while open steps show their one-based position, for
        // example "3" for index 2.
        viewHolder.binding.rbStep1.setText(stateInfo.isFinish()? "" : (i + 1) + "");
        viewHolder.binding.tvTime.setVisibility(TextUtils.isEmpty(stateInfo.getTime()) ? View.GONE : View.VISIBLE);
        if (stateInfo.isFinish()) {
            viewHolder.binding.vUpBg.setDividerLineColor(Color.parseColor("#ff0fb88d"));
            // The lower connector is green only when the next step is also finished, otherwise
            // grey.
            if (i < mDatas.size() - 1)
                viewHolder.binding.vDownBg.setDividerLineColor(mDatas.get(i + 1).isFinish() ? Color.parseColor("#ff0fb88d") : Color.parseColor("#CCCCCC"));
        }

        String operate = stateInfo.getOperate();
        viewHolder.binding.tvOperate.setVisibility(TextUtils.isEmpty(operate) ? View.GONE : View.VISIBLE);
        viewHolder.binding.tvOperate.setText(operate);
        // The listener keeps the position from bind time and ignores rows without action text.
        viewHolder.binding.tvOperate.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(operate)) return;
                onItemClickLister.click(i);
            }
        });
    }

    public void showMyTerminalApply(TerminalReportInfo reportInfo) {

        StateInfo stateInfo = mDatas.get(0);

        stateInfo.setTime("缺少提交时间和状态");

        // Every branch calls setLevel(1), so only the first row ends up finished.
        if (TextUtils.isEmpty("") || "0".equals("")) {
            stateInfo.setTitle("已提交申请（审核中）");
            setLevel(1);
        } else if ("1".equals("")) {
            stateInfo.setTitle("已提交申请（审核通过）");
            setLevel(1);
        } else {
            stateInfo.setTitle("已提交申请（驳回）");
            setLevel(1);
        }
        notifyDataSetChanged();

    }


    class VMViewHolder extends RecyclerView.ViewHolder {

        private final ItemRequestedTimeLineContentBinding binding;

        public VMViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the item layout inflated in onCreateViewHolder, which must be a data-binding
            // layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Takes an epoch timestamp as a string; an empty value gives an empty time, which hides the
     * time view when bound, and a non-numeric value throws NumberFormatException.
     */
    private String getTime(String time) {
        if (TextUtils.isEmpty(time)) return "";
        return DateUtil.getDateTime(Long.parseLong(time));
    }
}
