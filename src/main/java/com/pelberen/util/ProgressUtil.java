/*
 * Wraps one LoadingDialog, created for the context given to the constructor. It can show the
 * dialog with no title or with a message, close it, and set whether it can be cancelled. Showing
 * and closing check isShowing first, so a repeated show does not re-show an open dialog and a
 * close on a hidden one does nothing.
 */
package com.pelberen.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelberen.app.base.LoadingDialog;

/**
 * 模态框进度条工具类
 */
public class ProgressUtil {

    private LoadingDialog progressDialog;

    public ProgressUtil(Context context) {
        progressDialog = new LoadingDialog(context);
    }

    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            // Clears any title left over from an earlier showProgress(message).
            progressDialog.setTitle("");
            progressDialog.show();
        }
    }

    public void showProgress(String message) {
        // A null or empty message shows nothing at all, not even an untitled dialog.
        if (!TextUtils.isEmpty(message)) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.setTitle(message);
                progressDialog.show();
            }
        }
    }

    public void closeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    public void setCancelable(boolean isCancelable) {
        if (progressDialog != null) {
            progressDialog.setCancelable(isCancelable);
        }
    }
}
