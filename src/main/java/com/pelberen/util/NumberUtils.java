/*
 * Formats numbers with a pattern the caller gives, for example "0.00", rounding halves up. The
 * float and String overloads first build a BigDecimal from decimal text and then format its double
 * value.
 */
package com.pelberen.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {
    public static String format(String pattern, double number) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }

    public static String format(String pattern, float number) {
        // Going through String.valueOf uses the float's short decimal text. The double that is
        // formatted is the one nearest that text, not the float's wider binary value.
        BigDecimal b = new BigDecimal(String.valueOf(number));
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(b.doubleValue());
    }

    public static String format(String pattern, String number) {
        // number must be decimal text such as "12.5"; otherwise the BigDecimal constructor throws
        // NumberFormatException.
        BigDecimal b = new BigDecimal(number);
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(b.doubleValue());
    }
}
