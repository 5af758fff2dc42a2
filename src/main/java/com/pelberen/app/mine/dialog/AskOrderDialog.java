/*
 * A centred yes/no dialog whose message is set from outside and whose confirm action is handed to
 * a caller-supplied listener. Cancel only dismisses. Confirm calls the listener if one is set and
 * then dismisses. tvTips is assigned in initView, so setTips works only after initView has run.
 */
package com.pelberen.app.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;

public class AskOrderDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Assigned in initView; stays null until then.
     */
    TextView tvTips;

    public interface OnSureListener {
        void onSure();
    }

    /**
     * Optional; when it is null, confirm simply closes the dialog.
     */
    private OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public AskOrderDialog(Context context) {
        super(context, R.layout.dialog_ask_order);
        setWindowParam(0.8f, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        tvTips = findViewById(R.id.tv_tips);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_sure = findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Needs initView to have run first, since tvTips is only looked up there.
     */
    public void setTips(String tipString) {
        tvTips.setText(tipString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The listener runs before dismiss, so it sees the dialog still showing.
                if (onSureListener != null) {
                    onSureListener.onSure();
                }
                dismiss();
                break;
        }
    }
}
