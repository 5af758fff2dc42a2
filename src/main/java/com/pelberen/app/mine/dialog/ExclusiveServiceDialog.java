/*
 * A dialog that shows a contact id fetched from MineViewModel and lets the user copy it. initData
 * requests the value and writes it into tv_wechat only when the result succeeds and is non-empty.
 * The copy action ignores an empty field. Otherwise it puts the text on the clipboard, shows a
 * toast, dismisses, and tries to open the app registered under the package name given in the code.
 */
package com.pelberen.app.mine.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.util.ToastUtil;

public class ExclusiveServiceDialog extends BaseDialog {

    ImageView iv_close;
    TextView tv_wechat, tv_copy;
    MineViewModel mineViewModel;

    public ExclusiveServiceDialog(Context context) {
        super(context, R.layout.dialog_exclusive_service);
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        iv_close = findViewById(R.id.iv_close);
        tv_wechat = findViewById(R.id.tv_wechat);
        tv_copy = findViewById(R.id.tv_copy);
        iv_close.setOnClickListener(v -> dismiss());
        tv_copy.setOnClickListener(v -> {
            // Before the fetch completes, or when it failed, the field is empty and a tap on copy
            // does nothing.
            if (TextUtils.isEmpty(tv_wechat.getText().toString()))
                return;
            // Any exception from the clipboard or the app launch is caught and dropped, so a
            // failed launch can still follow a successful copy and dismiss.
            try {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("wechat", tv_wechat.getText().toString());
                cm.setPrimaryClip(clipData);
                ToastUtil.show(mContext.getString(R.string.copy_success));
                dismiss();
                Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                mContext.startActivity(intent);
            } catch (Exception e) {

            }
        });
    }

    @Override
    public void initData() {
        // A new view model is created on each initData call, and the result arrives through the
        // subscription rather than being returned.
        mineViewModel = new MineViewModel();
        mineViewModel.getExclusiveWechat().subscribe(result -> {
            // A failed or empty result leaves whatever text tv_wechat already had.
            if (result.isSuccess() && !TextUtils.isEmpty(result.getValue())) {
                tv_wechat.setText(result.getValue());
            }
        });
    }
}
