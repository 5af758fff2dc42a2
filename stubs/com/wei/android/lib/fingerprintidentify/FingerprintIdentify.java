// Stand-in for the FingerprintIdentify library: no fingerprint hardware here. It reports no
// hardware and no enrolled finger, and an identify attempt fails at once (not locked).
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {
    public FingerprintIdentify(Context context) {
    }

    public boolean isHardwareEnable() {
        return false;
    }

    public boolean isRegisteredFingerprint() {
        return false;
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.FingerprintIdentifyListener listener) {
        if (listener != null) listener.onFailed(false);
    }

    public void resumeIdentify() {
    }

    public void cancelIdentify() {
    }
}
