/*
 * Static getters and setters over one private SharedPreferences file named "apps". Each pair reads
 * and writes one key constant and holds tokens, login options, guide flags, display choices or an
 * accumulated string list. setContext must run before any other method, because every access goes
 * through the stored context. Each setter writes synchronously with commit().
 */
package com.pelberen.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    /**
     * Null until setContext runs. Until then, every getter and setter throws NullPointerException
     * when it calls getSharedPreferences.
     */
    private static Context sContext;
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String AUTH_TOKEN = "AUTH_TOKEN";
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";
    public static final String FIRST_START = "FIRST_START";
    public static final String RED_GREEN = "RED_GREEN";
    public static final String KONG_YANG = "KONG_YANG";
    public static final String IS_OPEN_GESTURE_LOGIN = "IS_OPEN_GESTURE_LOGIN";
    public static final String GESTURE_PWD = "GESTURE_PWD";
    public static final String IS_SHOW_GESTURE_PATH = "IS_SHOW_GESTURE_PATH";
    public static final String IS_OPEN_FINGER_LOGIN = "IS_OPEN_FINGER_LOGIN";
    public static final String LATEST_LOGIN_ACCOUNT = "LATEST_LOGIN_ACCOUNT";
    public static final String SHOW_PENDING_GUIDE = "SHOW_PENDING_GUIDE";
    public static final String SHOW_CURRENT_GUIDE = "SHOW_CURRENT_GUIDE";
    public static final String READ_MSG_IDS = "READ_MSG_IDS";
    public static final String IS_NEWS = "IS_NEWS";
    public static final String CHANNEL = "CHANNEL";
    public static final String QUICK_TRADE = "QUICK_TRADE";
    public static final String ON_MARKET = "ON_MARKET";
    public static final String MARKET_RELEASE = "MARKET_RELEASE";

    public static void setContext(Context context) {
        sContext = context;
    }

    private static SharedPreferences getSharedPreferences() {
        // The file is fetched again on every call instead of being kept in a field. MODE_PRIVATE
        // limits it to this app.
        return sContext.getSharedPreferences("apps", Context.MODE_PRIVATE);
    }

    public static String getUserToken() {
        // Gives null when no token was stored, whereas getAuthToken gives "".
        return getSharedPreferences().getString(USER_TOKEN, null);
    }

    public static void setUserToken(String token) {
        // commit() writes to disk on the calling thread before it returns, unlike apply().
        getSharedPreferences().edit().putString(USER_TOKEN, token).commit();
    }

    public static String getAuthToken() {
        return getSharedPreferences().getString(AUTH_TOKEN, "");
    }

    public static void setAuthToken(String token) {
        getSharedPreferences().edit().putString(AUTH_TOKEN, token).commit();
    }

    public static String getDeviceToken() {
        return getSharedPreferences().getString(DEVICE_TOKEN, null);
    }

    public static void setDeviceToken(String token) {
        getSharedPreferences().edit().putString(DEVICE_TOKEN, token).commit();
    }

    //是否首次启动
    public static boolean isFirstStart() {
        // Defaults to true, so a fresh install counts as a first start until setIsNotFirstStart
        // stores false.
        return getSharedPreferences().getBoolean(FIRST_START, true);
    }

    public static void setIsNotFirstStart() {
        getSharedPreferences().edit().putBoolean(FIRST_START, false).commit();
    }

    //是否开启红涨绿跌
    public static boolean isRedGreen() {
        // Defaults to true. RedGreenColorUtils reads this flag to decide which colour resource
        // marks a rise.
        return getSharedPreferences().getBoolean(RED_GREEN, true);
    }

    public static void setRedGreen(boolean isOpen) {
        getSharedPreferences().edit().putBoolean(RED_GREEN, isOpen).commit();
    }

    public static boolean isKongYang() {
        // Defaults to true when nothing is stored.
        return getSharedPreferences().getBoolean(KONG_YANG, true);
    }

    public static void setKongYang(boolean isKongYang) {
        getSharedPreferences().edit().putBoolean(KONG_YANG, isKongYang).commit();
    }

    //是否已经开启手势登录
    public static boolean isGestureLogin() {
        // Defaults to false, so gesture login is off until setGestureLogin(true) runs.
        return getSharedPreferences().getBoolean(IS_OPEN_GESTURE_LOGIN, false);
    }

    public static void setGestureLogin(boolean isOpen) {
        getSharedPreferences().edit().putBoolean(IS_OPEN_GESTURE_LOGIN, isOpen).commit();
    }

    public static String getGesturePwd() {
        // Gives "" when no gesture value has been stored.
        return getSharedPreferences().getString(GESTURE_PWD, "");
    }

    public static void setGesturePwd(String token) {
        getSharedPreferences().edit().putString(GESTURE_PWD, token).commit();
    }

    //是否显示手势登录时密码轨迹
    public static boolean isShowGesturePath() {
        // Defaults to true.
        return getSharedPreferences().getBoolean(IS_SHOW_GESTURE_PATH, true);
    }

    public static void setIsShowGesturePath(boolean isShow) {
        getSharedPreferences().edit().putBoolean(IS_SHOW_GESTURE_PATH, isShow).commit();
    }

    //是否已经开启指纹登录
    public static boolean isFingerLogin() {
        // Defaults to false until enabled.
        return getSharedPreferences().getBoolean(IS_OPEN_FINGER_LOGIN, false);
    }

    public static void setFingerLogin(boolean isOpen) {
        getSharedPreferences().edit().putBoolean(IS_OPEN_FINGER_LOGIN, isOpen).commit();
    }

    // 已登录过的账户，以";"分隔
    public static String getLatestLoginAccount() {
        // After the first add, the stored text starts with ";"; adding "a" then "b" gives ";a;b".
        return getSharedPreferences().getString(LATEST_LOGIN_ACCOUNT, "");
    }

    public static void addLoginedAccount(String acc) {
        String s = getSharedPreferences().getString(LATEST_LOGIN_ACCOUNT, "");
        // Each call appends without checking for duplicates, so adding "a" twice gives ";a;a".
        String newAcc = s + ";" + acc;
        getSharedPreferences().edit().putString(LATEST_LOGIN_ACCOUNT, newAcc).commit();
    }

    //已经显示过挂单引导
    public static boolean getShowPendingGuide() {
        // False until setShowedPendingGuide runs. No method here sets this flag back to false.
        return getSharedPreferences().getBoolean(SHOW_PENDING_GUIDE, false);
    }

    public static void setShowedPendingGuide() {
        getSharedPreferences().edit().putBoolean(SHOW_PENDING_GUIDE, true).commit();
    }

    //已经显示过当委引导
    public static boolean getShowCurrentGuide() {
        // False until setShowedCurrentGuide runs; no method here clears it.
        return getSharedPreferences().getBoolean(SHOW_CURRENT_GUIDE, false);
    }

    public static void setShowedCurrentGuide() {
        getSharedPreferences().edit().putBoolean(SHOW_CURRENT_GUIDE, true).commit();
    }

    //已经显示为阅读状态的消息id
    public static String getReadMsgIds() {
        return getSharedPreferences().getString(READ_MSG_IDS, "");
    }

    public static void addReadMsgIds(String ids) {
        // ids is wrapped in commas, the same way entries are stored, so "1" does not match inside
        // ",11,". Example: "5" on an empty store gives ",5,", then "7" gives ",5,,7,", and adding
        // "5" again changes nothing.
        if (!getReadMsgIds().contains("," + ids + ",")) {
            String newIds = getSharedPreferences().getString(READ_MSG_IDS, "") + "," + ids + ",";
            getSharedPreferences().edit().putString(READ_MSG_IDS, newIds).commit();
        }
    }

    public static boolean isNews() {
        // Defaults to true.
        return getSharedPreferences().getBoolean(IS_NEWS, true);
    }

    public static void setNews(boolean isNews) {
        getSharedPreferences().edit().putBoolean(IS_NEWS, isNews).commit();
    }

    //渠道号
    public static String getChannel() {
        // Gives "" when no channel was stored.
        return getSharedPreferences().getString(CHANNEL, "");
    }

    public static void setChannel(String channel) {
        getSharedPreferences().edit().putString(CHANNEL, channel).commit();
    }

    //极速下单
    public static boolean isQuickTrade() {
        // Defaults to true.
        return getSharedPreferences().getBoolean(QUICK_TRADE, true);
    }

    public static void setQuickTrade(boolean isQuickTrade) {
        getSharedPreferences().edit().putBoolean(QUICK_TRADE, isQuickTrade).commit();
    }


    public static boolean isOnMarket() {
        // Defaults to false.
        return getSharedPreferences().getBoolean(ON_MARKET, false);
    }

    public static void setOnMarket(boolean isOnMarket) {
        getSharedPreferences().edit().putBoolean(ON_MARKET, isOnMarket).commit();
    }

    public static boolean isMarketRelease() {
        // Defaults to false.
        return getSharedPreferences().getBoolean(MARKET_RELEASE, false);
    }

    public static void setMarketRelease(boolean isMarketRelease) {
        getSharedPreferences().edit().putBoolean(MARKET_RELEASE, isMarketRelease).commit();
    }
}
