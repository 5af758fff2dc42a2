/*
 * Shows a fingerprint retry dialog that cannot be cancelled and tells an OnVerifySuccessListener
 * whether the user matched or gave up. The caller passes a FingerprintIdentify instance to
 * setmFingerprintCore, which starts matching and updates the remaining-tries text on each
 * mismatch. The cancel button and a failure while the device is not locked both report onFail.
 * Unlike VerifyFingerDialog, it never dismisses itself, so closing it is left to the listener.
 */
package com.pelberen.app.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.util.ToastUtil;
import com.pelberen.util.fingerprint.FingerprintCore;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class VerifyFingerErrorDialog extends BaseDialog {


    /**
     * Assigned in initView. Every callback that writes to it assumes the view has already been set
     * up.
     */
    TextView tvCount;


    /**
     * Attempt budget read and changed only by mResultListener.
     */
    private int count = 5;

    private OnVerifySuccessListener onVerifySuccessListener;

    public void setOnVerifySuccess(OnVerifySuccessListener onVerifySuccessListener) {
        this.onVerifySuccessListener = onVerifySuccessListener;
    }

    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {

            ToastUtil.show("指纹识别成功");
            if (onVerifySuccessListener != null) {
                onVerifySuccessListener.onSuccess();
            }

        }

        @Override
        public void onAuthenticateFailed(int helpId) {
            // Each failure spends one try. Starting at 5, the fifth failure brings count to 0,
            // which reports onFail and returns before the text is updated, so the label last reads
            // 1 remaining try.
            count--;
            if (count <= 0) {
                if (onVerifySuccessListener != null) {
                    onVerifySuccessListener.onFail();
                }
                return;
            }
            tvCount.setText("指纹不匹配，还可尝试" + count + "次");
        }

        @Override
        public void onAuthenticateError(int errMsgId) {

        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {

        }
    };

    public VerifyFingerErrorDialog(Context context) {
        super(context, R.layout.dialog_verify_finger_error);
        setWindowParam(0.8f, -2, Gravity.CENTER, 0);
        setCancelable(false);
    }

    @Override
    public void initView() {
        tvCount = findViewById(R.id.tv_count);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // Cancel only reports onFail. The dialog stays open until the listener dismisses it.
        tvCancel.setOnClickListener(v -> {
            if (onVerifySuccessListener != null) {
                onVerifySuccessListener.onFail();
            }


        });
    }

    @Override
    public void initData() {

    }

    /**
     * Starts matching with a limit of 5 attempts, and the availableTimes passed to onNotMatch is
     * shown as the number of tries left. When the device is locked, only a toast appears and the
     * listener is not told. Any other failure reports onFail.
     */
    public void setmFingerprintCore(FingerprintIdentify mFingerprintIdentify) {

        if (mFingerprintIdentify != null) {
            mFingerprintIdentify.startIdentify(5, new BaseFingerprint.FingerprintIdentifyListener() {
                @Override
                public void onSucceed() {
                    ToastUtil.show("指纹识别成功");

                    if (onVerifySuccessListener != null) {
                        onVerifySuccessListener.onSuccess();
                    }

                }

                @Override
                public void onNotMatch(int availableTimes) {
                    tvCount.setText("指纹不匹配，还可尝试" + availableTimes + "次");
                }

                @Override
                public void onFailed(boolean isDeviceLocked) {
                    if (isDeviceLocked) {
                        ToastUtil.show("指纹硬件被暂时锁定，请1分钟后重试");
                    } else {
                        if (onVerifySuccessListener != null) {
                            onVerifySuccessListener.onFail();
                        }


                    }
                }

                @Override
                public void onStartFailedByDeviceLocked() {

                }
            });
        }
    }

    public interface OnVerifySuccessListener {
        void onSuccess();

        void onFail();
    }
}
