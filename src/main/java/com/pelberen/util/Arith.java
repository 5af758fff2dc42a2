package com.pelberen.util;

import java.math.BigDecimal;

/**
 * Static double arithmetic done through BigDecimal with HALF_UP rounding; each method converts its
 * doubles, computes, and returns a double. The overloads without a scale round to two places,
 * except add, which returns the sum unrounded. The scaled overloads round to the scale they are
 * given.
 */
public class Arith {

    //默认除法运算精度
    private static final int DEF_DIV_SCALE = 2;

    /**
     * 该类用不到，构造方法设为私有防止被实例化
     */
    private Arith() {
    }

    /**
     * valueOf goes through the double's decimal string, so 2.675 (stored slightly below) rounds
     * to 2.68.
     */
    public static double format(double d) {
        BigDecimal decimal = BigDecimal.valueOf(d);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Unlike format(double), this uses the double's exact binary value, so format(2, 2.675) gives
     * 2.67 while format(2.675) gives 2.68; the scaled add and sub pass their result through here.
     */
    public static double format(int scale, double d) {
        BigDecimal decimal = new BigDecimal(d);
        return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * 提供(相对)精确的加法运算
     *
     * @param value1 被加数
     * @param value2 加数
     * @return 两个参数的和
     */
    public static double add(double value1, double value2) {
        // valueOf goes through the double's decimal string, so add(0.1, 0.2) is exactly 0.3, and
        // no rounding step follows.
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.add(b2).doubleValue();
    }

    public static double add(int scale, double value1, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return format(scale, b1.add(b2).doubleValue());
    }

    /**
     * 提供(相对)精确的减法运算
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 两个参数的差
     */
    public static double sub(double value1, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        // Rounds to two places through format(double), e.g. sub(1.005, 0.001) is 1.004 before
        // rounding and 1.0 after.
        return format(b1.subtract(b2).doubleValue());
    }

    public static double sub(int scale, double value1, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return format(scale, b1.subtract(b2).doubleValue());
    }

    /**
     * 提供(相对)精确的乘法运算
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    public static double mul(double value1, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double mul(int scale, double value1, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供(相对)精确的除法运算，当发生除不尽的情况时，精度为DEF_DIV_SCALE，以后的数字四舍五入。
     *
     * @param value1 被除数
     * @param value2 除数
     * @return 两个参数的商
     */
    public static double div(double value1, double value2) {
        // A zero divisor makes BigDecimal.divide throw ArithmeticException; e.g. div(10, 3) gives
        // 3.33.
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double div(int scale, double value1, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
