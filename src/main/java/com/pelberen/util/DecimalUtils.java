/*
 * String-in, string-out decimal helpers built on BigDecimal with HALF_UP rounding, so the math is
 * exact and results have a fixed number of decimal places. Most methods first put "0.00" in place
 * of an empty input, and the divisions put "1.00" in place of an empty or zero divisor. They then
 * pick a scale: 2 by default, or the given point, where an int point of 0 or less, or a String
 * point that is empty or parses below 1, falls back to 2. Data or point strings that are not
 * numbers throw NumberFormatException. The $ variants and the integer/decimal split build on
 * format.
 */
package com.pelberen.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalUtils {
    /**
     * 格式化小数，默认两位小数
     *
     * @param data
     * @return
     */
    public static String format(String data) {
        // Empty data formats as "0.00"; e.g. "3.14159" becomes "3.14" and "2.5" becomes "2.50".
        String value = StringUtils.isEmpty(data) ? "0.00" : data;
        BigDecimal decimal = new BigDecimal(value);
        return decimal.setScale(2, RoundingMode.HALF_UP).toString();
    }

    public static String formatWithUnit(String data) {
        // Prefixes "$" to the two-place result, e.g. "7" becomes "$7.00".
        return "$" + format(data);
    }

    public static String formatWithUnit(String point, String data) {
        return "$" + format(point, data);
    }

    /**
     * 格式化小数，默认两位小数
     *
     * @param point
     * @return
     */
    public static String format(int point, String data) {
        // A point of 0 or less falls back to 2, so no call can give a whole-number result; e.g.
        // format(3, "1.23456") gives "1.235".
        point = point <= 0 ? 2 : point;
        String value = StringUtils.isEmpty(data) ? "0.00" : data;
        BigDecimal decimal = new BigDecimal(value);
        return decimal.setScale(point, RoundingMode.HALF_UP).toString();
    }

    public static String format(String point, String data) {
        // isEmpty is checked before parsing, so an empty point takes 2 without throwing; "0" or
        // "-1" also take 2, and "abc" throws NumberFormatException.
        if (StringUtils.isEmpty(point) || Integer.parseInt(point) < 1) {
            point = "2";
        }
        String value = StringUtils.isEmpty(data) ? "0.00" : data;
        BigDecimal decimal = new BigDecimal(value);
        return decimal.setScale(Integer.parseInt(point), RoundingMode.HALF_UP).toString();
    }

    /**
     * 格式化小数，除以100
     *
     * @param data
     * @return
     */
    public static String formatDivHundred(String data) {
        // Divides by 100 to two places, e.g. "12345" gives "123.45" and "5" gives "0.05".
        String value = StringUtils.isEmpty(data) ? "0.00" : data;
        BigDecimal decimal = new BigDecimal(value);
        BigDecimal b = new BigDecimal("100");
        return decimal.divide(b, 2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 格式化小数，除以100
     *
     * @param data
     * @return
     */
    public static String formatDivHundred(String point, String data) {
        // Same point fallback as format(String, String); e.g. point "3" and "12345" give
        // "123.450".
        if (StringUtils.isEmpty(point) || Integer.parseInt(point) < 1) {
            point = "2";
        }
        String value = StringUtils.isEmpty(data) ? "0.00" : data;
        BigDecimal decimal = new BigDecimal(value);
        BigDecimal b = new BigDecimal("100");
        return decimal.divide(b, Integer.parseInt(point), RoundingMode.HALF_UP).toString();
    }

    /**
     * 格式化小数，除以100
     *
     * @param data
     * @return
     */
    public static String formatDivHundred(int point, String data) {
        // The division rounds straight to point places, e.g. point 1 and "155" give 1.55 rounded
        // to "1.6".
        point = point <= 0 ? 2 : point;
        String value = StringUtils.isEmpty(data) ? "0.00" : data;
        BigDecimal decimal = new BigDecimal(value);
        BigDecimal b = new BigDecimal("100");
        return decimal.divide(b, point, RoundingMode.HALF_UP).toString();
    }

    /**
     * 加法运算，结果默认两位小数
     *
     * @param data1
     * @param data2
     * @return
     */
    public static String add(String data1, String data2) {
        // Empty operands count as zero, e.g. add("", "1.005") gives "1.01".
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        data2 = StringUtils.isEmpty(data2) ? "0.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.add(b).setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 加法运算，精度为小数点位数
     *
     * @param data1
     * @param data2
     * @return
     */
    public static String add(int point, String data1, String data2) {
        point = point <= 0 ? 2 : point;
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        data2 = StringUtils.isEmpty(data2) ? "0.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.add(b).setScale(point, RoundingMode.HALF_UP).toString();
    }

    /**
     * 加法运算，精度为小数点位数
     *
     * @param data1
     * @param data2
     * @return
     */
    public static String add(String point, String data1, String data2) {
        // The point is resolved before the operands, so a bad point string throws even when both
        // operands are empty.
        if (StringUtils.isEmpty(point) || Integer.parseInt(point) < 1) {
            point = "2";
        }
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        data2 = StringUtils.isEmpty(data2) ? "0.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.add(b).setScale(Integer.parseInt(point), RoundingMode.HALF_UP).toString();
    }

    /**
     * 减法运算，结果默认两位小数
     *
     * @param data1
     * @param data2
     * @return
     */
    public static String sub(String data1, String data2) {
        // Rounding happens after subtracting, e.g. sub("1", "") gives "1.00" and sub("0.005", "0")
        // gives "0.01".
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        data2 = StringUtils.isEmpty(data2) ? "0.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.subtract(b).setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 减法运算，精度为小数点位数
     *
     * @param data1
     * @param data2
     * @return
     */
    public static String sub(int point, String data1, String data2) {
        point = point <= 0 ? 2 : point;
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        data2 = StringUtils.isEmpty(data2) ? "0.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.subtract(b).setScale(point, RoundingMode.HALF_UP).toString();
    }

    /**
     * 减法运算，精度为小数点位数
     *
     * @param data1
     * @param data2
     * @return
     */
    public static String sub(String point, String data1, String data2) {
        if (StringUtils.isEmpty(point) || Integer.parseInt(point) < 1) {
            point = "2";
        }
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        data2 = StringUtils.isEmpty(data2) ? "0.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.subtract(b).setScale(Integer.parseInt(point), RoundingMode.HALF_UP).toString();
    }

    /**
     * 减法运算，精度为小数点位数
     *
     * @param data1
     * @param data2
     * @return
     */
    public static double subForDouble(String point, String data1, String data2) {
        // Same steps as sub(String, String, String), but the result is a double, so trailing zeros
        // are lost: "5.10" minus "0.10" at point "2" gives 5.0, not "5.00".
        if (StringUtils.isEmpty(point) || Integer.parseInt(point) < 1) {
            point = "2";
        }
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        data2 = StringUtils.isEmpty(data2) ? "0.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);

        return a.subtract(b).setScale(Integer.parseInt(point), RoundingMode.HALF_UP).doubleValue();

    }

    /**
     * 乘法运算，结果默认两位小数
     *
     * @param data1
     * @param data2
     * @return
     */
    public static String mul(String data1, String data2) {
        // The scale is applied after multiplying, so "1.25" times "1.25" = 1.5625 becomes "1.56".
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        data2 = StringUtils.isEmpty(data2) ? "0.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.multiply(b).setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 乘法运算，精度为小数点位数
     *
     * @param data1
     * @param data2
     * @return
     */
    public static String mul(int point, String data1, String data2) {
        point = point <= 0 ? 2 : point;

        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        data2 = StringUtils.isEmpty(data2) ? "0.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.multiply(b).setScale(point, RoundingMode.HALF_UP).toString();
    }

    /**
     * 乘法运算，精度为小数点位数
     *
     * @param data1
     * @param data2
     * @return
     */
    public static String mul(String point, String data1, String data2) {
        // Same point fallback as the other String-point overloads; e.g. point "4", "0.1" and "0.3"
        // give "0.0300".
        if (StringUtils.isEmpty(point) || Integer.parseInt(point) < 1) {
            point = "2";
        }
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        data2 = StringUtils.isEmpty(data2) ? "0.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.multiply(b).setScale(Integer.parseInt(point), RoundingMode.HALF_UP).toString();
    }

    /**
     * 除法运算，小数位数默认为两位，截取方式为四舍五入
     *
     * @param data1
     * @param data2
     * @return
     */
    public static String div(String data1, String data2) {
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        // An empty or zero divisor is replaced by 1.00 instead of throwing, so div("5", "0")
        // returns "5.00", the dividend itself; "0.0" and "-0" also count as zero here.
        data2 = StringUtils.isEmpty(data2) || compare(data2, "0.00") == 0 ? "1.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.divide(b, 2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 除法运算，小数位数默认为两位
     *
     * @param data1
     * @param data2
     * @param point
     * @return
     */
    public static String div(int point, String data1, String data2) {
        point = point <= 0 ? 2 : point;
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        // Same zero-divisor substitution; e.g. point 4, "1" and "3" give "0.3333".
        data2 = StringUtils.isEmpty(data2) || compare(data2, "0.00") == 0 ? "1.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.divide(b, point, RoundingMode.HALF_UP).toString();
    }

    /**
     * 除法运算，小数位数默认为两位
     *
     * @param point
     * @param data1
     * @param data2
     * @return
     */
    public static String div(String point, String data1, String data2) {
        if (StringUtils.isEmpty(point) || Integer.parseInt(point) < 1) {
            point = "2";
        }
        data1 = StringUtils.isEmpty(data1) ? "0.00" : data1;
        // Same substitution with a String point; e.g. point "" with "10" and "4" falls back to 2
        // and gives "2.50".
        data2 = (StringUtils.isEmpty(data2) || compare(data2, "0.00") == 0) ? "1.00" : data2;
        BigDecimal a = new BigDecimal(data1);
        BigDecimal b = new BigDecimal(data2);
        return a.divide(b, Integer.parseInt(point), RoundingMode.HALF_UP).toString();
    }

    /**
     * 比较两个数值大小
     * 值：-1：data1小于data2；0：data1等于data2；1：data1大于data2；
     *
     * @return
     */
    public static int compare(String data1, String data2) {
        // compareTo ignores scale, so compare("2.0", "2.00") returns 0; empty sides count as zero.
        BigDecimal a = new BigDecimal(StringUtils.isEmpty(data1) ? "0.00" : data1);
        BigDecimal b = new BigDecimal(StringUtils.isEmpty(data2) ? "0.00" : data2);
        return a.compareTo(b);


    }

    /**
     * 格式化带千位分隔符的小数
     *
     * @return
     */
    public static String formatWithComma(String data) {
        // Empty data formats as "0.00". The DecimalFormat keeps its default HALF_EVEN rounding and
        // the default locale's symbols, so "1234567.125" gives "1,234,567.12", while
        // FloatUtils.formatWithComma, which sets HALF_UP, gives ".13".
        BigDecimal a = new BigDecimal(StringUtils.isEmpty(data) ? "0.00" : data);

        DecimalFormat format = new DecimalFormat("###,###,###,##0.00");
        return format.format(a);
    }

    /**
     * 格式，取出整数部分
     *
     * @param data
     * @return
     */
    public static String getInteger(String point,String data) {
        // Keeps all but the last two characters of the formatted value: point "2" turns "1234.5"
        // into "1234.50" and then "1234.", with the decimal point kept; with point "3" the result
        // is "1234.5".
        data = format(point,data);
        return format(point,data).substring(0, data.length() - 2);
    }

    /**
     * 格式，取出小数部分
     *
     * @param data
     * @return
     */
    public static String getDecimals(String point,String data) {
        // Returns the last two characters, e.g. "50" for point "2" and "1234.5", and "00" for
        // point "3", which formats it as "1234.500".
        data = format(point,data);
        return format(point,data).substring(data.length() - 2);
    }

}
