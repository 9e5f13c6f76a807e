/*
 * List adapter that fills each row's tv_object_name with the item's objectName; BaseQuickAdapter
 * calls convert once for each row it binds.
 */
package com.torvolia.ketaiyeston.ui.infomanage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.infomanage.bean.InfoManageBean;

import java.util.List;

/** The areas (or managers) under the current level, by name. */
public class InfoManageAdapter extends BaseQuickAdapter<InfoManageBean.DetailsBean, BaseViewHolder> {

    public InfoManageAdapter(int layoutResId, List<InfoManageBean.DetailsBean> data) {
        // The row layout passed in must contain tv_object_name; data is the list shown.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoManageBean.DetailsBean item) {
        helper.setText(R.id.tv_object_name, item.getObjectName());
    }
}
