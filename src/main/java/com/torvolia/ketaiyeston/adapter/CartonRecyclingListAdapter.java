/*
 * Fills a carton recycling row with the receive time, the recycle state and the case code. Time
 * and code appear after fixed labels, and the state text and its colour come from the package
 * recycle flag.
 */
package com.torvolia.ketaiyeston.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CartonRecyclingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CartonRecyclingListAdapter extends BaseQuickAdapter<CartonRecyclingBean.DataBean, BaseViewHolder> {

    public CartonRecyclingListAdapter(int layoutResId, @Nullable List<CartonRecyclingBean.DataBean> data) {
        super(layoutResId, data);
    }

    public CartonRecyclingListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartonRecyclingBean.DataBean item) {
        // Only a null time takes this branch; an empty one goes to the else branch and shows the
        // same bare label.
        if (item.getReceiveTime() == null && TextUtils.isEmpty(item.getReceiveTime())) {
            helper.setText(R.id.tv_createTime, "时间：");
        } else {
            helper.setText(R.id.tv_createTime, "时间：" + item.getReceiveTime());
        }

        // Rows are reused, so the state is cleared first; without this, a null or unknown flag
        // would keep the previous item's text.
        helper.setText(R.id.tv_state, "");
        // The empty block keeps the cleared state for a null flag. The check also keeps null out
        // of the switch on a String, which would throw.
        if (item.getPackageRecycleFlag() == null && TextUtils.isEmpty(item.getPackageRecycleFlag())) {
        } else {
            // Flag "1" shows recycled in black, and "0" shows pending in red #FF3000. Any other
            // value leaves the state blank.
            switch (item.getPackageRecycleFlag()) {
                case "1":
                    helper.setText(R.id.tv_state, "已回收");
                    helper.setTextColor(R.id.tv_state, Color.parseColor("#000000"));
                    break;
                case "0":
                    helper.setText(R.id.tv_state, "待回收");
                    helper.setTextColor(R.id.tv_state, Color.parseColor("#FF3000"));
                    break;
            }
        }

        // As with the time, only a null code takes this branch.
        if (item.getPackageCode() == null && TextUtils.isEmpty(item.getPackageCode())) {
            helper.setText(R.id.tv_packageCode, "箱码：");
        } else {
            helper.setText(R.id.tv_packageCode, "箱码：" + item.getPackageCode());
        }

    }

}
