/*
 * Dialog built from dialog_reg_warn and centred on screen. Its continue button only closes it. Its
 * leave button closes it and also finishes the host when the dialog's context is an Activity.
 */
package com.pelberen.app.login;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;

/**
 * Asked when leaving account opening: continue keeps the screen, leave finishes it.
 */
public class RegWarnDialog extends BaseDialog {

    public RegWarnDialog(Context context) {
        super(context, R.layout.dialog_reg_warn);
        setWindowParam(0.8f, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_continue).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_leave).setOnClickListener(v -> {
            dismiss();
            // With a non-Activity context only the dialog is dismissed.
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        });
    }

    @Override
    public void initData() {
    }
}
