/*
 * Builds a product sales summary table that ends with a synthetic total row labelled "合计". addAll
 * keeps the full list and sums sales value, profit, quantity and stock while copying rows into
 * mDatas. selectData filters that stored list by product type and recomputes the same totals. The
 * total row is an ordinary item, so convert draws it with the same fields, and the profit column
 * is shown only when isBenefitVisible is set.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.SummaryProdInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SummaryDataAdapter extends CommonAdapter<SummaryProdInfo> {
    private float saleSumPrice = 0;
    private float benifitSumPrice = 0;
    /**
     * Holds the full unfiltered list from the last addAll; selectData filters this list rather
     * than mDatas, which already ends with the total row.
     */
    private List<SummaryProdInfo> summaryProdInfos = new ArrayList<>();
    private int totalSales = 0;
    private int totalStock = 0;
    private final boolean isBenefitVisible;

    public SummaryDataAdapter(Context context, List<SummaryProdInfo> datas, int layoutId, boolean isBenefitVisible) {
        super(context, datas, layoutId);
        this.isBenefitVisible = isBenefitVisible;
    }


    public void removeAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Every numeric field is parsed from a string, so one non-numeric value throws a
     * NumberFormatException partway through and leaves mDatas partly filled.
     */
    public void addAll(List<SummaryProdInfo> datas, String prodtypeid) {
        mDatas.clear();
        // Only the reference is kept, so later selectData calls read whatever the caller's list
        // holds at that time.
        summaryProdInfos = datas;
        saleSumPrice = 0;
        benifitSumPrice = 0;
        totalSales = 0;
        totalStock = 0;

        for (SummaryProdInfo data : datas) {
            saleSumPrice += Float.parseFloat(data.getTotalPrice());
            benifitSumPrice += Float.parseFloat(data.getProfitAmt());
            totalSales += Integer.parseInt(data.getTotalQuantity());
            totalStock += Integer.parseInt(data.getStock());
            mDatas.add(data);
        }

        // Money totals are formatted with two decimals, so a sales sum of 15.956 shows as "15.96";
        // quantity and stock totals stay plain integers.
        SummaryProdInfo data = new SummaryProdInfo(
                String.valueOf(totalSales), "合计",
                String.valueOf(totalStock),
                new DecimalFormat("0.00").format(benifitSumPrice) + "", "", "",
                new DecimalFormat("0.00").format(saleSumPrice) + "");
        mDatas.add(data);
        notifyDataSetChanged();

    }


    /**
     * A null prodTypeId restores every row. Otherwise only rows whose product type id equals it
     * are kept, and if none match, the list holds just a total row of zeros and "0.00".
     */
    public void selectData(String prodTypeId) {
        mDatas.clear();
        //总和清零
        saleSumPrice = 0;
        benifitSumPrice = 0;
        totalSales = 0;
        totalStock = 0;
        for (SummaryProdInfo data : summaryProdInfos) {
            if (prodTypeId == null) {
                saleSumPrice += Float.parseFloat(data.getTotalPrice());
                benifitSumPrice += Float.parseFloat(data.getProfitAmt());
                totalSales += Integer.parseInt(data.getTotalQuantity());
                totalStock += Integer.parseInt(data.getStock());
                mDatas.add(data);
            } else {
                if (prodTypeId.equals(data.getProdTypeId())) {
                    saleSumPrice += Float.parseFloat(data.getTotalPrice());
                    benifitSumPrice += Float.parseFloat(data.getProfitAmt());
                    totalSales += Integer.parseInt(data.getTotalQuantity());
                    totalStock += Integer.parseInt(data.getStock());
                    mDatas.add(data);
                }

            }

        }


        mDatas.add(new SummaryProdInfo(
                String.valueOf(totalSales), "合计",
                String.valueOf(totalStock),
                new DecimalFormat("0.00").format(benifitSumPrice) + "", "", "",
                new DecimalFormat("0.00").format(saleSumPrice) + ""));

        notifyDataSetChanged();

    }

    /**
     * Returns the live list, including the trailing total row.
     */
    public List<SummaryProdInfo> getData() {
        return mDatas;
    }

    @Override
    public void convert(ViewHolder holder, SummaryProdInfo item) {
        holder.getView(R.id.summary_tv_static).setVisibility(isBenefitVisible ? View.VISIBLE : View.GONE);
        holder.setText(R.id.summary_tv_prodname, item.getProdName().trim() + "");
        holder.setText(R.id.summary_tv_price, item.getRtlPrice().trim() + "");
        holder.setText(R.id.summary_tv_summary, item.getTotalQuantity().trim() + "");
        holder.setText(R.id.summary_tv_stock, item.getStock().trim() + "");//库存
        holder.setText(R.id.summary_tv_salesprice, item.getTotalPrice().trim() + "");//销售额
        holder.setText(R.id.summary_tv_static, item.getProfitAmt().trim() + "");//利润
    }


}
