/*
 * Thin static wrappers that send custom analytics events to the Umeng MobclickAgent. An event can
 * carry only an id, a ready attribute map, or "key:value" strings that are parsed into a map
 * before sending.
 */
package com.pelberen.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计事件工具类
 */

public class MobclickAgentUtil {
    /**
     * 自定义事件：带id和参数表的统计事件
     *
     * @param context
     * @param eventID
     * @param map
     */
    public static void onEvent(Context context, String eventID, Map<String, String> map) {
        MobclickAgent.onEvent(context, eventID, map);
    }

    /**
     * 自定义事件一：只有id参数的统计事件
     *
     * @param context
     * @param eventID
     */
    public static void onEvent(Context context, String eventID) {
        MobclickAgent.onEvent(context, eventID);
    }

    /**
     * 自定义事件一：带id和参数的统计事件
     * 格式：key:value
     *
     * @param eventID
     * @param params
     */
    public static void onEvent(Context context, String eventID, String... params) {
        // Any exception in parsing or sending, such as a null element in params, is caught here,
        // and the event is not sent.
        try {
            HashMap<String, String> map = new HashMap<>();
            // Null or empty params still send the event, with an empty map.
            if (params != null && params.length > 0) {
                for (String value : params) {
                    if (value.contains(":")) {
                        String[] key_v = value.split(":");
                        // split drops trailing empty strings, so "a:" gives one part and is
                        // skipped, as is "a:b:c" with three parts; ":b" passes with key "". A
                        // repeated key keeps its last value.
                        if (key_v.length == 2) {
                            map.put(key_v[0], key_v[1]);
                        }
                    }
                }
            }
            MobclickAgent.onEvent(context, eventID, map);
        } catch (Exception e) {
        }
    }
}
