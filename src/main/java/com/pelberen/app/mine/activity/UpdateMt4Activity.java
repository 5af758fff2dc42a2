/*
 * Screen for changing the MT4 trading password. On start it loads the user profile to fill the
 * read-only account and phone fields. The code button requests an SMS code and runs a countdown on
 * itself, and the submit button validates the form and sends account, new password and code to the
 * server. Each request goes through UpdateMt4ViewModel and is composed with bindToLifecycle, so it
 * is tied to the activity's lifecycle. The viewModel field must be set in initData before either
 * button is used.
 */
package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityUpdateMt4Binding;
import com.pelberen.entity.UserInfo;
import com.pelberen.util.StringUtils;
import com.pelberen.util.ToastUtil;

public class UpdateMt4Activity extends BaseActivity {

    private ActivityUpdateMt4Binding binding;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_mt4);
        binding.setContext(this);
    }

    @Override
    public void initView() {

    }

    /**
     * Created in initData, and both click paths and the profile load dereference it, so it is null
     * until then.
     */
    private UpdateMt4ViewModel viewModel;

    @Override
    public void initData() {
        viewModel = new UpdateMt4ViewModel();

        getUserInfo();
    }

    /**
     * Handles the two clickable views wired to the bound context in the layout; any other id is
     * ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_phone_code://获取验证码
                getPhoneCode();
                break;
            case R.id.tv_login://修改MT4密码
                updateMt4();
                break;
        }
    }

    /**
     * Fills the account and phone views only when the call succeeds with a value. If they stay
     * empty, getPhoneCode and updateMt4 both return without any message.
     */
    private void getUserInfo() {
        viewModel.getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getValue() != null) {
                        UserInfo userInfo = result.getValue();
                        binding.tvMt4.setText(userInfo.getTranAccount());
                        binding.tvPhone.setText(userInfo.getPhone());
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode() {
        // The number comes from the view filled by getUserInfo, not from user input, so an empty
        // value means the profile has not loaded and no toast is shown.
        String phone = binding.tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone))
            return;

        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show(getString(R.string.right_phone));
            return;
        }

        progressUtil.showProgress();
        viewModel.getPhoneCode(phone)
                .compose(bindToLifecycle())
                .subscribe(aLong -> {
                    // Each emitted value drives the button. 60 re-enables it with its original
                    // text. 100 only closes the dialog and leaves the button untouched. Any other
                    // value disables it and shows 60 minus the value, so 15 shows "(45)". A value
                    // of 1 also closes the dialog before showing "(59)".
                    if (aLong == 1) {
                        progressUtil.closeProgress();
                    }

                    if (aLong == 100) {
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
     * 修改MT4密码
     */
    private void updateMt4() {
        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // account, password, confirmation, password format, match, then code. An empty account
        // returns with no toast.
        String mt4 = binding.tvMt4.getText().toString().trim();
        String phoneCode = binding.etPhoneCode.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString().trim();
        String pwdAgain = binding.etPwdAgain.getText().toString().trim();

        if (TextUtils.isEmpty(mt4)) {
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(getString(R.string.notnull_pwd));
            return;
        }

        if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtil.show(getString(R.string.update_pwd_notnull_confirm));
            return;
        }

        if (!StringUtils.isMT4Pwd(pwd)) {
            ToastUtil.show(getString(R.string.update_mt4_right_pwd));
            return;
        }

        if (!pwd.equals(pwdAgain)) {
            ToastUtil.show(getString(R.string.update_pwd_not_equal));
            return;
        }

        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.show(getString(R.string.notnull_code));
            return;
        }

        progressUtil.showProgress(getString(R.string.update_mt4_wait));
        // The dialog is closed after either outcome. On success the screen finishes; on failure
        // the server's message is shown and the form keeps its input.
        viewModel.updateMt4(mt4, pwd, phoneCode)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        ToastUtil.show(getString(R.string.update_pwd_success));
                        finish();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }

                    progressUtil.closeProgress();
                });
    }
}
