/*
 * Takes getStocke as a number directly instead of parsing text; rows without a product still count
 * as 0.
 */
package com.torvolia.ketaiyeston.util.Comparators;

import com.greendao.dblib.bean.ProductInfo;

/** Orders product rows by their stock. */
public class StockeComparator extends ProductComparator {
    public StockeComparator(int sortType) {
        super(sortType);
    }

    @Override
    protected double value(ProductInfo info) {
        return info.getStocke();
    }
}
