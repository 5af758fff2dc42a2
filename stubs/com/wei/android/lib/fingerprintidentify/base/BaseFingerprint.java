// Stand-in for the FingerprintIdentify library's BaseFingerprint: holds the identify listener type.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {
    public interface FingerprintIdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }
}
