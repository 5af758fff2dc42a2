/*
 * Keeps a list of codes in the "Profit" preferences as one string in which each code is followed
 * by ";", for example "a;b;". addSelf, deleteSelf and isAdded all test for a code by searching ";"
 * plus the list for ";code;", which matches whole entries only.
 */
package com.pelberen.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelberen.app.TheApplication;

public class SelfSpUtil {
    public static final String KEY = "self";

    public static String getSelf() {
        // Needs TheApplication.instance to be set; the list defaults to "".
        SharedPreferences sp = TheApplication.instance.getSharedPreferences("Profit", Context.MODE_PRIVATE);
        return sp.getString(KEY, "");
    }

    /**
     * 获取自选合约列表
     */
    public static String[] getSelfList() {
        String self = getSelf();
        // An empty store gives an array holding one empty string, not an empty array. "a;b;" gives
        // ["a","b"] because trailing empties are dropped.
        return self.split(";");
    }

    /**
     * 添加自选合约
     */
    public static void addSelf(String code) {
        SharedPreferences sp = TheApplication.instance.getSharedPreferences("Profit", Context.MODE_PRIVATE);
        String self = getSelf();
        // Each entry is compared whole, with its separators, so only an equal stored code
        // counts as present.
        if (!(";" + self).contains(";" + code + ";")) {
            // Appending the code and then ";" keeps every entry ended by a separator; "a;" plus
            // "b" gives "a;b;".
            StringBuffer sb = new StringBuffer(self).append(code).append(";");
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(KEY, sb.toString());
            editor.commit();
        }
    }

    /**
     * 删除自选合约
     */
    public static void deleteSelf(String code) {
        SharedPreferences sp = TheApplication.instance.getSharedPreferences("Profit", Context.MODE_PRIVATE);
        String self = getSelf();
        // Example: deleting "b" from "a;b;c;" turns ";a;b;c;" into ";a;c;". substring(1) then
        // removes the added leading ";" and stores "a;c;".
        if ((";" + self).contains(";" + code + ";")) {
            SharedPreferences.Editor editor = sp.edit();
            // Removes every whole entry equal to code, with its ";".
            editor.putString(KEY, (";" + self).replace(";" + code + ";", ";").substring(1));
            editor.commit();
        }
    }

    /**
     * 判断是否自选
     */
    public static boolean isAdded(String code) {
        // An empty store returns false before any searching.
        if (TextUtils.isEmpty(getSelf())) {
            return false;
        }
        // The same whole-entry comparison as addSelf.
        if ((";" + getSelf()).contains(";" + code + ";")) {
            return true;
        }
        return false;
    }
}
