package com.greendao.dblib.utils;

import android.text.TextUtils;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;

/**
 * Checks on the shop's stored products.
 */
public class ProductInfoUtils {

    /**
     * True when the code has the form of a product bar code (8 to 14 digits: EAN-8, UPC, EAN-13,
     * ITF-14). Whether it is stored is asked by the callers, which go to the server when not.
     */
    public static boolean isProductInfo(String code) {
        return !TextUtils.isEmpty(code) && code.matches("\\d{8,14}");
    }

    /**
     * The highest unit price a cigarette may be sold at: the retail price stored for it.
     * Empty when there is no cap (not a cigarette, or not stored).
     */
    public static String getMaxPrice(String barCode, boolean isCgt) {
        if (!isCgt || TextUtils.isEmpty(barCode)) {
            return "";
        }
        ProductInfo stored = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(barCode);
        if (stored == null || TextUtils.isEmpty(stored.getRtlPrice())) {
            return "";
        }
        return stored.getRtlPrice();
    }

    /** True unless the price is above the cap of getMaxPrice. */
    public static boolean isCgtRtlPriceOk(String rtlPrice, String barCode, boolean isCgt) {
        String max = getMaxPrice(barCode, isCgt);
        if (TextUtils.isEmpty(max) || TextUtils.isEmpty(rtlPrice)) {
            return true;
        }
        try {
            return Double.parseDouble(rtlPrice) <= Double.parseDouble(max);
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
