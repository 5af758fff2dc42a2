package com.pelberen.chartcopy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chart display settings (colour scheme, candle style, touched chart), kept in the app's
 * preferences file beside the settings screen's red-green choice.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "apps";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /**
     * Returns "" when nothing is stored, never null.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
