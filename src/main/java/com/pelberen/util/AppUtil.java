/*
 * Static helpers that work from the application context: package and manifest meta-data lookups,
 * clearing the caches, and opening the app market, notification settings or a check for other
 * apps. Methods without a Context parameter use the static TheApplication.instance, so they only
 * work once that field is set. Each page jump adds FLAG_ACTIVITY_NEW_TASK and turns a missing
 * target page into a toast instead of a crash.
 */
package com.pelberen.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.pelberen.app.TheApplication;

import java.io.File;

/**
 * App-level helpers: context, package and meta-data info, and jumps to system pages.
 */
public class AppUtil {

    public static Context getContext() {
        return TheApplication.instance;
    }

    public static PackageInfo getPackageInfo() {
        return getPackageInfo(getContext());
    }

    /**
     * The app's own package always exists, so the checked exception is wrapped as unchecked and
     * callers need no try block.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * Application meta-data from the manifest as text, "" when absent.
     */
    public static String getMetaDataValue(String name) {
        try {
            ApplicationInfo ai = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            // Checking both the bundle and the value makes a missing key return ""; String.valueOf
            // turns non-text values into text, so an integer 123 gives "123".
            if (ai.metaData != null && ai.metaData.get(name) != null) {
                return String.valueOf(ai.metaData.get(name));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The error is only printed; the method then falls through to "".
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Distribution channel, from the UMENG_CHANNEL meta-data ("" when not set).
     */
    public static String getChannel() {
        // Missing or empty meta-data gives "", so callers must handle an empty channel.
        return getMetaDataValue("UMENG_CHANNEL");
    }

    /**
     * Empties both the internal and external cache dirs but keeps the dirs themselves, then shows
     * a toast even if some files could not be deleted.
     */
    public static void clearCache(Context context) {
        deleteChildren(context.getCacheDir());
        // getExternalCacheDir can return null when shared storage is unavailable; deleteChildren
        // accepts null.
        deleteChildren(context.getExternalCacheDir());
        ToastUtil.show("缓存已清除");
    }

    private static void deleteChildren(File dir) {
        // listFiles returns null for a missing dir or an I/O error, so both cases end here with
        // nothing done.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Recursing first empties a subdirectory, since File.delete fails on one that still
            // has children; failed deletes are ignored.
            if (f.isDirectory()) deleteChildren(f);
            f.delete();
        }
    }

    /**
     * Opens this app in the phone's app market.
     */
    public static void gotoMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Needed because the context may not be an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("未找到应用市场");
        }
    }

    /**
     * Opens the system notification settings of this app, or its details page on old systems.
     */
    public static void goPushSetting(Context context) {
        Intent intent;
        // Android 8 and up have a page just for an app's notifications; older systems only get the
        // app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The package extra tells that page which app's notifications to show.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("无法打开通知设置");
        }
    }

    public static boolean isQQClientAvailable(Context context) {
        // True if either the full or the lite client is installed.
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.qqlite");
    }

    public static boolean isAliPayAvailable(Context context) {
        // Alipay is detected by whether any app handles its URL scheme, not by package name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Throws when the package is absent, and the catch turns that into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
