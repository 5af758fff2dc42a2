// Stand-in for the FingerprintIdentify library: identification through the platform's
// FingerprintManager only (no vendor SDKs). Without a sensor or an enrolled finger it reports so
// and an identify attempt fails at once (not locked).
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

@SuppressWarnings("deprecation")
public class FingerprintIdentify {
    private final FingerprintManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseFingerprint.FingerprintIdentifyListener listener;
    private CancellationSignal signal;
    private int maxTimes, failedTimes;

    public FingerprintIdentify(Context context) {
        FingerprintManager m = null;
        try {
            m = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        } catch (RuntimeException ignored) {
        }
        manager = m;
    }

    public boolean isHardwareEnable() {
        try {
            return manager != null && manager.isHardwareDetected();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public boolean isRegisteredFingerprint() {
        try {
            return isHardwareEnable() && manager.hasEnrolledFingerprints();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.FingerprintIdentifyListener listener) {
        cancelIdentify();
        this.listener = listener;
        maxTimes = maxAvailableTimes;
        failedTimes = 0;
        if (!isRegisteredFingerprint()) {
            if (listener != null) listener.onFailed(false);
            return;
        }
        authenticate();
    }

    public void resumeIdentify() {
        if (listener != null && signal == null && failedTimes < maxTimes && isRegisteredFingerprint()) {
            authenticate();
        }
    }

    public void cancelIdentify() {
        if (signal != null) {
            CancellationSignal s = signal;
            signal = null;
            s.cancel();
        }
    }

    private void authenticate() {
        final CancellationSignal s = new CancellationSignal();
        signal = s;
        manager.authenticate(null, s, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (signal != s) return;
                signal = null;
                if (listener != null) listener.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                if (signal != s) return;
                failedTimes++;
                if (failedTimes < maxTimes) {
                    if (listener != null) listener.onNotMatch(maxTimes - failedTimes);
                    return;
                }
                cancelIdentify();
                if (listener != null) listener.onFailed(false);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (signal != s) return;
                signal = null;
                if (listener != null) {
                    // A lockout error is always reported here as onFailed(true), and
                    // onStartFailedByDeviceLocked is never called. The FingerprintIdentify library
                    // instead calls onStartFailedByDeviceLocked when the lockout comes before any
                    // failed try.
                    listener.onFailed(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                            || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT);
                }
            }
        }, handler);
    }
}
