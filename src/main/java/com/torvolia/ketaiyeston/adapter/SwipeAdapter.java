/*
 * Holds a scanned product list that is numbered from the bottom: the row at position p shows the
 * number count minus p. The focus index counts from the end of the list, and the focused row is
 * drawn in the focus colour with a blue oval behind its number. Every data change, and every row
 * bind, calls refreshCompute, which sums retail total, quantity, cost total, saturation stock and
 * stock and pushes them to two optional listeners. addItem and addLastItem merge entries by bar
 * code.
 */
package com.torvolia.ketaiyeston.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.greendao.dblib.bean.ProductInfo;

import java.util.Collections;
import java.util.List;

public class SwipeAdapter extends CommonAdapter<ProductInfo> {
    /**
     * Counts from the end: 0 is the last element of mDatas.
     */
    private int index = 0;

    private OnProdSumListener onProdSumListener;
    private OnProdMakeStockListener onProdMakeStockListener;

    public SwipeAdapter(Context context, List<ProductInfo> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * 删除某个Item项
     * position 在集合中的下标
     */
    public void removeItem(int position) {
        //position在集合中的下标
        Collections.reverse(mDatas);
        // Reversing first makes position count from the end of the list. With [A, B, C], position
        // 0 removes C, the row shown as number 1 in convert.
        mDatas.remove(position);
        Collections.reverse(mDatas);
        notifyDataSetChanged();
        refreshCompute();
    }

    /**
     * Here position is the plain list index, unlike removeItem.
     */
    public void removeSelfItem(int position) {
        //position在集合中的下标
        mDatas.remove(position);
        notifyDataSetChanged();
        refreshCompute();
    }

    public List<ProductInfo> getDatas() {
        return mDatas;
    }

    /**
     * 添加一个到第一个
     *
     * @param mData 添加数据
     */
    public void addItem(ProductInfo mData) {
        // A blank bar code is replaced with "z" plus the current size (size 3 gives "z3").
        // Otherwise the first entry with an equal bar code is removed, so a re-scanned product
        // moves to the top instead of being duplicated. On an empty list the loop never runs and a
        // blank code stays blank. An existing entry with a null bar code throws.
        for (int i = 0; i < mDatas.size(); i++) {
            if ("".equals(mData.getBarCode())) {
                mData.setBarCode("z" + mDatas.size());
                break;
            } else if (mDatas.get(i).getBarCode().equals(mData.getBarCode())) {
                mDatas.remove(i);
                break;
            }
        }

        mDatas.add(0, mData);
        notifyDataSetChanged();

        refreshCompute();
    }

    /**
     * 添加一个到最后一个
     *
     * @param mData 添加数据
     */
    public void addLastItem(ProductInfo mData) {
        // Uses the same bar-code merge as addItem but appends at the end.
        for (int i = 0; i < mDatas.size(); i++) {
            if ("".equals(mData.getBarCode())) {
                mData.setBarCode("z" + mDatas.size());
                break;
            } else if (mDatas.get(i).getBarCode().equals(mData.getBarCode())) {
                mDatas.remove(i);
                break;
            }
        }

        mDatas.add(mData);
        notifyDataSetChanged();

        refreshCompute();
    }

    /**
     * Retail and cost prices are parsed and weighted by quantity, while saturation stock and stock
     * are summed unweighted. For example, rtlPrice "2.5" with quantity 4 adds 10.0 to sumPrice. A
     * non-numeric price throws.
     */
    private void refreshCompute() {
        double sumPrice = 0;//总价
        double numSum = 0;//总数
        double inStocke = 0;
        double makestock = 0;//饱和库存
        double stock = 0;
        for (ProductInfo productInfo : mDatas) {
            sumPrice += Double.parseDouble(productInfo.getRtlPrice()) * productInfo.getProdNumber();
            numSum += productInfo.getProdNumber();
            inStocke += Double.parseDouble(productInfo.getCstPrice()) * productInfo.getProdNumber();
            makestock += Double.parseDouble(productInfo.getMakeStock());
            stock += productInfo.getStocke();
        }
        // The callbacks fire in a fixed order: cost total, then retail total, then quantity.
        if (onProdSumListener != null) {
            onProdSumListener.saveInStocke(inStocke);
            onProdSumListener.sumListener(sumPrice);
            onProdSumListener.numSumListener(numSum);
        }
        if (onProdMakeStockListener != null) {
            onProdMakeStockListener.prodMakeStockListener(makestock);
            onProdMakeStockListener.prodStockListener(stock);

        }
    }


    /**
     * Appends without any bar-code merge or synthetic code.
     */
    public void addNewItem(ProductInfo mData) {
        mDatas.add(mData);
        notifyDataSetChanged();
        refreshCompute();
    }

    /**
     * 用于更新当前焦点
     *
     * @param index 当前焦点下标
     */
    public void getCurrentIndex(int index) {
        // Stores the focus counted from the end, as in convert, and rebinds every row so the
        // highlight moves.
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, final ProductInfo item) {
        LogUtil.error("convert", getCount() + "-" + holder.getPosition() + "-" + index);
        // Converts position to a from-the-end index. With 5 rows and index 0, only position 4, the
        // last row, is focused.
        if (getCount() - holder.getPosition() - 1 == index) {
            // Only the focused number gets the oval; -1 makes ViewHolder.setText paint the
            // background with colour -1, which is opaque white.
            holder.setText(R.id.scnneritem_tv_number, (getCount() - holder.getPosition()) + "", R.color.prodfocus_textcolor, mContext.getResources(), R.drawable.shape_blue_oval);
            holder.setText(R.id.scnneritem_tv_name, item.getProdName() + "", R.color.prodfocus_textcolor, mContext.getResources(), -1);
            holder.setText(R.id.scnneritem_tv_num, item.getProdNumber() + "", R.color.prodfocus_textcolor, mContext.getResources(), -1);
            holder.setText(R.id.scnneritem_tv_price, "￥" + item.getRtlPrice() + "", R.color.prodfocus_textcolor, mContext.getResources(), -1);
            // The line total parses the retail price as a float before widening it to double and
            // multiplying by quantity.
            holder.setText(R.id.scnneritem_tv_total, "￥" + StringUtils.getSumPrice(StringUtils.numberFormat((double) Float.parseFloat(item.getRtlPrice()) * item.getProdNumber())) + "", R.color.prodfocus_textcolor, mContext.getResources(), -1);
        } else {
            holder.setText(R.id.scnneritem_tv_number, (getCount() - holder.getPosition()) + "", R.color.receive_defaut, mContext.getResources(), -1);
            holder.setText(R.id.scnneritem_tv_name, item.getProdName() + "", R.color.receive_defaut, mContext.getResources(), -1);
            holder.setText(R.id.scnneritem_tv_num, item.getProdNumber() + "", R.color.receive_defaut, mContext.getResources(), -1);
            holder.setText(R.id.scnneritem_tv_price, "￥" + item.getRtlPrice() + "", R.color.receive_defaut, mContext.getResources(), -1);
            holder.setText(R.id.scnneritem_tv_total, "￥" + StringUtils.getSumPrice(StringUtils.numberFormat((double) Float.parseFloat(item.getRtlPrice()) * item.getProdNumber())) + "", R.color.receive_defaut, mContext.getResources(), -1);
        }

        // Tapping the name opens a dialog with the full product name.
        holder.getView(R.id.scnneritem_tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(item.getProdName());
            }
        });
        // Because this runs on every bind, the listeners also fire once per drawn row, not only
        // after data changes.
        refreshCompute();
    }

    /**
     * The dialog inflates dialog_prodname and can be dismissed by touching outside it.
     */
    private void showDialog(String prodname) {
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_prodname, null);
        TextView dialog_prodname = view.findViewById(R.id.dialog_prodname);
        dialog.setView(view);

        dialog_prodname.setText(prodname);
        dialog.create();
        dialog.show().setCanceledOnTouchOutside(true);
    }

    public void setOnProdSumListener(OnProdSumListener onProdSumListener) {
        this.onProdSumListener = onProdSumListener;
    }

    public void setOnProdMakeStockListener(OnProdMakeStockListener onProdMakeStockListener) {
        this.onProdMakeStockListener = onProdMakeStockListener;
    }

    public interface OnProdSumListener {
        void sumListener(double sumPrice);

        void numSumListener(double numSum);

        void saveInStocke(double instocsum);
    }

    public interface OnProdMakeStockListener {
        void prodMakeStockListener(double prodMakeStock);  //饱和库存

        void prodStockListener(double prodStock);  //库存

    }

}
