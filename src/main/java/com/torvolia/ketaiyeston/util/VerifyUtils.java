package com.torvolia.ketaiyeston.util;

import java.util.regex.Pattern;

public class VerifyUtils {
    public static boolean isPhoneNumber(String text) {
        return text != null && Pattern.matches("^1\\d{10}$", text);
    }

    /** Exactly five digits. */
    public static boolean isFiveNum(String text) {
        return text != null && Pattern.matches("^\\d{5}$", text);
    }

    /** Two upper-case letters, as a box code begins. */
    public static boolean isBoxBegin(String text) {
        return text != null && Pattern.matches("^[A-Z]{2}$", text);
    }
}
