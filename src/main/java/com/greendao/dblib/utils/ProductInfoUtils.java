package com.greendao.dblib.utils;

import android.text.TextUtils;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;

/**
 * Checks on the shop's stored products.
 */
public class ProductInfoUtils {

    /** True when a stored product has this code as its product code or bar code. */
    public static boolean isProductInfo(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        ProductInfoDaoInstance dao = ProductInfoDaoInstance.getInstance();
        return dao.getProdInfoByProductCode(code) != null || dao.getProdInfoByBarCode(code) != null;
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
