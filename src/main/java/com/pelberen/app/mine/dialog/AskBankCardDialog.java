/*
 * A centred confirmation dialog with two actions. Cancel just closes it. The tv_indentify action
 * opens UpdateBankCardActivity through its static starter with argument 0, then closes the dialog.
 * Layout and window parameters are fixed in the constructor, and listeners are attached in
 * initView.
 */
package com.pelberen.app.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.app.mine.activity.UpdateBankCardActivity;

public class AskBankCardDialog extends BaseDialog implements View.OnClickListener {

    public AskBankCardDialog(Context context) {
        super(context, R.layout.dialog_ask_bankcard);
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
        // Only the two registered ids reach this switch, so any other view id is ignored.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_indentify:
                // The activity is started before dismiss, while the dialog's context is still in
                // hand.
                UpdateBankCardActivity.startActivity(getContext(), 0);
                dismiss();
                break;
        }
    }
}
