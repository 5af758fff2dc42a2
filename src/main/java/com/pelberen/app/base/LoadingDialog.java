/*
 * A small, centered, cancelable loading dialog whose message comes from setTitle.
 */
package com.pelberen.app.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelberen.app.R;

public class LoadingDialog extends BaseDialog {

    TextView tvMessage;

    public LoadingDialog(Context context) {
        super(context, R.layout.dialog_loading);

        // Wraps its content in both directions and centers the window.
        setWindowParam(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);

        setCancelable(true);
    }

    @Override
    public void initView() {
        tvMessage = findViewById(R.id.tv_message);
    }

    public void setTitle(String title) {
        // A null or empty title falls back to the default waiting message.
        if (TextUtils.isEmpty(title)) {
            tvMessage.setText("请稍等...");
        } else {
            tvMessage.setText(title);
        }
    }

    @Override
    public void initData() {

    }
}
