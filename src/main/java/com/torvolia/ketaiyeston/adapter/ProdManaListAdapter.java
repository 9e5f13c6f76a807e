/*
 * Lists products grouped under type headers through CommonAdapter; each row shows either a header
 * or a product's name, barcode and one figure. The figure comes from sortValue, which reads
 * sortTypePos, so setSortTypePos changes what every product row shows. Subclasses override
 * sortValue to show other figures. The add and replace methods change the shared mDatas list and
 * then redraw all rows.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

/**
 * Product management list: type headers (type 0) and product rows (type 1). The last column
 * shows the figure the list is sorted by (0 sales, 1 stock, 2 price, 3 profit).
 */
public class ProdManaListAdapter extends CommonAdapter<ContactsTypeItem> {
    /**
     * Starts at 0, so sales are shown until setSortTypePos is called.
     */
    private int sortTypePos;

    public ProdManaListAdapter(Context context, List<ContactsTypeItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public List<ContactsTypeItem> getAllData() {
        return mDatas;
    }

    public void clearAllItem() {
        clearData();
    }

    public void addProdItem(ContactsTypeItem item) {
        mDatas.add(item);
        notifyDataSetChanged();
    }

    public void addAllProdItem(List<ContactsTypeItem> items) {
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Replaces the product row with the same barcode by the edited product.
     */
    public void addItem(ProductInfo info) {
        // Matches by barcode text and replaces only the first matching product row; the list is
        // redrawn even when nothing matches.
        for (ContactsTypeItem item : mDatas) {
            if (item.getType() == 1 && item.getProductInfo() != null
                    && ("" + info.getBarCode()).equals(item.getProductInfo().getBarCode())) {
                item.setProductInfo(info);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setSortTypePos(int sortTypePos) {
        this.sortTypePos = sortTypePos;
        notifyDataSetChanged();
    }

    protected String sortValue(ProductInfo info) {
        switch (sortTypePos) {
            case 1:
                return "库存 " + info.getStocke();
            case 2:
                return "￥" + info.getRtlPrice();
            case 3:
                // Both prices are parsed as doubles and their difference is formatted, e.g. a
                // retail price of 12.5 and a cost of 10 give 2.5 before formatting.
                return "利润 " + StringUtils.numberFormat(Double.parseDouble(info.getRtlPrice()) - Double.parseDouble(info.getCstPrice()));
            default:
                // Position 0, and any value outside 1 to 3, shows sales.
                return "销量 " + info.getSales();
        }
    }

    @Override
    public void convert(ViewHolder holder, ContactsTypeItem item) {
        boolean title = item.getType() == 0;
        // Both parts are set on every bind because a recycled row may have shown the other kind.
        holder.getView(R.id.proditem_tv_title).setVisibility(title ? View.VISIBLE : View.GONE);
        holder.getView(R.id.proditem_ll_prod).setVisibility(title ? View.GONE : View.VISIBLE);
        if (title) {
            holder.setText(R.id.proditem_tv_title, item.getTitle());
            return;
        }
        ProductInfo info = item.getProductInfo();
        holder.setText(R.id.proditem_tv_name, info.getProdName());
        holder.setText(R.id.proditem_tv_barcode, "条码：" + info.getBarCode());
        holder.setText(R.id.proditem_tv_value, sortValue(info));
    }
}
