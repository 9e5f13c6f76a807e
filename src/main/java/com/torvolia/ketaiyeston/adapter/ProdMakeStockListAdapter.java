package com.torvolia.ketaiyeston.adapter;

import android.content.Context;

import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

/**
 * Make-stock list: section titles and products with their stock and counted stock.
 */
public class ProdMakeStockListAdapter extends ProdManaListAdapter {

    public ProdMakeStockListAdapter(Context context, List<ContactsTypeItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected String sortValue(ProductInfo info) {
        return "库存 " + info.getStocke() + " / 盘点 " + info.getMakeStockText();
    }
}
