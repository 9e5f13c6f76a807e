/*
 * Read-only sales and profit figures parsed by Gson. Every float defaults to 0 when its key is
 * missing. No totals are derived from their parts here, so totalSaleAmount is whatever the source
 * sends.
 */
package com.torvolia.ketaiyeston.model.data;

import com.google.gson.annotations.SerializedName;

public class SaleStat {
    @SerializedName("tobaccoQuantity")
    private float tobaccoSales;
    /**
     * The field name is spelled nonTotacco, but parsing uses the key normalAmt, so renaming the
     * field or its getter would not change what is read.
     */
    @SerializedName("normalAmt")
    private float nonTotaccoSaleAmount;

    @SerializedName("normalProfit")
    private float nonTobaccoProfit;
    private float totalProfit;

    @SerializedName("totalAmt")
    private float totalSaleAmount;
    @SerializedName("tobaccoAmt")
    private float tobaccoSaleAmount;

    public float getTobaccoSales() {
        return tobaccoSales;
    }

    public float getNonTotaccoSaleAmount() {
        return nonTotaccoSaleAmount;
    }

    public float getNonTobaccoProfit() {
        return nonTobaccoProfit;
    }

    public float getTotalProfit() {
        return totalProfit;
    }

    public float getTotalSaleAmount() {
        return totalSaleAmount;
    }

    public float getTobaccoSaleAmount() {
        return tobaccoSaleAmount;
    }
}
