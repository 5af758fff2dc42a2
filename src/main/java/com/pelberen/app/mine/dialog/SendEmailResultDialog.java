/*
 * A centred result dialog that shows an email address set by the caller. Its only button dismisses
 * the dialog and finishes the host Activity. Because of that cast, the dialog must be created with
 * an Activity context.
 */
package com.pelberen.app.mine.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;

public class SendEmailResultDialog extends BaseDialog {

    TextView tv_email;

    public SendEmailResultDialog(Context context) {
        super(context, R.layout.dialog_send_email_result);
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        tv_email = findViewById(R.id.tv_email);
        TextView tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            // Dismiss comes before finish, so the dialog is closed before its Activity is torn
            // down.
            dismiss();
            ((Activity) mContext).finish();
        });
    }

    /**
     * tv_email is looked up in initView, so this must be called after initView has run.
     */
    public void setEmail(String emailString) {
        tv_email.setText(emailString);
    }

    @Override
    public void initData() {
    }
}
