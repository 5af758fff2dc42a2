/*
 * Shows a withdrawal-success dialog with cancel, confirm and close controls, and forwards their
 * clicks to an optional OnClickListener.
 */
package com.pelberen.app.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;

public class WithdrawSuccessDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Optional. When it is null, cancel does nothing and confirm only dismisses.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public WithdrawSuccessDialog(Context context) {
        super(context, R.layout.dialog_withdraw_success);
        setWindowParam(0.9f, -2, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        TextView cancelTv = findViewById(R.id.tv_cancel);
        TextView sureTv = findViewById(R.id.tv_sure);
        cancelTv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
        // The close icon dismisses the dialog without telling the listener.
        view.findViewById(R.id.iv_close).setOnClickListener(v->dismiss());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel tells the listener but does not dismiss, so the dialog stays open unless
                // the listener closes it.
                if (onClickListener != null) {
                    onClickListener.onCancel();

                }
                break;
            case R.id.tv_sure:
                // Confirm notifies the listener first and then always dismisses, even when no
                // listener is set.
                if (onClickListener != null) {
                    onClickListener.onSure();
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {

        void onCancel();

        void onSure();
    }
}
