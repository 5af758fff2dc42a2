/*
 * Login screen that signs a user in either with a phone number and SMS code or through a one-step
 * verification, and shows an optional ad image. Both login paths end the same way on success: the
 * returned user is stored in TheApplication.user and posted on the EventBus, and the activity
 * finishes with RESULT_OK. New users are first sent to the registration success screen. The
 * activity also subscribes to UserInfo events itself, so a login finished anywhere closes it. The
 * view models are created in initData, and their streams are tied to the activity lifecycle.
 */
package com.pelberen.app.login;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.H5ForServiceActivity;
import com.pelberen.app.databinding.ActivityRegisterBinding;
import com.pelberen.app.home.fragment.HomeViewModel;
import com.pelberen.app.mine.activity.AccountSaftyActivity;
import com.pelberen.entity.Banner;
import com.pelberen.entity.UserInfo;
import com.pelberen.util.GlideUtil;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.StringUtils;
import com.pelberen.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */

public class RegisterActivity extends BaseActivity {

    ActivityRegisterBinding binding;
    private LoginViewModel loginViewModel;
    private RegisterViewModel viewModel;
    private HomeViewModel homeViewModel;
    private RxPermissions rxPermissions;
    /**
     * This is set only when the ad request returns at least one item; clicking the image does
     * nothing while it is null.
     */
    private Banner banner;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle b) {
    }

    @Override
    public void initView() {
        rxPermissions = new RxPermissions(this);
        // Registers for UserInfo events; this is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // The one-step login button is shown only if the verification library reports that it can
        // run on this device.
        if (JVerificationInterface.checkVerifyEnable(this)) {
            binding.tvOnekeyLogin.setVisibility(View.VISIBLE);
        } else {
            binding.tvOnekeyLogin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        loginViewModel = new LoginViewModel();
        viewModel = new RegisterViewModel();
        homeViewModel = new HomeViewModel();

        // This uses homeViewModel, so it must come after the assignments above.
        requestLoginAd();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_get_phone_code) {
            getPhoneCode();
            MobclickAgentUtil.onEvent(this, "60004");
        }else if (v.getId() == R.id.tv_login) {
            login();
            MobclickAgentUtil.onEvent(this, "60005");
        }else if (v.getId() == R.id.tv_open_pan) {
            startActivity(OpenPanActivity.class);
            MobclickAgentUtil.onEvent(this, "60010");
        } else if (v.getId() == R.id.tv_account_login) {
            startActivity(LoginActivity.class);
        } else if (v.getId() == R.id.tv_service){
            H5ForServiceActivity.startActivity(this, getString(R.string.service_online),
                    "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID");
        } else if (v.getId() == R.id.iv ) {
            if (banner != null) {
                H5Activity.startActivity(this, banner.getName(), banner.getClickurl());
                MobclickAgentUtil.onEvent(this, "80001");
            }
        } else if (v.getId() == R.id.tv_onekey_login ) {
            // The phone-state permission is requested before each attempt; if it is denied, a hint
            // is shown and nothing else runs.
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(isGrant -> {
                if (isGrant) {
                    progressUtil.showProgress();
                    JVerificationInterface.loginAuth(this, new VerifyListener() {
                        @Override
                        public void onResult(int code, String content, String operator) {
                            if (code == 6000) {
                                binding.tvOnekeyLogin.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        oneKeyLogin(content);
                                    }
                                });
                            } else if (code == 6002) {
                                progressUtil.closeProgress();
                            } else {
                                ToastUtil.show(getString(R.string.login_error) + "(" + code + ")");
                                progressUtil.closeProgress();
                            }
                        }
                    });
                } else {
                    ToastUtil.show(getString(R.string.open_auth));
                }
            });

        }
    }

    /**
     * Exchanges the verification token for a user; an empty token returns without making a
     * request.
     */
    final void oneKeyLogin(String token) {
        if (TextUtils.isEmpty(token)) return;
        loginViewModel.oneKeyLogin(token).compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // A getIsNew value of 1 opens the registration success screen; any other
                        // value only shows the success text.
                        if (result.getValue().getIsNew() == 1) {
                            ToastUtil.show(getString(R.string.reg_success));
                            startActivity(RegisterSuccessActivity.class);
                        } else {
                            ToastUtil.show(getString(R.string.login_success));
                        }
                        // Publishing the user also reaches this activity's own onEvent, which
                        // calls finish as well.
                        TheApplication.user = result.getValue();
                        EventBus.getDefault().post(result.getValue());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                    // The progress closes on both outcomes.
                    progressUtil.closeProgress();
                });
    }

    /**
     * Validates the phone number, then follows the tick stream from the repository to drive the
     * code button.
     */
    private void getPhoneCode() {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(R.string.notnull_phone));
            return;
        }
        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show(getString(R.string.right_phone));
            return;
        }

        progressUtil.showProgress();
        viewModel.getPhoneCode(phone).compose(bindToLifecycle())
                .subscribe(aLong -> {
                    // A tick of 1 closes the progress and still goes on to update the button,
                    // which then shows 59 seconds left.
                    if(aLong == 1) progressUtil.closeProgress();
                    // A tick of 100 closes the progress and leaves the button unchanged.
                    if(aLong == 100){
                        progressUtil.closeProgress();
                        return;
                    }
                    // At 60 the button is enabled again. Any other tick n shows 60 - n with the
                    // button disabled, so a tick of 15 gives "(45)".
                    if(aLong == 60){
                        binding.tvGetPhoneCode.setText(getString(R.string.open_get_code));
                        binding.tvGetPhoneCode.setEnabled(true);
                    } else {
                        binding.tvGetPhoneCode.setText(getString(R.string.re_send) + "(" + (60 - aLong) + ")");
                        binding.tvGetPhoneCode.setEnabled(false);
                    }
                });
    }

    /**
     * Checks that the phone number is present, then that it is a mobile number, then that a code
     * was typed; the first failure shows its message and stops.
     */
    private void login() {
        String phone = binding.etPhone.getText().toString().trim();
        String phoneCode = binding.etPhoneCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(R.string.notnull_phone));
            return;
        }
        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show(getString(R.string.right_phone));
            return;
        }
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.show(getString(R.string.notnull_code));
            return;
        }

        progressUtil.showProgress(getString(R.string.logining));
        viewModel.loginByPhone(phone, phoneCode).compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (result.getValue().getIsNew() == 1) {
                            ToastUtil.show(getString(R.string.reg_success));
                            startActivity(RegisterSuccessActivity.class);
                        } else {
                            ToastUtil.show(getString(R.string.login_success));
                            // Unlike the one-step path, this path also sends an existing user to
                            // the account safety screen, passing the phone number.
                            AccountSaftyActivity.startActivity(phone, this);
                        }
                        TheApplication.user = result.getValue();
                        EventBus.getDefault().post(result.getValue());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                    progressUtil.closeProgress();
                });
    }

    private void requestLoginAd() {
        homeViewModel.getLoginAd().compose(bindToLifecycle())
                .subscribe(result -> {
                    // Only the first item of a non-empty list is used; on failure or an empty list
                    // the image keeps its layout state.
                    if (result.isSuccess() && result.getValue() != null && result.getValue().size() > 0) {
                        binding.iv.setVisibility(View.VISIBLE);
                        banner = result.getValue().get(0);
                        GlideUtil.load(this, binding.iv, banner.getImgurl(), 0);
                    }
                });
    }

    /**
     * Runs on the main thread for any UserInfo posted while registered, including the posts made
     * by this activity's own login handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo userInfo) {
        finish();
    }
}
