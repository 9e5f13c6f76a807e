/*
 * Static helpers that turn sales amounts into display strings.
 */
package com.torvolia.ketaiyeston.ui.unionpay;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;

public class UnionPayConverter {

    /**
     * Amounts of 100000 or more are shown in ten-thousands: 250000 becomes "25.00", while 99999.5
     * stays "99999.50".
     */
    public static String toOneHundredThousandLevel(float salesAmount) {
        if (salesAmount >= 100_000) {
            salesAmount = salesAmount / 10_000;
        }
        return String.format(Locale.CHINA, "%.2f", salesAmount);
    }

    public static String formatTosepara(String data) {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return   df.format(new BigDecimal(data));
    }

}
