package com.torvolia.ketaiyeston.common;

import android.text.TextUtils;

/**
 * Build switches and shared keys of the app.
 */
public class Constants {
    public static final boolean IS_DEBUG = false;
    /** Whether the XiaoQian (Yunlian) loan entry is offered. */
    public static final boolean IS_XIAOQIAN_OPEN = false;
    /** Whether the YinYeTong payment is offered. */
    public static final boolean IS_YYT_OPEN = false;
    /** The shop whose goods list the shop page opens in release builds. */
    public static final String CGT_NO_SHOPID_RE = "3006";
    /** Extra key of the amount set on the receive-money screens. */
    public static final String FROM_SET_MONEY = "setMoney";

    /**
     * The security id the tobacco ordering platform verifies an account with: the account's
     * organisation prefix, its first four characters. Empty for an account too short to have one.
     */
    public static String getSid(String accountId) {
        if (TextUtils.isEmpty(accountId) || accountId.length() < 4) {
            return "";
        }
        return accountId.substring(0, 4);
    }

    /** Names of the banks a card can be bound to. */
    public static class BankInfo {
        public static String getBankName(String bankType) {
            if (bankType == null) {
                return "";
            }
            switch (bankType) {
                case "GYB":
                    return "贵阳银行";
                case "CCB":
                    return "中国建设银行";
                case "ABC":
                    return "中国农业银行";
                case "BOC":
                    return "中国银行";
                case "CUB":
                    return "中国银联";
                default:
                    return bankType;
            }
        }
    }
}
