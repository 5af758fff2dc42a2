// Stand-in for the JVerification SDK (carrier one-click login): not available here. It reports
// that verification is unusable, and a login attempt fails with code 6001 so the caller's own
// path (password or SMS login) runs.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    public static final int CODE_UNAVAILABLE = 6001;

    private JVerificationInterface() {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        if (listener != null) listener.onResult(CODE_UNAVAILABLE, "一键登录不可用", null);
    }
}
