/*
 * A bottom sheet offering album, camera or cancel. The constructor casts the context to Activity
 * to build RxPermissions, so the dialog must be created from an Activity. Album asks for storage
 * permission; camera asks for camera and storage together. Each request calls CameraUtil on the
 * host context when it is granted and shows a toast when it is denied. Every tap dismisses at
 * once, before the permission result arrives.
 */
package com.pelberen.app.mine.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.util.CameraUtil;
import com.pelberen.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PhotoDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Tied to the host Activity, so permission results come back through that Activity after this
     * dialog is gone.
     */
    private RxPermissions rxPermissions;

    public PhotoDialog(Context context) {
        super(context, R.layout.dialog_photo);
        setWindowParam(WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, R.style.style_dialog_anim);
        // Throws ClassCastException if the context is not an Activity.
        rxPermissions = new RxPermissions((Activity) context);
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_album:
                // The result is delivered later; the lambda uses mContext, not the dialog's views,
                // so it still works after dismiss.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                CameraUtil.openGallery(mContext);
                            } else {
                                ToastUtil.show(mContext.getString(R.string.open_auth));
                            }
                        });
                break;
            case R.id.tv_camera:
                // Requesting both together yields a single boolean that is true only when both
                // permissions are granted.
                rxPermissions.request(Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                CameraUtil.openCamera(mContext);
                            } else {
                                ToastUtil.show(mContext.getString(R.string.open_auth));
                            }
                        });
                break;
            // Cancel has no case-specific work and falls through to the shared dismiss below.
            case R.id.tv_cancel:
                break;
        }
        // Runs for every id, including right after a permission request is started.
        dismiss();
    }
}
