/*
 * Profile screen. It loads the user record on every resume and shows nickname, level, phone,
 * account, email, avatar, real-name and bank-card state, and it routes taps to the edit screens.
 * Nickname edits happen inline by swapping an info panel for an edit panel. Avatar changes go
 * through PhotoDialog, then camera or gallery, crop and upload, handled in onActivityResult.
 * mUserInfo holds the last loaded record and gates most taps, and each successful edit reloads it
 * so the views refresh.
 */
package com.pelberen.app.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.databinding.ActivityUserinfoBinding;
import com.pelberen.app.mine.dialog.PhotoDialog;
import com.pelberen.entity.UserInfo;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.ActivityManager;
import com.pelberen.util.CameraUtil;
import com.pelberen.util.FileProvider7;
import com.pelberen.util.GlideUtil;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.ToastUtil;

import java.io.File;

public class UserinfoActivity extends BaseActivity {

    private ActivityUserinfoBinding binding;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_userinfo);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        // Created here so onClick can show it; the chosen image comes back later through
        // onActivityResult.
        photoDialog = new PhotoDialog(this);
    }

    private UserInfoViewModel viewModel;
    /**
     * Null until the first load that returns a value; taps that need profile data return early
     * while it is null.
     */
    private UserInfo mUserInfo;

    @Override
    public void initData() {
        viewModel = new UserInfoViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up changes made in the phone, bank card, identity and
        // email screens when the user returns.
        getUserInfo();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar://用户头像
                if (mUserInfo == null) {
                    return;
                }

                photoDialog.show();
                MobclickAgentUtil.onEvent(this, "50008");
                break;
            case R.id.iv_edit://编辑昵称
                if (mUserInfo == null) {
                    return;
                }
                // Swaps in the edit panel; its field already holds the current nickname, set by
                // updateUserInfoView.
                binding.llEdit.setVisibility(View.VISIBLE);
                binding.llInfo.setVisibility(View.GONE);
                MobclickAgentUtil.onEvent(this, "50009");
                break;
            case R.id.tv_confirm_edit://提交昵称
                updateNickname();
                break;

            case R.id.ll_mt4://mt4账户信息
                // Opens a fixed web page and needs no loaded profile.
                H5Activity.startActivity(this, getString(R.string.account_intro),
                        "https://h5.company.example/app/spread.html");
                MobclickAgentUtil.onEvent(this, "50010");
                break;
            case R.id.ll_realname://绑定实名
                if (mUserInfo == null) {
                    return;
                }

                // Only statuses 0 and -1 open identification. For any other status the tap opens
                // nothing, but the event is still logged.
                if (mUserInfo.getCertStatus() == 0 || mUserInfo.getCertStatus() == -1) {
                    startActivity(IdentificationActivity.class);
                }
                MobclickAgentUtil.onEvent(this, "50011");
                break;

            case R.id.ll_phone://修改手机号
                if (mUserInfo == null) {
                    return;
                }
                // Needs only a loaded profile; the new number is entered on the next screen.
                startActivity(UpdatePhoneActivity.class);
                break;
            case R.id.ll_card://绑定银行卡
                if (mUserInfo == null) {
                    return;
                }

                // A status outside 0, -1 and 1, such as 2, opens nothing here. Verified users get
                // mode 0 to bind a first card or mode 1 to change an existing one.
                if (mUserInfo.getCertStatus() == 0 || mUserInfo.getCertStatus() == -1) {//未绑定,未实名
                    startActivity(IdentificationActivity.class);
                } else if (mUserInfo.getCertStatus() == 1) {//实名认证成功
                    if (TextUtils.isEmpty(mUserInfo.getBankCard())) {
                        //未绑定
                        UpdateBankCardActivity.startActivity(this, 0);
                    } else {
                        //已绑定
                        UpdateBankCardActivity.startActivity(this, 1);
                    }
                }
                MobclickAgentUtil.onEvent(this, "50012");
                break;
            case R.id.ll_email://绑定\修改邮箱
                // Not gated on the profile; before it loads, an empty string is passed as the
                // current email.
                EmailStep1Activity.startActivity(this,
                        mUserInfo != null ? mUserInfo.getEmail() : "");
                MobclickAgentUtil.onEvent(this, "50013");
                break;
            case R.id.tv_money:
                AccountManager.getInstance().toChurujin(this, 0);
                break;
        }
    }

    /**
     * 修改昵称
     */
    private void updateNickname() {
        String nickName = binding.etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show(getString(R.string.nickname_not_null));
            return;
        }

        progressUtil.showProgress();
        viewModel.updateNickname(nickName)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // On success the panels are swapped back and the profile reloaded so the info
                    // panel shows the new nickname. On failure the edit panel stays open with the
                    // typed text.
                    if (result.isSuccess()) {
                        binding.llEdit.setVisibility(View.GONE);
                        binding.llInfo.setVisibility(View.VISIBLE);
                        ToastUtil.show(getString(R.string.submit_success));
                        getUserInfo();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }

                    progressUtil.closeProgress();
                });
    }

    private void getUserInfo() {
        viewModel.userinfoFlowable
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // A result is used whenever it carries a value, without checking isSuccess. A
                    // result with no value leaves the previous record and views unchanged.
                    if (result.getValue() != null) {
                        mUserInfo = result.getValue();
                        updateUserInfoView();
                    }
                });
    }

    private void updateUserInfoView() {
        if (mUserInfo == null)
            return;

        //昵称
        binding.tvNickname.setText(getString(R.string.nickname) + mUserInfo.getNickname());
        binding.etNickname.setText(mUserInfo.getNickname());
        // Places the cursor after the prefilled nickname so editing continues at its end.
        binding.etNickname.setSelection(binding.etNickname.length());
        //用户等级
        binding.tvType.setText(mUserInfo.getAccountLevel());
        //手机号
        binding.tvPhone.setText(mUserInfo.getPhone());
        //mt4账号
        binding.tvMt4.setText(mUserInfo.getTranAccount());
        //邮箱
        binding.tvEmail.setText(mUserInfo.getEmail());
        //头像
        GlideUtil.loadAvatar(this, binding.ivAvatar, mUserInfo.getAvatar());

        //认证状态描述:0：未认证1：已认证2：认证中
        if (mUserInfo.getCertStatus() == 1) {
            //已认证
            binding.tvRealname.setText(mUserInfo.getRealName());
            // No branch handles status -1 or other values, so for those the real-name and card
            // views keep whatever text they had before this call.
            binding.tvCard.setText(mUserInfo.getBankCard());
        } else if (mUserInfo.getCertStatus() == 2) {
            //认证中
            binding.tvRealname.setText(TextUtils.isEmpty(mUserInfo.getRealName()) ? getString(R.string.verifying)
                    : mUserInfo.getRealName());
            binding.tvCard.setText(TextUtils.isEmpty(mUserInfo.getBankCard()) ? getString(R.string.verifying)
                    : mUserInfo.getBankCard() + "(" + getString(R.string.verifying) + ")");
        } else if (mUserInfo.getCertStatus() == 0){
            //未认证
            binding.tvRealname.setText(getString(R.string.not_auth));
            binding.tvCard.setText(getString(R.string.not_auth));
        }

        // These empty checks run after the status branch and override it. For example, with status
        // 2 and no bank card, the card view is first set to the verifying text and then replaced
        // by the bind prompt.
        if (TextUtils.isEmpty(mUserInfo.getEmail())) {
            binding.tvEmail.setText(getString(R.string.click_auth));
        }

        if (TextUtils.isEmpty(mUserInfo.getBankCard())) {
            binding.tvCard.setText(getString(R.string.click_bind));
        }

        if (TextUtils.isEmpty(mUserInfo.getRealName())) {
            binding.tvRealname.setText(getString(R.string.click_auth));
        }
    }

    private PhotoDialog photoDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityManager.canOpen = false;
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch requires RESULT_OK, so cancelling the camera, gallery or crop step does
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 100
                && !TextUtils.isEmpty(CameraUtil.cameraPhotoName)) {//拍照
            // The camera file is turned into a content URI through FileProvider7 before cropping.
            // The stored name is then cleared, so a later result with the same request code cannot
            // crop the same file again.
            CameraUtil.doCrop(this,
                    FileProvider7.getUriForFile(this, new File(CameraUtil.cameraPhotoName)));
            CameraUtil.cameraPhotoName = null;
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == 101 && data != null) {//本地相册
            // A gallery pick carries the image's URI in the intent, hence the null check on data.
            CameraUtil.doCrop(this, data.getData());
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == 102 && !TextUtils.isEmpty(CameraUtil.cropPhotoName)) {//裁剪完成
            // Uploads the cropped file whose path CameraUtil recorded; uploadAvatar clears that
            // path once the request finishes.
            uploadAvatar(new File(CameraUtil.cropPhotoName));
        }

    }

    /**
     * 上传头像
     */
    private void uploadAvatar(File file) {
        progressUtil.showProgress(getString(R.string.update_bank_uploading));
        viewModel.uploadAvatar(file)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        ToastUtil.show(getString(R.string.avatar_upload_success));
                        getUserInfo();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }

                    // Cleared after either outcome, so a later crop result without a new file
                    // fails the empty check and is ignored. The dialog closes last.
                    CameraUtil.cropPhotoName = null;
                    progressUtil.closeProgress();
                });
    }
}
