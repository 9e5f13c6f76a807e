/*
 * Binds each points record in a CommonAdapter list to a row of description, operator time and
 * integral, showing the values as the record returns them, without formatting.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;

import com.greendao.dblib.bean.SkyDetealInfo;
import com.torvolia.ketaiyeston.R;

import java.util.List;

/**
 * The points records: what they were for, when, and how many points.
 */
public class SKYDetealAdapter extends CommonAdapter<SkyDetealInfo> {
    public SKYDetealAdapter(Context context, List<SkyDetealInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SkyDetealInfo item) {
        holder.setText(R.id.tv_sky_describe, item.getDescribe());
        holder.setText(R.id.tv_sky_time, item.getOperatorTime());
        holder.setText(R.id.tv_sky_integral, item.getIntegral());
    }
}
