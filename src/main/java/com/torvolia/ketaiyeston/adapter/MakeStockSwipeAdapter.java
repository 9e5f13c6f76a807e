/*
 * Binds product rows in a stock-count list built on SwipeAdapter, showing the product image, name,
 * barcode, recorded stock and counted stock. One flag decides whether a counted value that differs
 * from the recorded stock is drawn in red. setUnSameMode turns the flag on and refreshes every
 * row, and setData turns it off after handing the new list to the base class.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

public class MakeStockSwipeAdapter extends SwipeAdapter {
    /**
     * False until setUnSameMode is called, and set back to false by each setData so a newly loaded
     * list starts without red highlights.
     */
    private boolean isShowRed;
    private final Context mContext;

    public MakeStockSwipeAdapter(Context mContext, List<ProductInfo> datas, int layoutResId) {
        super(mContext, datas, layoutResId);
        this.mContext = mContext;
    }

    @Override
    public void addItem(ProductInfo info) {
        // Appends through the base class's addLastItem, so new items always go to the end of the
        // list.
        super.addLastItem(info);
    }

    @Override
    public void setData(List<ProductInfo> mData) {
        super.setData(mData);
        isShowRed = false;
    }

    @Override
    public void convert(ViewHolder holder, ProductInfo bean) {
        ImageOptions op = ImageOptions.create().picPath(HttpConstants.APP_URL + bean.getImageUrl())
                .errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load((ImageView) holder.getView(R.id.proditem_riv_icon), op);
        holder.setText(R.id.proditem_tv_name, bean.getProdName());
        holder.setText(R.id.proditem_tv_barcode, "条码：" + bean.getBarCode());
        holder.setText(R.id.proditem_tv_stock, "" + bean.getStocke());
        holder.setText(R.id.proditem_tv_makestock, "" + bean.getMakeStockText());
        // Compared as doubles with exact inequality, so a recorded 5 and a counted "5.0" both
        // become 5.0 and are not highlighted.
        double stocke = bean.getStocke();
        // The counted stock is held as a string; a non-numeric value throws NumberFormatException
        // and a null throws NullPointerException here.
        double makestock = Double.parseDouble(bean.getMakeStock());
        TextView tvMakeStock = holder.getView(R.id.proditem_tv_makestock);
        // In mismatch mode, highlight counted stock that differs from the recorded stock
        if (isShowRed && stocke != makestock) {
            tvMakeStock.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            // Set on every bind so a recycled row that was red before does not keep that color.
            tvMakeStock.setTextColor(mContext.getResources().getColor(R.color.toolbar_bg));
        }
    }

    public void setUnSameMode() {
        isShowRed = true;
        notifyDataSetChanged();
    }
}
