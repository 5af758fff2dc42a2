// Stand-in for the JPush SDK's JPushInterface: push is not available here, so there is no
// registration id (an empty one).
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
