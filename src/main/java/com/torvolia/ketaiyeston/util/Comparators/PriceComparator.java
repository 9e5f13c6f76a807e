/*
 * Reads the sales amount text with the base class's parse, so a missing or unreadable amount sorts
 * as 0.
 */
package com.torvolia.ketaiyeston.util.Comparators;

import com.greendao.dblib.bean.ProductInfo;

/** Orders product rows by their sales amount. */
public class PriceComparator extends ProductComparator {
    public PriceComparator(int sortType) {
        super(sortType);
    }

    @Override
    protected double value(ProductInfo info) {
        return parse(info.getBetweenSaleAmt());
    }
}
