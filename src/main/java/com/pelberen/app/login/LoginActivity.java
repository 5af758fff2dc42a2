/*
 * Signs a user in with phone and password, or by one-key verification through
 * JVerificationInterface. It also links to the forgot-password, code-login and account-opening
 * screens. initData first logs out any existing session and loads an ad banner. Both login paths
 * go through LoginViewModel; on success they store the user in TheApplication.user, post the
 * UserInfo on EventBus, set RESULT_OK and finish. The activity also subscribes to UserInfo itself,
 * so a login completed on another screen closes it too. initView registers with EventBus and
 * onDestroy unregisters.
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
import com.pelberen.app.databinding.ActivityLoginBinding;
import com.pelberen.app.home.fragment.HomeViewModel;
import com.pelberen.app.mine.activity.AccountSaftyActivity;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.entity.Banner;
import com.pelberen.entity.Result;
import com.pelberen.entity.UserInfo;
import com.pelberen.entity.event.LogOutEvent;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.GlideUtil;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity {
    ActivityLoginBinding binding;
    private LoginViewModel loginViewModel;
    private MineViewModel mineViewModel;
    private HomeViewModel homeViewModel;
    /**
     * Holds the first ad from requestLoginAd. It stays null when no ad came back, and then a click
     * on iv does nothing.
     */
    private Banner banner;
    private RxPermissions rxPermissions;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        binding.ivEye.bindEditText(binding.etPwd);
        // Registration is needed for onEvent to receive UserInfo, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        rxPermissions = new RxPermissions(this);
        // The one-key button is shown only when the SDK reports that verification is available.
        if (JVerificationInterface.checkVerifyEnable(LoginActivity.this)) {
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
        mineViewModel = new MineViewModel();
        homeViewModel = new HomeViewModel();
        // The logout call is not bound to the lifecycle. Only a successful result posts
        // LogOutEvent, which tells other subscribers that the old session ended.
        if (AccountManager.isLogin()) {
            //已登录时先调用退出登录的接口
            mineViewModel.logout().subscribe(result -> {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new LogOutEvent());
                }
            });
        }
        requestLoginAd();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                startActivity(ForgetPwdActivity.class);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_open_pan:
                startActivity(OpenPanActivity.class);
                MobclickAgentUtil.onEvent(LoginActivity.this,"60002");
                break;
            case R.id.tv_code_login:
                startActivity(RegisterActivity.class);
                break;
            case R.id.iv:
                if (banner != null) {
                    H5Activity.startActivity(LoginActivity.this, banner.getName(), banner.getClickurl());
                }
                break;
            case R.id.tv_onekey_login:
                // One-key login needs READ_PHONE_STATE. If the permission is denied, a toast asks
                // for it and nothing else happens.
                rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
                    if(aBoolean){
                        progressUtil.showProgress();
                        JVerificationInterface.loginAuth(this, new VerifyListener() {
                            @Override
                            public void onResult(int code, final String content, String operator) {
                                // Code 6000 passes content on as the token. Code 6002 closes the
                                // progress dialog without a toast. Any other code shows the error
                                // with the code appended, for example "…(6001)".
                                if (code == 6000) {
                                    // Posting through a view runs oneKeyLogin on the UI thread,
                                    // where it can update views.
                                    binding.tvOnekeyLogin.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            oneKeyLogin(content);
                                        }
                                    });
                                } else if(code == 6002){
                                    progressUtil.closeProgress();
                                } else {
                                    ToastUtil.show(getString(R.string.login_error)+"(" + code + ")");
                                    progressUtil.closeProgress();
                                }
                            }
                        });
                    }else{
                        ToastUtil.show(getString(R.string.open_auth));
                    }
                });

                break;
        }
    }

    /**
     * The first field is treated as an account, with no isMobile check; only emptiness is checked,
     * phone first.
     */
    private void login() {
        String phone = binding.etPhone.getText().toString().trim();
        String password = binding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(R.string.notnull_account));
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show(getString(R.string.notnull_pwd));
            return;
        }

        progressUtil.showProgress(getString(R.string.logining));
        loginViewModel.login(phone, password)
                .compose(this.<Result<UserInfo>>bindToLifecycle())
                .subscribe(result -> {
                    // On success, AccountSaftyActivity is started with the entered phone before
                    // this screen finishes. The UserInfo post is also delivered to this activity's
                    // own onEvent.
                    if (result.isSuccess()) {
                        ToastUtil.show(getString(R.string.login_success));
                        TheApplication.user = result.getValue();
                        AccountSaftyActivity.startActivity(phone,LoginActivity.this);
                        EventBus.getDefault().post(result.getValue());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                    progressUtil.closeProgress();
                });
        // The event is sent when the request starts, not when it completes, so failed logins are
        // counted too.
        MobclickAgentUtil.onEvent(LoginActivity.this,"60001");
    }

    /**
     * Receives the SDK's content string. An empty token makes no request. Unlike login, success
     * here does not open AccountSaftyActivity.
     */
    final void oneKeyLogin(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        loginViewModel.oneKeyLogin(token)
                .compose(this.<Result<UserInfo>>bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        ToastUtil.show(getString(R.string.login_success));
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

    /**
     * Only the first entry of a successful, non-empty result is shown. Otherwise iv keeps its
     * layout visibility and banner stays null.
     */
    private void requestLoginAd() {
        homeViewModel.getLoginAd()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getValue() != null && result.getValue().size() > 0) {
                        binding.iv.setVisibility(View.VISIBLE);
                        banner = result.getValue().get(0);
                        GlideUtil.load(LoginActivity.this, binding.iv, banner.getImgurl(), 0);
                    }
                });
    }

    //收到登录用户信息后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo userInfo) {
        // Runs on the main thread for any UserInfo posted on the default bus, including posts from
        // login, oneKeyLogin and OpenPanActivity.register. It closes the screen with RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

}
