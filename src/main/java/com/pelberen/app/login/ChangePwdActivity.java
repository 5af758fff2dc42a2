/*
 * Lets a signed-in user change their password. Three fields (old, new and confirmation) are
 * checked locally, then passed to ChangePwdViewModel. Its Flowable result either shows a success
 * toast and closes the screen, or shows the server's message. initView and changePwd both read
 * views from the binding that dataBinding creates.
 */
package com.pelberen.app.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityChangePwdBinding;
import com.pelberen.util.ToastUtil;

/**
 * 修改密码
 */

public class ChangePwdActivity extends BaseActivity {

    private ActivityChangePwdBinding binding;
    private ChangePwdViewModel viewModel;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pwd);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        // Pairs each eye view with its own field: ivEye with the old password, ivEye1 with the new
        // one and ivEye2 with the confirmation.
        binding.ivEye.bindEditText(binding.etPwd);
        binding.ivEye1.bindEditText(binding.etNewPwd);
        binding.ivEye2.bindEditText(binding.etSureNewPwd);
    }

    @Override
    public void initData() {
        viewModel = new ChangePwdViewModel();
    }

    /**
     * The clicked view is not checked, so every click routed here starts a change.
     */
    public void onClick(View view) {
        changePwd();
    }

    /**
     * Fields are trimmed before checking, so "  " counts as empty and "abc " matches "abc". The
     * checks stop at the first failure in this order: empty old, empty new, empty confirmation,
     * then mismatch.
     */
    private void changePwd() {
        String oldPwd = binding.etPwd.getText().toString().trim();
        String newPwd = binding.etNewPwd.getText().toString().trim();
        String sureNewPwd = binding.etSureNewPwd.getText().toString().trim();

        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.show(getString(R.string.update_pwd_notnull_old));
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.show(getString(R.string.update_pwd_notnull_new));
            return;
        }
        if (TextUtils.isEmpty(sureNewPwd)) {
            ToastUtil.show(getString(R.string.update_pwd_notnull_confirm));
            return;
        }
        if (!newPwd.equals(sureNewPwd)) {
            ToastUtil.show(getString(R.string.update_pwd_not_equal));
            return;
        }

        // The subscriber closes the progress dialog on both the success and the failure branch.
        // bindToLifecycle ties the request to this activity's lifecycle.
        progressUtil.showProgress();
        viewModel.changePwd(oldPwd, newPwd, sureNewPwd)
                .compose(this.bindToLifecycle())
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
