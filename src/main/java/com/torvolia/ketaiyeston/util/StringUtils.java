package com.torvolia.ketaiyeston.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text checks and money formatting.
 */
public class StringUtils {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern PWD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]{6,20}$");
    private static final Pattern TRAILING_NUMBER = Pattern.compile("(-?\\d+(?:\\.\\d+)?)$");

    public static boolean isPhone(String text) {
        return text != null && PHONE.matcher(text.trim()).matches();
    }

    /** Digits and letters together, 6 to 20 of them. */
    public static boolean matchPwd(String pwd) {
        return pwd != null && PWD.matcher(pwd).matches();
    }

    /**
     * False when the digits are all the same or run on by one (up or down), as 111111 or 123456;
     * true for any other password.
     */
    public static boolean hasSeriesNum(String input) {
        if (input == null || input.length() < 2) {
            return true;
        }
        boolean same = true, up = true, down = true;
        for (int i = 1; i < input.length(); i++) {
            int d = input.charAt(i) - input.charAt(i - 1);
            same &= d == 0;
            up &= d == 1;
            down &= d == -1;
        }
        return !(same || up || down);
    }

    /** Two decimal places, as a text. */
    public static String numberFormat(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /** The number that ends the text without trailing zeros after the point (e.g. "12.50" gives "12.5", "50" stays); the text before it stays. */
    public static String getSumPrice(String text) {
        if (TextUtils.isEmpty(text)) {
            return "0.00";
        }
        Matcher m = TRAILING_NUMBER.matcher(text.trim());
        if (!m.find()) {
            return text;
        }
        String prefix = text.trim().substring(0, m.start());
        return prefix + new BigDecimal(m.group(1)).stripTrailingZeros().toPlainString();
    }

    /** The sum of the amounts; an empty or unreadable amount counts as 0. */
    public static double add(String... values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                try {
                    sum = sum.add(new BigDecimal(value.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return sum.doubleValue();
    }

    /** Rounded to two decimal places. */
    public static double BigDec(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static float BigDec(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /** The first letter of a name's spelling (CharacterParser), upper case; "#" when that is no A-Z letter. */
    public static String getFirstUpCaseLetter(String name) {
        if (!TextUtils.isEmpty(name)) {
            char c = Character.toUpperCase((CharacterParser.getInstance().getSelling(name.trim()) + "#").charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }

    /** Keeps the first and last characters as given and stars the rest. */
    public static String desensitization(String text, int front, int end) {
        if (text == null || text.length() <= front + end) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, front));
        for (int i = front; i < text.length() - end; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - end)).toString();
    }
}
