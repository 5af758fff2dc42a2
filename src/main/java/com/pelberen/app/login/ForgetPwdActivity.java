/*
 * Resets a forgotten password by phone: the user requests an SMS code, then submits phone, code
 * and a new password. getPhoneCode checks the number and subscribes to a stream of Long ticks from
 * ForgetPwdViewModel. Those ticks drive the progress dialog and a resend countdown on the code
 * button. resetPwd checks that the three fields are filled in and finishes the screen when the
 * server reports success.
 */
package com.pelberen.app.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityForgetPwdBinding;
import com.pelberen.util.StringUtils;
import com.pelberen.util.ToastUtil;

/**
 * 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity {

    private ActivityForgetPwdBinding binding;
    private ForgetPwdViewModel viewModel;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        binding.ivEye.bindEditText(binding.etPwd);
    }

    @Override
    public void initData() {
        viewModel = new ForgetPwdViewModel();
    }

    /**
     * Views are routed by id, and ids other than these two are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_phone_code:
                getPhoneCode();
                break;
            case R.id.tv_update:
                resetPwd();
                break;
        }
    }

    private void getPhoneCode() {
        String phone = binding.etPhone.getText().toString().trim();
        // An empty number and a number rejected by StringUtils.isMobile get different toasts.
        // Neither one starts a request.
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
                    // Tick values steer the UI. 1 closes the progress dialog and still updates the
                    // button. 100 only closes the dialog. 60 restores and re-enables the button.
                    // Any other value n shows the resend text with 60 - n and keeps the button
                    // disabled; for example, 45 shows "(15)".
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
     * Only checks that phone, code and password are non-empty, with no isMobile check on the
     * phone. The first empty field decides the toast.
     */
    private void resetPwd() {
        String phone = binding.etPhone.getText().toString().trim();
        String phoneCode = binding.etPhoneCode.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(R.string.notnull_phone));
            return;
        } else if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.show(getString(R.string.notnull_code));
            return;
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(getString(R.string.notnull_pwd));
            return;
        }

        progressUtil.showProgress();
        viewModel.resetPwd(phone, phoneCode, pwd)
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    // On success the screen finishes. On failure the server message is shown and
                    // the entered values stay for another try.
                    if (result.isSuccess()) {
                        ToastUtil.show(getString(R.string.reset_pwd_success));
                        finish();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                    progressUtil.closeProgress();
                });
    }

}
