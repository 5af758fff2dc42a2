/*
 * Shows the toast at once when called on the main looper, otherwise posts it to a Handler bound to
 * that looper, with the application instance as context.
 */
package com.pelberen.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelberen.app.TheApplication;

/**
 * Short toasts from any thread; empty messages show nothing.
 */
public class ToastUtil {
    /**
     * Bound to the main looper whatever thread loads the class.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(TheApplication.instance, msg, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(() -> Toast.makeText(TheApplication.instance, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
