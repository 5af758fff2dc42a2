/*
 * A centred prompt that offers to open the system fingerprint settings. Cancel only dismisses. The
 * setting action calls FingerprintUtil.openFingerPrintSettingPage with the dialog's context and
 * then dismisses.
 */
package com.pelberen.app.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.util.fingerprint.FingerprintUtil;

public class SettingFingerDialog extends BaseDialog implements View.OnClickListener {

    public SettingFingerDialog(Context context) {
        super(context, R.layout.dialog_setting_finger);
        setWindowParam(0.8f, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_setting).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_setting:
                // The settings page is opened first, and the dialog is closed afterwards whatever
                // that call does.
                FingerprintUtil.openFingerPrintSettingPage(getContext());
                dismiss();
                break;
        }
    }
}
