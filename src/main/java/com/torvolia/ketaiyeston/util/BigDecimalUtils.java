package com.torvolia.ketaiyeston.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for amounts: doubles go through their decimal text, empty or
 * unreadable texts count as 0.
 */
public class BigDecimalUtils {

    private static BigDecimal of(double value) {
        return new BigDecimal(Double.toString(value));
    }

    private static BigDecimal of(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static Double add(double a, double b) {
        return of(a).add(of(b)).doubleValue();
    }

    public static double add(double a, double b, int scale) {
        return of(a).add(of(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static Double add(String a, String b) {
        return of(a).add(of(b)).doubleValue();
    }

    /** The amount as a number. */
    public static Double add(String a) {
        return of(a).doubleValue();
    }

    public static Double sub(double a, double b) {
        return of(a).subtract(of(b)).doubleValue();
    }

    public static Double mul(double a, double b) {
        return of(a).multiply(of(b)).doubleValue();
    }

    public static double mul(double a, double b, int scale) {
        return of(a).multiply(of(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** The product of two amounts given as texts, as a plain text. */
    public static String mul(String a, String b) {
        return of(a).multiply(of(b)).stripTrailingZeros().toPlainString();
    }

    /** a / b to 10 decimal places; 0 when b is 0. */
    public static Double div(double a, double b) {
        return div(a, b, 10);
    }

    public static Double div(double a, double b, int scale) {
        if (b == 0) {
            return 0d;
        }
        return of(a).divide(of(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** The amount rounded to the given decimal places, as a text. */
    public static String round(String value, int scale) {
        return of(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static double roundStr(String value, int scale) {
        return of(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
