package com.torvolia.ketaiyeston.util.Comparators;

import com.greendao.dblib.bean.ProductInfo;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;

import java.util.Comparator;

/**
 * Orders product rows by one of their figures: sort type 1 smallest first, any other largest
 * first. Rows without a product, and figures that can't be read, count as 0.
 */
public abstract class ProductComparator implements Comparator<Object> {
    public static final int ASCENDING = 1;
    private final int sortType;

    protected ProductComparator(int sortType) {
        this.sortType = sortType;
    }

    protected abstract double value(ProductInfo info);

    static double parse(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private double of(Object o) {
        if (o instanceof ContactsTypeItem && ((ContactsTypeItem) o).getProductInfo() != null) {
            return value(((ContactsTypeItem) o).getProductInfo());
        }
        return 0;
    }

    @Override
    public int compare(Object a, Object b) {
        int c = Double.compare(of(a), of(b));
        return sortType == ASCENDING ? c : -c;
    }
}
