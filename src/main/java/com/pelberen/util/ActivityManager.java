/*
 * Tracks the app's activities and foreground state through one set of Application lifecycle
 * callbacks that init registers. Created activities are added to a static list and removed on
 * destroy. A count of started-but-not-stopped activities shows when the app comes to the
 * foreground or goes to the background. Coming back while logged in can open a fingerprint or
 * gesture login screen; each resume reconnects the web socket if it is not enabled, and going to
 * the background closes it.
 */
package com.pelberen.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.pelberen.app.mine.activity.FingerLoginActivity;
import com.pelberen.app.mine.activity.GestureLoginActivity;
import com.pelberen.manager.AccountManager;
import com.pelberen.websocket.WebSocketUtil;
import com.tencent.connect.common.AssistActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager {

    /**
     * Kept in creation order, so the last entry is the most recently created activity not yet
     * destroyed.
     */
    public static List<Activity> activities = new ArrayList<>();


    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

                // The lock screen is considered only when this count goes from 0 to 1, the user is
                // logged in, canOpen is set, it is not the first start, and the started activity
                // is not AssistActivity.
                mFinalCount++;
                if (mFinalCount == 1 && AccountManager.isLogin() && canOpen && !firstStart && !(activity instanceof AssistActivity)) {
                    // Fingerprint wins when both are enabled, so this branch and the next open the
                    // same screen.
                    if (PreferenceUtil.isFingerLogin() && PreferenceUtil.isGestureLogin()) {
                        activity.startActivity(new Intent(activity, FingerLoginActivity.class));
                    } else if (PreferenceUtil.isFingerLogin()) {
                        activity.startActivity(new Intent(activity, FingerLoginActivity.class));
                    } else if (PreferenceUtil.isGestureLogin()) {
                        activity.startActivity(new Intent(activity, GestureLoginActivity.class));
                    }

                }
                // canOpen stays false for one following start only: starting AssistActivity sets
                // it false, and the next start (e.g. coming back from the AssistActivity flow)
                // skips the lock check and then sets it true again.
                if (!canOpen) {
                    canOpen = true;
                }
                if (activity instanceof AssistActivity) {
                    canOpen = false;
                }
                // Cleared after the first start, so only later returns to the foreground can open
                // the lock screen.
                if (firstStart) {
                    firstStart = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                MobclickAgent.onResume(activity);
                isBackground = false;
                // Checked on every resume, so even a switch between activities reconnects the
                // socket when it is marked disabled.
                if (!WebSocketUtil.socketEnable){
                    WebSocketUtil.getInstance().connect();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                MobclickAgent.onPause(activity);

            }

            @Override
            public void onActivityStopped(Activity activity) {
                mFinalCount--;
                // With zero started activities the app counts as in the background; the socket
                // closed here is reopened by the next onActivityResumed.
                if (mFinalCount == 0) {
                    isBackground = true;
                    WebSocketUtil.getInstance().close();
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.removeActivity(activity);
            }
        });
    }


    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes each tracked activity that is not already finishing; the entries leave the list
     * later, when onActivityDestroyed runs.
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Returns the most recently created activity that is not yet destroyed, or null when there is
     * none; this need not be the one on screen.
     */
    public static Activity getTopActivity() {
        if (activities.size() != 0) {
            return activities.get(activities.size() - 1);
        } else {
            return null;
        }
    }

    public static boolean isBackground = false;
    /**
     * Number of activities started and not yet stopped.
     */
    private static int mFinalCount;
    public static boolean canOpen = true;
    public static boolean firstStart = true;


}
