package com.pelberen.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers. Long timestamps are milliseconds unless a method says otherwise.
 */
public class DateUtil {
    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String pattern, String text) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
    }

    /**
     * Formats a millisecond time with the pattern, shifted by addHour hours.
     */
    public static String converTime(long time, String pattern, int addHour) {
        return format(pattern, new Date(time + addHour * 3600000L));
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurrentDate() {
        return format(YMD, new Date());
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getCurrentDate2() {
        return format(YMD_HMS, new Date());
    }

    public static String format2yyMMddHHmmss() {
        return format(YMD_HMS, new Date());
    }

    public static String format2yyMMddHHmmss(long time) {
        return format(YMD_HMS, new Date(time));
    }

    /**
     * A millisecond timestamp in text as yyyy-MM-dd HH:mm:ss; unparsable text is returned as is.
     */
    public static String getTimeByTimestamp2(String timestamp) {
        try {
            return format2yyMMddHHmmss(Long.parseLong(timestamp.trim()));
        } catch (NumberFormatException e) {
            return timestamp;
        }
    }

    public static String getTimeYYYYMMDDEN(Date date) {
        return format(YMD, date);
    }

    /**
     * The date (yyyy-MM-dd) moved by days; unparsable input is returned as is.
     */
    public static String addDay(String date, int days) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse(YMD, date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format(YMD, calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Start of the day y-M-d as a Unix time in seconds, in text; "" when unparsable.
     */
    public static String dateToStamp(String date) {
        try {
            return String.valueOf(parse(YMD, date).getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss as a Unix time in seconds; 0 when unparsable.
     */
    public static long dateToStamp2(String date) {
        try {
            return parse(YMD_HMS, date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String convert2MMdd(String date) {
        return convert(date, "MM-dd");
    }

    public static String convert2MMddHHmmss(String date) {
        return convert(date, "MM-dd HH:mm:ss");
    }

    private static String convert(String date, String pattern) {
        if (date == null) return "";
        try {
            return format(pattern, parse(YMD_HMS, date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * 日, 一 ... 六 for the day of the week.
     */
    public static String getDayOfWeek(Calendar calendar) {
        return String.valueOf("日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1));
    }
}
