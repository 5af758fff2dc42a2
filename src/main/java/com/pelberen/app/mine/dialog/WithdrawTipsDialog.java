/*
 * Shows a withdrawal tip dialog whose single confirm button closes it.
 */
package com.pelberen.app.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;

public class WithdrawTipsDialog extends BaseDialog implements View.OnClickListener {

    public WithdrawTipsDialog(Context context) {
        super(context, R.layout.dialog_withdraw_tip);
        setWindowParam(0.9f, -2, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        TextView sureTv = findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Registered only on tv_sure, so the clicked view is not checked and any click dismisses.
     */
    @Override
    public void onClick(View v) {

        dismiss();
    }
}
