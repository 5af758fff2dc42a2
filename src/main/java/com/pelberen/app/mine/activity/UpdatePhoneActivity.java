/*
 * Screen for changing the bound phone number. The user types a new number, requests an SMS code
 * for it, then submits number and code. Both requests go through UpdatePhoneViewModel and are
 * bound to the activity lifecycle. The code button shows a countdown driven by the values the code
 * request emits.
 */
package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityUpdatePhoneBinding;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.StringUtils;
import com.pelberen.util.ToastUtil;

public class UpdatePhoneActivity extends BaseActivity {

    private ActivityUpdatePhoneBinding binding;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_phone);
        binding.setContext(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Set here and used by both click paths, so neither button works before initData has run.
        viewModel = new UpdatePhoneViewModel();
    }

    private UpdatePhoneViewModel viewModel;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_phone_code://获取验证码
                getPhoneCode();
                break;
            case R.id.tv_login://修改手机号
                update();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode() {
        // Here the number is typed by the user, so empty and malformed input each get a toast.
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
        viewModel.getPhoneCode(phone)
                .compose(bindToLifecycle())
                .subscribe(aLong -> {
                    // Same mapping as the MT4 screen. 60 restores and enables the button, and 100
                    // only closes the dialog. Any other value disables the button and shows 60
                    // minus the value, so 1 closes the dialog and shows "(59)".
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

    private void update() {
        // The number is validated again because it may have been edited after the code was sent.
        // The code itself is only checked for being non-empty.
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etPhoneCode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(R.string.notnull_phone));
            return;
        }

        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show(getString(R.string.right_phone));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(getString(R.string.notnull_code));
            return;
        }

        progressUtil.showProgress(getString(R.string.update_mt4_wait));
        viewModel.updatePhone(phone, code)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        ToastUtil.show(getString(R.string.update_phone_success));
                        finish();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }

                    progressUtil.closeProgress();
                });

        // Logged as soon as the request is started and before any result arrives, so it is
        // recorded whether or not the change succeeds.
        MobclickAgentUtil.onEvent(this, "80004");
    }
}
