/*
 * Screen offered once per account after login, inviting the user to set up gesture or fingerprint
 * protection or to skip. The static startActivity checks the locally stored accounts, opens the
 * screen only for an account not seen before, and records that account. The layout binds this
 * activity as its context, so its buttons reach onClick, which logs an analytics event and then
 * either opens SettingActivity or just closes.
 */
package com.pelberen.app.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityAccountSaftyBinding;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.PreferenceUtil;

public class AccountSaftyActivity extends BaseActivity {

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        ActivityAccountSaftyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_account_safty);
        binding.setContext(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * The empty body cancels the default back action, so the back key does not close this screen
     * and the user must pick one of the buttons.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Gesture and fingerprint both open the same SettingActivity and differ only in the event id
     * they log; finish follows, so leaving the settings screen does not come back here.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_set_gesture:
                MobclickAgentUtil.onEvent(this, "60012");
                startActivity(SettingActivity.class);
                finish();
                break;
            case R.id.tv_set_finger:
                MobclickAgentUtil.onEvent(this, "60013");
                startActivity(SettingActivity.class);
                finish();
                break;
            case R.id.tv_skip:
                MobclickAgentUtil.onEvent(this, "60014");
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 该账号未提示过时打开本页面，并记录该账号
     *
     * @param account 当前登录账号
     */
    public static void startActivity(String account, Context context) {
        // An account already in the stored record does nothing. Otherwise the screen opens and the
        // account is added, so a second call for the same account is a no-op.
        boolean isLogined = PreferenceUtil.getLatestLoginAccount().contains(account);
        if (!isLogined) {
            context.startActivity(new Intent(context, AccountSaftyActivity.class));
            PreferenceUtil.addLoginedAccount(account);
        }
    }

}
