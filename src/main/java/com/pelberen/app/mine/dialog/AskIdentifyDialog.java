/*
 * A centred prompt dialog offering to open IdentificationActivity. Cancel closes it. The
 * tv_indentify action starts that activity with an explicit Intent built from the dialog's
 * context, then dismisses. No data is loaded, so initData stays empty.
 */
package com.pelberen.app.mine.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.app.mine.activity.IdentificationActivity;

public class AskIdentifyDialog extends BaseDialog implements View.OnClickListener {

    public AskIdentifyDialog(Context context) {
        super(context, R.layout.dialog_ask_identify);
        setWindowParam(0.8f, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_indentify = findViewById(R.id.tv_indentify);
        tv_cancel.setOnClickListener(this);
        tv_indentify.setOnClickListener(this);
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
            case R.id.tv_indentify:
                // The Intent is built on getContext() and carries no extras; the activity is
                // launched first and the dialog is closed afterwards.
                getContext().startActivity(new Intent(getContext(), IdentificationActivity.class));
                dismiss();
                break;
        }
    }
}
