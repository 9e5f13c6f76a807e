/*
 * Binds a list of ScanMonitoringEntity to rows inflated through data binding from
 * item_scan_monitoring. For each row it sets the entity as the binding's data, then builds the
 * count texts by handing a label, the entity's value and a hex colour to
 * TextColorUtils.markNumber. It wires the phone icon to the dialer and the evaluation area to the
 * OnItemClickLister, and finally runs the pending bindings. A null list shows zero rows.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ItemScanMonitoringBinding;
import com.torvolia.ketaiyeston.util.TextColorUtils;

import java.util.List;

public class ScanMonitoringAdapter extends RecyclerView.Adapter<ScanMonitoringAdapter.ScanMonitoringViewHolder>{
    private Context context;
    private List<ScanMonitoringEntity>mList;
    private OnItemClickLister onItemClickLister;

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public ScanMonitoringAdapter(Context context, List<ScanMonitoringEntity> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public ScanMonitoringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemScanMonitoringBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_scan_monitoring, parent, false);
        return new ScanMonitoringViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ScanMonitoringViewHolder holder,  @SuppressLint("RecyclerView") final int position) {
        final ScanMonitoringEntity entity = mList.get(position);
        holder.getBinding().setData(entity);
        //有效扫码天数
        String scan_days = entity.getScan_days();
        // With scan_days "12" the text is "有效扫码12天"; an empty scan_days gives "有效扫码天".
        SpannableString string = TextColorUtils.getInstance().markNumber("有效扫码" + scan_days + "天", "#000000");
        holder.getBinding().tvYxsmDay.setText(string);
        //达标20天
        holder.getBinding().tvDbDays.setText(TextColorUtils.getInstance().markNumber("达标20天", "#000000"));
        //累计扫码单数
        holder.getBinding().tvLjDs.setText(TextColorUtils.getInstance().markNumber("累计扫码单数\n"+entity.getScan_orders()+" ", "#000000"));
        //累计扫码次数
        holder.getBinding().tvLjCs.setText(TextColorUtils.getInstance().markNumber("累计扫码次数\n"+entity.getScan_times()+" ", "#000000"));
        //平均扫码单数
        holder.getBinding().tvPjDs.setText(TextColorUtils.getInstance().markNumber("平均扫码单数\n"+entity.getAverage_orders()+" ", "#FF6807"));
        //平均扫码次数
        holder.getBinding().tvPjCs.setText(TextColorUtils.getInstance().markNumber("平均扫码次数\n"+entity.getAverage_times()+" ", "#000000"));
        //平均扫码销量
        holder.getBinding().tvPjXl.setText(TextColorUtils.getInstance().markNumber("平均扫码销量\n"+entity.getAverage_sales()+" ", "#000000"));
        //评定积分
        holder.getBinding().tvIntegralEvaluation.setText(TextColorUtils.getInstance().markNumber("评定积分\n"+entity.getTotal_score() + " ", "#0FB88D"));

        //打电话
        holder.getBinding().ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(entity.getMobile());
            }
        });

        holder.getBinding().llIntegralEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before a tap
                // here; position is the one captured at bind time.
                onItemClickLister.OnClickLister(v, position);
            }
        });
        // Runs the pending binding at once instead of on the next frame, so the row's bound views
        // already hold this entity's values.
        holder.getBinding().executePendingBindings();
    }

    /**
     * ACTION_DIAL opens the dialer with "tel:" plus the number filled in and places no call by
     * itself.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ScanMonitoringViewHolder extends RecyclerView.ViewHolder {
        ItemScanMonitoringBinding binding;

        public ItemScanMonitoringBinding getBinding() {
            return binding;
        }

        public ScanMonitoringViewHolder(ItemScanMonitoringBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    interface OnItemClickLister {
        void OnClickLister(View view, int position);
    }
}
