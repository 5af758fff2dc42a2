/*
 * Keeps two static colour resource ids: RED marks a rise and GREEN marks a fall. The two are
 * swapped according to the stored preference, and TextViews are coloured by the sign of a value.
 */
package com.pelberen.util;

import android.widget.TextView;

import com.pelberen.app.R;

/**
 * 红涨绿跌，绿涨红跌工具类
 */
public class RedGreenColorUtils {
    public static int RED = R.color.common_red;
    public static int GREEN = R.color.common_green;

    /**
     * Needs PreferenceUtil.setContext to have run first. Until this method is called, RED and
     * GREEN keep their red-for-rise defaults whatever the stored preference.
     */
    public static void initRedGreenColors() {
        if (PreferenceUtil.isRedGreen()) {
            RED = R.color.common_red;
            GREEN = R.color.common_green;

        } else {
            RED = R.color.common_green;
            GREEN = R.color.common_red;
        }
    }

    public static void setIsRedGreen(boolean isRed) {
        // The preference is stored first so that initRedGreenColors reads the new value.
        PreferenceUtil.setRedGreen(isRed);
        initRedGreenColors();
    }

    public static boolean getIsRedGreen() {
        return PreferenceUtil.isRedGreen();
    }

    public static void setTextWithRedGreen(TextView textView, Double value) {
        // value is unboxed, so a null throws NullPointerException. Zero is coloured black.
        if (value > 0) {
            textView.setTextColor(textView.getResources().getColor(RED));
        } else if (value < 0) {
            textView.setTextColor(textView.getResources().getColor(GREEN));
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.black_000000));
        }
    }
}
