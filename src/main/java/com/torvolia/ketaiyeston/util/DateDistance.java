/*
 * Date helpers that build a new formatter with the China locale on each call, so no formatter is
 * shared between threads. Shifting parses a yyyy-MM-dd day, moves it by whole calendar days and
 * formats it back, giving "" for input it can't read. The distance splits the absolute gap between
 * two full timestamps into days, hours, minutes and seconds.
 */
package com.torvolia.ketaiyeston.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date and time as text, days before and after a date, and the distance between times.
 */
public class DateDistance {
    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String getCurrentDate() {
        return now(YMD);
    }

    public static String getCurrentDateTime() {
        return now(YMD_HMS);
    }

    /** yyyyMMddHHmmss */
    public static String getCurrentTime() {
        return now("yyyyMMddHHmmss");
    }

    /** The day after the given yyyy-MM-dd day. */
    public static String getSpecified2DayAfter(String day) {
        return shift(day, 1);
    }

    /**
     * The count is negated, so a negative count moves the day forward.
     */
    public static String getSpecifiedDayBefore(String day, int days) {
        return shift(day, -days);
    }

    /**
     * Calendar.add carries across month and year ends, so the last day of a month plus 1 gives the
     * first day of the next month.
     */
    private static String shift(String day, int days) {
        SimpleDateFormat f = new SimpleDateFormat(YMD, Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(f.parse(day));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return f.format(calendar.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * The distance between two yyyy-MM-dd HH:mm:ss times as {days, hours, minutes, seconds}.
     */
    public static long[] getDistanceTimes(String one, String two) {
        SimpleDateFormat f = new SimpleDateFormat(YMD_HMS, Locale.CHINA);
        try {
            // Math.abs makes the result the same whichever of the two times is earlier.
            long diff = Math.abs(f.parse(one).getTime() - f.parse(two).getTime());
            // Each unit subtracts the larger units already taken: a gap of 90061000 ms gives 1
            // day, 1 hour, 1 minute and 1 second.
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = diff / (60 * 60 * 1000) - day * 24;
            long min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
            long sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            return new long[]{day, hour, min, sec};
        } catch (ParseException e) {
            // A text it can't read gives all zeros, the same result as two equal times.
            return new long[]{0, 0, 0, 0};
        }
    }
}
