/*
 * Reads the sales text with the base class's parse, so missing or unreadable sales sort as 0.
 */
package com.torvolia.ketaiyeston.util.Comparators;

import com.greendao.dblib.bean.ProductInfo;

/** Orders product rows by their sales. */
public class SalesComparator extends ProductComparator {
    public SalesComparator(int sortType) {
        super(sortType);
    }

    @Override
    protected double value(ProductInfo info) {
        return parse(info.getBetweenSales());
    }
}
