/*
 * Screen shown after a new account is created. Any click bound to onClick calls AccountManager's
 * toChurujin with this activity and 2, and the empty lifecycle hooks need no setup.
 */
package com.pelberen.app.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityRegisterSuccessBinding;
import com.pelberen.manager.AccountManager;

public class RegisterSuccessActivity extends BaseActivity {

    private ActivityRegisterSuccessBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_success);
        binding.setContext(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * The view is not checked, so every bound view has the same effect.
     */
    public void onClick(View v){
        AccountManager.getInstance().toChurujin(this, 2);
    }

    @Override
    public void before(Bundle b) {

    }
}
