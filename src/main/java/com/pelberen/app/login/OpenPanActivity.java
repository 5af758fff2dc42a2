/*
 * Opens a new account: the user enters real name, phone, SMS code and password. The code request
 * uses the same countdown handling as the forgot-password screen, and registration goes through
 * OpenPanViewModel. On success the user is stored in TheApplication.user, AccountSaftyActivity is
 * opened and the UserInfo is posted on EventBus, which also closes a listening LoginActivity. Both
 * the back key and the top bar's left icon show RegWarnDialog instead of closing the screen. The
 * screen also shows the first login ad and links to online service and account login.
 */
package com.pelberen.app.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.H5ForServiceActivity;
import com.pelberen.app.databinding.ActivityOpenPanBinding;
import com.pelberen.app.home.fragment.HomeViewModel;
import com.pelberen.app.mine.activity.AccountSaftyActivity;
import com.pelberen.entity.Banner;
import com.pelberen.util.GlideUtil;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.StringUtils;
import com.pelberen.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 立即开户
 */

public class OpenPanActivity extends BaseActivity {

    private ActivityOpenPanBinding binding;
    private OpenPanViewModel viewModel;
    private HomeViewModel homeViewModel;
    private Banner banner;
    /**
     * Created in initView, and onBackPressed relies on it existing.
     */
    private RegWarnDialog regWarnDialog;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_pan);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        binding.ivEye.bindEditText(binding.etPwd);
        regWarnDialog = new RegWarnDialog(this);
        binding.topbar.setOnLeftIvClickListener(() -> {
            regWarnDialog.show();
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never closes this screen directly.
        regWarnDialog.show();
    }

    @Override
    public void initData() {
        viewModel = new OpenPanViewModel();
        MobclickAgentUtil.onEvent(this,"60006");
        homeViewModel = new HomeViewModel();
        requestLoginAd();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_phone_code:
                getPhoneCode();
                break;
            case R.id.tv_next:
                // The event is sent on every tap, even when register stops at a validation toast.
                register();
                MobclickAgentUtil.onEvent(this,"60012");
                break;
            case R.id.tv_account_login:
                startActivity(LoginActivity.class);
                break;
            case R.id.tv_service:
                String liveUrl = "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID";
                // Opens the online service page in H5ForServiceActivity, titled with
                // service_online.
                H5ForServiceActivity.startActivity(OpenPanActivity.this, getString(R.string.service_online), liveUrl);
                break;
            case R.id.iv:
                // Ignored until requestLoginAd has loaded a banner.
                if (banner != null) {
                    H5Activity.startActivity(OpenPanActivity.this, banner.getName(), banner.getClickurl());
                    MobclickAgentUtil.onEvent(OpenPanActivity.this,"80002");
                }
                break;
        }
    }

    private void getPhoneCode() {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(R.string.notnull_phone));
            return;
        } else if (!StringUtils.isMobile(phone)) {
            ToastUtil.show(getString(R.string.right_phone));
            return;
        }
        progressUtil.showProgress();
        viewModel.getPhoneCode(phone)
                .compose(this.bindToLifecycle())
                .subscribe(aLong -> {
                    // Same tick handling as ForgetPwdActivity: 1 and 100 close the dialog, and 60
                    // re-enables the button. Any other n shows "(60 - n)"; for example, 10 shows
                    // "(50)".
                    if(aLong==1l){
                        progressUtil.closeProgress();
                    }
                    if(aLong==100){
                        progressUtil.closeProgress();
                        return;
                    }
                    if (aLong == 60) {
                        binding.tvGetPhoneCode.setText(getString(R.string.open_get_code));
                        binding.tvGetPhoneCode.setEnabled(true);
                    } else {
                        binding.tvGetPhoneCode.setText(getString(R.string.re_send) + "(" + (60 - aLong) + ")");
                        binding.tvGetPhoneCode.setEnabled(false);
                    }
                });
    }

    /**
     * Checks run in this order: name, phone present, phone format, code, password. The first
     * failure shows its toast and stops.
     */
    private void register() {
        String realname = binding.etRealname.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String phoneCode = binding.etPhoneCode.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(realname)) {
            ToastUtil.show(getString(R.string.notnull_name));
            return;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(R.string.notnull_phone));
            return;
        } else if (!StringUtils.isMobile(phone)) {
            ToastUtil.show(getString(R.string.right_phone));
            return;
        } else if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.show(getString(R.string.notnull_code));
            return;
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(getString(R.string.notnull_pwd));
            return;
        }

        progressUtil.showProgress(getString(R.string.open_opening));
        viewModel.register(realname, phone, phoneCode, pwd)
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    // On success the posted UserInfo reaches LoginActivity.onEvent. This screen
                    // finishes without calling setResult.
                    if (result.isSuccess()) {
                        ToastUtil.show(getString(R.string.open_open_success));
                        TheApplication.user = result.getValue();
                        AccountSaftyActivity.startActivity(phone,this);
                        EventBus.getDefault().post(result.getValue());
                        MobclickAgentUtil.onEvent(this,"60011");
                        finish();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                    progressUtil.closeProgress();
                });
    }

    /**
     * Same first-banner logic as LoginActivity.requestLoginAd; the banner is kept for the iv
     * click.
     */
    private void requestLoginAd() {
        homeViewModel.getLoginAd()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getValue() != null && result.getValue().size() > 0) {
                        binding.iv.setVisibility(View.VISIBLE);
                        banner = result.getValue().get(0);
                        GlideUtil.load(OpenPanActivity.this, binding.iv, banner.getImgurl(), 0);
                    }
                });
    }

}
