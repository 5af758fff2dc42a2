/*
 * Runs a fingerprint check as soon as the screen starts. initData tests the hardware and the
 * enrolled fingerprints; if either is missing it shows a toast and falls back at once. Otherwise
 * it shows VerifyFingerErrorDialog and hands it the FingerprintIdentify instance. The dialog's
 * onSuccess finishes this screen, and onFail calls fallback, which picks the gesture lock or
 * LoginActivity by PreferenceUtil.isGestureLogin() and then finishes. onDestroy cancels any
 * identification still running.
 */
package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityFingerLoginBinding;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.mine.dialog.VerifyFingerErrorDialog;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.ToastUtil;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

/**
 * Fingerprint lock screen shown over the app while logged in. A match closes it; running out of
 * tries, cancelling or a device without usable fingerprints falls back to the gesture lock when
 * that is on, else to the password login. The back key is ignored.
 */
public class FingerLoginActivity extends BaseActivity {

    private ActivityFingerLoginBinding binding;
    private FingerprintIdentify mFingerprintIdentify;
    private VerifyFingerErrorDialog verifyDialog;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finger_login);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // The gesture link shows only when gesture login is on, matching what fallback would open.
        binding.tvGestureLogin.setVisibility(PreferenceUtil.isGestureLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        mFingerprintIdentify = new FingerprintIdentify(this);
        if (!mFingerprintIdentify.isHardwareEnable() || !mFingerprintIdentify.isRegisteredFingerprint()) {
            ToastUtil.show("指纹不可用，请使用其他方式登录");
            // Returns before verifyDialog is created, so it stays null; onClick checks for that.
            fallback();
            return;
        }
        verifyDialog = new VerifyFingerErrorDialog(this);
        verifyDialog.setOnVerifySuccess(new VerifyFingerErrorDialog.OnVerifySuccessListener() {
            @Override
            public void onSuccess() {
                verifyDialog.dismiss();
                finish();
            }

            @Override
            public void onFail() {
                verifyDialog.dismiss();
                fallback();
            }
        });
        verifyDialog.show();
        verifyDialog.setmFingerprintCore(mFingerprintIdentify);
    }

    private void fallback() {
        // Gesture lock when it is enabled, otherwise the password login; finish removes this lock
        // screen either way.
        startActivity(PreferenceUtil.isGestureLogin() ? GestureLoginActivity.class : LoginActivity.class);
        finish();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_gesture_login) {
            // Null when fingerprints were unusable and initData returned early.
            if (verifyDialog != null) {
                verifyDialog.dismiss();
            }
            startActivity(GestureLoginActivity.class);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onDestroy() {
        // Null only if initData never ran.
        if (mFingerprintIdentify != null) {
            mFingerprintIdentify.cancelIdentify();
        }
        super.onDestroy();
    }
}
