package com.pelberen.app;

import android.app.Application;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.pelberen.chartcopy.HqKLineInfo;
import com.pelberen.chartcopy.HqKlineDb;
import com.pelberen.entity.Duokong;
import com.pelberen.entity.UserInfo;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.ActivityManager;
import com.pelberen.util.AppUtil;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.RedGreenColorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Application class: holds the process-wide state the screens share and sets up preferences,
 * activity tracking and device registration at start.
 */
public class TheApplication extends Application {
    public static TheApplication instance;
    /**
     * Logged-in user, null when logged out.
     */
    public static UserInfo user;
    /**
     * Server clock in seconds, taken from the Date header of every response.
     */
    public static long serverTime = System.currentTimeMillis() / 1000;
    /**
     * Product code handed to the trade screens; they read it once and clear it.
     */
    public static String code;
    public static boolean isInStrategylv1;
    public static boolean isInStrategyLv2;
    public static Map<String, Duokong.DuoKongBean> duoKongBeanMap;
    /**
     * K-line cache keyed by product and period.
     */
    public static Map<String, List<HqKLineInfo>> hqMap = new HashMap<>();
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferenceUtil.setContext(this);
        PreferenceUtil.setChannel(AppUtil.getChannel());
        RedGreenColorUtils.initRedGreenColors();
        new HqKlineDb(this).initIndexSet();
        ActivityManager.init(this);
        AccountManager.getInstance().registeDevice();
    }
}
