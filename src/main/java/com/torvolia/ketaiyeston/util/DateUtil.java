package com.torvolia.ketaiyeston.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and compares the dates the screens show and send.
 */
public class DateUtil {
    public static final String YMD = "yyyy-MM-dd";
    public static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    public static final String APP_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** yyyy-MM-dd, as the requests take it. */
    public static String getYMD_Time(long millis) {
        return format(millis, YMD);
    }

    /** yyyy-MM-dd, as the date labels show it. */
    public static String getTime(long millis) {
        return format(millis, YMD);
    }

    /** MM月dd日 */
    public static String getMDTime(long millis) {
        return format(millis, "MM月dd日");
    }

    public static String getDateTime(long millis) {
        return format(millis, YMD_HMS);
    }

    public static String getDateTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** A time given as milliseconds in text; any other text is returned as it is. */
    public static String getDateTime(String millis) {
        return getDateTime(millis, YMD_HMS);
    }

    public static String getDateTime(String millis, String pattern) {
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        try {
            return format(Long.parseLong(millis.trim()), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static String getFormatCalender(Calendar calendar, String pattern) {
        return format(calendar.getTimeInMillis(), pattern);
    }

    public static String getFormatCalender(Calendar calendar, SimpleDateFormat format) {
        return format.format(calendar.getTime());
    }

    /** Moves the calendar by the given number of days. */
    public static void add(Calendar calendar, int days) {
        calendar.add(Calendar.DAY_OF_MONTH, days);
    }

    /** The time the given number of years before now. */
    public static long getYearEndAt(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return calendar.getTimeInMillis();
    }

    /** Now moved by the given number of years (negative for the past). */
    public static Calendar getYearFromNow(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    /** The first day of last month, yyyy-MM-dd. */
    public static String getFirstDayOfLastMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return getYMD_Time(calendar.getTimeInMillis());
    }

    /** The number of days in the current month. */
    public static int getMonthOfDay() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static boolean isToday(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    /** Whole minutes passed since the given time. */
    public static int isHourOut(long timestamp) {
        return (int) ((System.currentTimeMillis() - timestamp) / (60 * 1000));
    }

    /** Whole calendar days from start to end. */
    public static int getDaysBetween(long start, long end) {
        Calendar s = dayStart(start);
        Calendar e = dayStart(end);
        return (int) Math.round((e.getTimeInMillis() - s.getTimeInMillis()) / (24d * 60 * 60 * 1000));
    }

    private static Calendar dayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Whether the day of the time lies between the two days (both included). All are texts
     * beginning with yyyy-MM-dd; a text that can't be read gives false.
     */
    public static boolean isCalendarBetween(String time, String start, String end) {
        SimpleDateFormat f = new SimpleDateFormat(YMD, Locale.CHINA);
        try {
            Date day = f.parse(time);
            return !day.before(f.parse(start)) && !day.after(f.parse(end));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
