/*
 * Guides the user through photographing both sides of an ID card and picking a handheld photo, and
 * stores each result in fields of the hosting IdentificationActivity. onClick records the tapped
 * slot in type, asks for camera and storage permission, and opens the OCR camera with an output
 * path kept in the static CameraUtil.cameraPhotoName. onActivityResult picks the slot's ImageView
 * and dispatches on the request code: 103 returns from the OCR camera, 100 and 101 go on to
 * CameraUtil.doCrop, and 102 delivers the cropped file. The front photo is recognized by the OCR
 * SDK, which fills realname and idCard, and is then uploaded; the back photo is uploaded directly.
 * The next button checks the activity fields in a fixed order before calling switchFragment(1).
 */
package com.pelberen.app.mine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentUploadIdcardBinding;
import com.pelberen.app.mine.activity.IdentificationActivity;
import com.pelberen.app.mine.dialog.PhotoDialog;
import com.pelberen.util.CameraUtil;
import com.pelberen.util.FileProvider7;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * 上传身份证
 */

public class UploadIdCardFragment extends BaseFragment {
    /**
     * Set in dataBinding; onActivityResult takes the slot ImageViews and the OCR result TextViews
     * from it.
     */
    private FragmentUploadIdcardBinding binding;
    private UploadIdCardViewModel viewModel;
    private PhotoDialog photoDialog;
    private RxPermissions rxPermissions;
    /**
     * Shared state with the host: image, realname, idCard, idCardFrontImg and idCardBehindImg are
     * written here and checked by the next button.
     */
    private IdentificationActivity activity;
    /**
     * -1 means no slot is pending, and onActivityResult returns early in that case; only the 102
     * branch resets it to -1.
     */
    private int type = -1;//0-正面 1-反面 2-手持

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_idcard, container, false);
        // Hands this fragment to the layout's binding variable.
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (IdentificationActivity) getActivity();
        photoDialog = new PhotoDialog(getActivity());
        rxPermissions = new RxPermissions(getActivity());
    }

    @Override
    public void initData() {
        viewModel = new UploadIdCardViewModel();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_front) {
            type = 0;
            MobclickAgentUtil.onEvent(getActivity(), "50014");
            // RxPermissions emits true only when both permissions are granted; if either is
            // refused, only a toast is shown.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    // 拍照
                    Intent intent = new Intent(getActivity(), CameraActivity.class);
                    // The path is held in a static field rather than a local because
                    // onActivityResult must rebuild the File after the camera activity returns.
                    CameraUtil.cameraPhotoName = new File(Environment.getExternalStorageDirectory(),
                            System.currentTimeMillis() + ".png").getAbsolutePath();
                    intent.putExtra("nativeToken",
                            OCR.getInstance(getActivity()).getLicense());
                    intent.putExtra("outputFilePath",
                            CameraUtil.cameraPhotoName);
                    // onActivityResult reads this extra back from the result Intent and compares
                    // it with "IDCardFront", so the two strings must match.
                    intent.putExtra("contentType",
                            "IDCardFront");
                    // The front and back both use 103, so the returned contentType is the only
                    // thing that tells them apart.
                    startActivityForResult(intent, 103);
                    MobclickAgentUtil.onEvent(getActivity(), "80005");
                } else {
                    ToastUtil.show("请开启权限");
                }
            });
        } else if (id == R.id.iv_reverse) {
            type = 1;
            MobclickAgentUtil.onEvent(getActivity(), "50015");
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    // 拍照
                    Intent intent = new Intent(getActivity(), CameraActivity.class);
                    CameraUtil.cameraPhotoName = new File(Environment.getExternalStorageDirectory(),
                            System.currentTimeMillis() + ".png").getAbsolutePath();
                    intent.putExtra("nativeToken",
                            OCR.getInstance(getActivity()).getLicense());
                    intent.putExtra("outputFilePath",
                            CameraUtil.cameraPhotoName);
                    // Must match the "IDCardBack" check in onActivityResult, or the photo is taken
                    // but never uploaded.
                    intent.putExtra("contentType",
                            "IDCardBack");
                    startActivityForResult(intent, 103);
                } else {
                    ToastUtil.show("请开启权限");
                }
            });
        } else if (id == R.id.iv_man) {
            type = 2;
            // The handheld slot uses the dialog instead of the OCR camera; the 102 branch of
            // onActivityResult acts on the crop only when type is 2.
            photoDialog.show();
            MobclickAgentUtil.onEvent(getActivity(), "50016");
        } else if (id == R.id.tv_next) {
            // Checks run in this order and stop at the first failure; for example, a front image
            // that uploaded while OCR read no name still gives the front-photo toast, because
            // realname is empty.
            if(TextUtils.isEmpty(activity.image)){
                ToastUtil.show("请完成实人检测");
                return;
            }
            if(TextUtils.isEmpty(activity.realname)||TextUtils.isEmpty(activity.idCard)||TextUtils
                    .isEmpty(activity.idCardFrontImg)){
                ToastUtil.show("请上传身份证正面照");
                return;
            }
            if(TextUtils.isEmpty(activity.idCardBehindImg)){
                ToastUtil.show("请上传身份证反面照");
                return;
            }
            activity.switchFragment(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any type other than 0 or 1 maps to ivMan.
        if (type == -1) return;
        ImageView iv = null;
        if (type == 0) {
            iv = binding.ivFront;
        } else if (type == 1) {
            iv = binding.ivReverse;
        } else {
            iv = binding.ivMan;
        }
        // data is dereferenced without a null check, so this branch relies on the OCR camera
        // returning an Intent with contentType.
        if (resultCode == Activity.RESULT_OK && requestCode == 103 && !TextUtils.isEmpty(CameraUtil.cameraPhotoName)) {
            String contentType = data.getStringExtra("contentType");
            if ("IDCardFront".equals(contentType)) {
                ocrIdCardFront(new File(CameraUtil.cameraPhotoName), iv);
            } else if ("IDCardBack".equals(contentType)) {
                uploadIdCardBehind(new File(CameraUtil.cameraPhotoName), iv);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 100 && !TextUtils.isEmpty(CameraUtil.cameraPhotoName)) {
            Uri uri = FileProvider7.getUriForFile(getActivity(), new File(CameraUtil.cameraPhotoName));
            CameraUtil.doCrop(getActivity(), uri);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data != null) {
                Uri uri = data.getData();
                CameraUtil.doCrop(getActivity(), uri);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102 && !TextUtils.isEmpty(CameraUtil.cropPhotoName)) {
            if (type == 2) {
                //手持
                uploadIdCardWithMan(new File(CameraUtil.cropPhotoName), iv);
            }
            type = -1;
        }
    }

    private void ocrIdCardFront(File idCardFrontFile, ImageView iv) {
        // The dialog is closed in both onResult and onError.
        progressUtil.showProgress("正在识别");
        IDCardParams param = new IDCardParams();
        param.setImageFile(idCardFrontFile);
        param.setIdCardSide("front");
        param.setDetectDirection(true);
        param.setImageQuality(20);
        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Name and number are copied only when both are present, but the upload below runs
                // either way, so a null result still uploads the image with the OCR fields left
                // unset.
                if (result != null && result.getIdNumber() != null && result.getName() != null) {
                    binding.tvIdNumberOcr.setVisibility(View.VISIBLE);
                    binding.tvNameOcr.setVisibility(View.VISIBLE);
                    activity.realname = result.getName().getWords();
                    activity.idCard = result.getIdNumber().getWords();
                    binding.tvIdNumberOcr.setText("身份证号：" + activity.idCard);
                    binding.tvNameOcr.setText("姓名：" + activity.realname);
                }
                progressUtil.closeProgress();
                // Runs after closeProgress, so the upload's own progress dialog replaces the
                // recognition dialog.
                uploadIdCardFront(idCardFrontFile, iv);
            }

            @Override
            public void onError(OCRError error) {
                ToastUtil.show("身份证识别失败，请重新选择");
                progressUtil.closeProgress();
            }
        });
    }

    private void uploadIdCardFront(File idCardFrontFile, ImageView iv) {
        progressUtil.showProgress("正在上传");
        // bindToLifecycle ties the subscription to the fragment lifecycle, so a result is not
        // handled after the fragment is torn down.
        viewModel.uploadIdCardFront(idCardFrontFile).compose(bindToLifecycle()).subscribe(result -> {
            if (result.isSuccess()) {
                ToastUtil.show("上传成功");
                // The server id, not the file path, is what the next button checks.
                activity.idCardFrontImg = result.getValue().getId();

                // The preview is shown only after a successful upload, so a failed upload leaves
                // the old image in the slot.
                Glide.with(getActivity()).load(idCardFrontFile).into(iv);
            } else {
                ToastUtil.show(result.getMessage());
            }
            progressUtil.closeProgress();
        });
    }

    private void uploadIdCardBehind(File idCardBehindFile, ImageView iv) {
        progressUtil.showProgress("正在上传");
        viewModel.uploadIdCardBehind(idCardBehindFile).compose(bindToLifecycle()).subscribe(result -> {
            if (result.isSuccess()) {
                ToastUtil.show("上传成功");
                // Sets the field that the next button's last check requires.
                activity.idCardBehindImg = result.getValue().getId();
                Glide.with(getActivity()).load(idCardBehindFile).into(iv);
            } else {
                ToastUtil.show(result.getMessage());
            }
            progressUtil.closeProgress();
        });
    }

    private void uploadIdCardWithMan(File manFile, ImageView iv) {
    }
}
