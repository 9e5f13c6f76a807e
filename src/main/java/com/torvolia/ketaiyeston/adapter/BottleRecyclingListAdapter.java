/*
 * Fills a row of the recycling history with the product name, store time, bottle code and case
 * code, each shown after its fixed label.
 */
package com.torvolia.ketaiyeston.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.VMHistoryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BottleRecyclingListAdapter extends BaseQuickAdapter<VMHistoryEntity, BaseViewHolder> {

    public BottleRecyclingListAdapter(int layoutResId, @Nullable List<VMHistoryEntity> data) {
        super(layoutResId, data);
    }

    public BottleRecyclingListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VMHistoryEntity item) {
        // This branch runs only when the value is null, because null also passes isEmpty. An empty
        // string goes to the else branch, which gives the same bare label. The three checks below
        // follow the same pattern.
        if (item.getProductName() == null && TextUtils.isEmpty(item.getProductName())) {
            helper.setText(R.id.tv_productName, "商品名称：");
        } else {
            helper.setText(R.id.tv_productName, "商品名称：" + item.getProductName());
        }
        if (item.getCreateTime() == null && TextUtils.isEmpty(item.getCreateTime())) {
            helper.setText(R.id.tv_createTime, "入库时间：");
        } else {
            helper.setText(R.id.tv_createTime, "入库时间：" + item.getCreateTime());
        }

        if (item.getOrganicCode() == null && TextUtils.isEmpty(item.getOrganicCode())) {
            helper.setText(R.id.tv_organicCode, "瓶码：");
        } else {
            helper.setText(R.id.tv_organicCode, "瓶码：" + item.getOrganicCode());
        }

        if (item.getPackageCode() == null && TextUtils.isEmpty(item.getPackageCode())) {
            helper.setText(R.id.tv_packageCode, "箱码：");
        } else {
            helper.setText(R.id.tv_packageCode, "箱码：" + item.getPackageCode());
        }

    }

}
