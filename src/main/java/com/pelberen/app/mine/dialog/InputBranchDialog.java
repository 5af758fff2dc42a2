/*
 * A centred dialog that collects a branch name and a branch address. Confirm checks both fields
 * after trimming, branch first. An empty field shows its own toast and keeps the dialog open. When
 * both are filled, the trimmed values go to the optional OnSureClick listener and the dialog
 * closes. Cancel closes it without calling the listener.
 */
package com.pelberen.app.mine.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.util.ToastUtil;

public class InputBranchDialog extends BaseDialog implements View.OnClickListener {

    EditText etBranch;
    EditText etBranchAddress;
    TextView tvCancel;
    TextView tvSure;
    /**
     * Optional callback; if it is unset, a valid confirm just dismisses.
     */
    private OnSureClick onSureClick;

    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    /**
     * Receives both values already trimmed and never empty.
     */
    public interface OnSureClick {
        void onSure(String branch, String branchAddress);
    }

    public InputBranchDialog(Context context) {
        super(context, R.layout.dialog_input_branch);
        setWindowParam(0.8f, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        etBranch = findViewById(R.id.et_branch);
        etBranchAddress = findViewById(R.id.et_branch_address);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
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
            case R.id.tv_sure:
                // Trimming first means input made only of spaces counts as empty. For example, "
                // " gives the branch prompt and return skips dismiss.
                if (TextUtils.isEmpty(etBranch.getText().toString().trim())) {
                    ToastUtil.show(mContext.getString(R.string.input_branch));
                    return;
                } else if (TextUtils.isEmpty(etBranchAddress.getText().toString().trim())) {
                    ToastUtil.show(mContext.getString(R.string.input_branch_address));
                    return;
                }
                if (onSureClick != null) {
                    // Values are trimmed again here, so the listener gets exactly the strings that
                    // passed validation.
                    onSureClick.onSure(etBranch.getText().toString().trim(), etBranchAddress.getText().toString().trim());
                }
                dismiss();
                break;
        }
    }
}
