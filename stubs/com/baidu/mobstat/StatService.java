// Stand-in for the Baidu Mobile Stat SDK's StatService: analytics are not sent from here.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    private StatService() {
    }

    public static void setUserId(Context context, String userId) {
    }
}
