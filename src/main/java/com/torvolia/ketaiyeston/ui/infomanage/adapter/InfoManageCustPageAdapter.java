/*
 * List adapter for retailer rows: convert, called by BaseQuickAdapter for each row it binds, puts
 * the licence key and the customer name into their two text views.
 */
package com.torvolia.ketaiyeston.ui.infomanage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.infomanage.bean.CustViewPageBean;

import java.util.List;

/** Retailers of a collection list: the licence key and the customer's name. */
public class InfoManageCustPageAdapter extends BaseQuickAdapter<CustViewPageBean.ListBean, BaseViewHolder> {

    public InfoManageCustPageAdapter(int layoutResId, List<CustViewPageBean.ListBean> data) {
        // The row layout passed in must contain tv_license_key and tv_cust_name.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustViewPageBean.ListBean item) {
        helper.setText(R.id.tv_license_key, item.getLicenseKey());
        helper.setText(R.id.tv_cust_name, item.getCustName());
    }
}
