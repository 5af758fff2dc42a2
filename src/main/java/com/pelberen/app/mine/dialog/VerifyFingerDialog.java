/*
 * Shows a dialog that cannot be cancelled and runs a fingerprint match with a FingerprintIdentify
 * instance supplied by the caller. It reports a match through OnVerifySuccessListener. The caller
 * builds the dialog, registers the listener and then passes the instance to setmFingerprintCore,
 * which starts identification at once. The cancel button stops it and closes the dialog.
 */
package com.pelberen.app.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.util.ToastUtil;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class VerifyFingerDialog extends BaseDialog {


    /**
     * Kept only so the cancel button can stop the running identification. It is cleared to null
     * after cancelling, so a second tap only dismisses.
     */
    private FingerprintIdentify mFingerprintIdentify;

    private OnVerifySuccessListener onVerifySuccessListener;

    public void setOnVerifySuccess(OnVerifySuccessListener onVerifySuccessListener) {
        this.onVerifySuccessListener = onVerifySuccessListener;
    }

    public VerifyFingerDialog(Context context) {
        super(context, R.layout.dialog_verify_finger);
        setWindowParam(0.8f, -2, Gravity.CENTER, 0);
        // The back key and taps outside cannot close it, so it ends only through the cancel button
        // or a successful match.
        setCancelable(false);
    }

    @Override
    public void initView() {
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            if (mFingerprintIdentify != null) {
                mFingerprintIdentify.cancelIdentify();
                mFingerprintIdentify = null;
            }

            dismiss();
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Stores the instance for cancelling and starts matching right away; passing null only clears
     * the field. The first argument of startIdentify sets the attempt limit to 100. A mismatch
     * only shows a retry toast. A failure while the device is not locked shows nothing.
     */
    public void setmFingerprintCore(FingerprintIdentify mFingerprintIdentify) {
                this.mFingerprintIdentify = mFingerprintIdentify;
                if (mFingerprintIdentify != null) {
                    mFingerprintIdentify.resumeIdentify();
                    mFingerprintIdentify.startIdentify(100, new BaseFingerprint.FingerprintIdentifyListener() {
                        @Override
                        public void onSucceed() {
                            ToastUtil.show("指纹识别成功");
                            // The dialog is dismissed first and then the listener is told. The
                            // listener is read only when the match happens, so it may be
                            // registered any time before that.
                            dismiss();
                            if (onVerifySuccessListener != null) {
                                onVerifySuccessListener.onSuccess();
                            }

                        }

                        @Override
                        public void onNotMatch(int availableTimes) {
                            ToastUtil.show("指纹识别失败，请重试！");
                        }

                        @Override
                        public void onFailed(boolean isDeviceLocked) {
                            if (isDeviceLocked) {
                                ToastUtil.show("指纹硬件被暂时锁定，请1分钟后重试");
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

    }

}
