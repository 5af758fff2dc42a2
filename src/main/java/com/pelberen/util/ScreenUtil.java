/*
 * Reads display metrics for screen width in pixels and for dp-to-pixel conversion, e.g. 15 dp at
 * density 2.0 gives 30.
 */
package com.pelberen.util;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float dp2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
