/*
 * Declares only the fingerprint listener: success, failure, error by id, and whether starting
 * worked.
 */
package com.pelberen.util.fingerprint;

/**
 * Fingerprint check callbacks.
 */
public class FingerprintCore {

    public interface IFingerprintResultListener {
        void onAuthenticateSuccess();

        void onAuthenticateFailed(int helpId);

        void onAuthenticateError(int errMsgId);

        void onStartAuthenticateResult(boolean isSuccess);
    }
}
