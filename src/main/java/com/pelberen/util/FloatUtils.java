/*
 * Static helpers that turn doubles, floats and numeric strings into formatted text or rounded
 * numbers. Most round through BigDecimal with HALF_UP and then print with String.format or
 * DecimalFormat. A percent-change calculation is included.
 */
package com.pelberen.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FloatUtils {

    /**
     * 根据四舍五入规则保留小数位数
     * @param decimals 小数位数
     * @param d 小数
     * @return
     */
    public static String roundOff(int decimals, double d) {
        // String.format rounds directly and uses the default locale, so the decimal separator may
        // not be a dot; e.g. roundOff(2, 3.14159) gives "3.14".
        return String.format("%." + decimals + "f",d);
    }

    /**
     * 计算涨幅
     * @param f
     * @param base
     * @return
     */
    public static double getPersent(double f,double base){
        // A zero base returns 0 instead of dividing, and -0.0 also matches because == treats it as
        // zero; otherwise f=110 and base=100 give (10*100)/100 = 10.0.
        if(base==Double.parseDouble("0")){
            return Double.parseDouble("0");
        }
        return ((f-base)*100/base);    }

    public static String format(double d) {
        // new BigDecimal(d) uses the exact binary value, so 2.675 rounds to 2.67 here.
        BigDecimal decimal = new BigDecimal(d);
        double decimal_f = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return String.format("%.2f", decimal_f);
    }

    public static String format(int scale, double d) {
        BigDecimal decimal = new BigDecimal(d);
        double decimal_f = decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        return String.format("%." + String.valueOf(scale) + "f", decimal_f);
    }

    public static String format(int scale, String str) {
        // The string is turned into a double first, so it gets the same exact-binary rounding as
        // format(int, double).
        BigDecimal decimal = new BigDecimal(Double.parseDouble(str));
        double decimal_f = decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        return String.format("%." + String.valueOf(scale) + "f", decimal_f);
    }

    /**
     * 不带指数形式并保留两位小数
     * @param str
     * @return
     */
    public static String formatNotation(String str) {
        // toPlainString removes the exponent form, e.g. "1.5E3" becomes "1500" and then "1500.00";
        // the value is still parsed to a double before printing.
        BigDecimal bigDecimal = new BigDecimal(str);
        String valueNum = bigDecimal.toPlainString();
        double f = Double.parseDouble(valueNum);
        return String.format("%.2f", f);
    }

    /**
     * The style must format to a plain integer, e.g. "0" turns 2.5f into "3" and returns 3; a
     * style that adds decimals or grouping makes parseInt throw. NaN returns 0.
     */
    public static int format(float f, String style) {
        DecimalFormat df = null;
        if (!Float.isNaN(f)) {
            BigDecimal bd = new BigDecimal(String.valueOf(f));
            df = new DecimalFormat(style);
            df.setRoundingMode(RoundingMode.HALF_UP);
            String strFloat = df.format(bd.doubleValue());
            return Integer.parseInt(strFloat);
        }
        return 0;
    }

    /**
     * 格式化带千位分隔符的小数
     *
     * @param data
     * @return
     */
    public static String formatWithComma(double data) {
        // HALF_UP is set explicitly, so 0.125 gives "0.13".
        DecimalFormat format = new DecimalFormat("###,###,###,##0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(data);
    }

    public static String formatWithComma(String data) {
        double a =  Double.parseDouble(data);
        DecimalFormat format = new DecimalFormat("###,###,###,##0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(a);
    }
}
