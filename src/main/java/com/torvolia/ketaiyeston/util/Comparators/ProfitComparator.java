/*
 * Reads the profit text with the base class's parse, so a missing or unreadable profit sorts as 0.
 */
package com.torvolia.ketaiyeston.util.Comparators;

import com.greendao.dblib.bean.ProductInfo;

/** Orders product rows by their profit. */
public class ProfitComparator extends ProductComparator {
    public ProfitComparator(int sortType) {
        super(sortType);
    }

    @Override
    protected double value(ProductInfo info) {
        return parse(info.getBetweenProfit());
    }
}
