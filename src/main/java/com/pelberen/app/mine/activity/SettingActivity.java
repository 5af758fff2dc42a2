/*
 * Settings screen that shows the stored preferences and routes each tap through onClick to a
 * toggle, a chooser dialog or another screen. initView fills the labels and switches from
 * PreferenceUtil and RedGreenColorUtils. onResume refreshes the push switch from the system
 * notification state. Login-gated entries send a signed-out user to LoginActivity instead. The
 * fingerprint switch changes only after a hardware check, an enrolment check and a successful
 * VerifyFingerDialog. onDestroy cancels the fingerprint identifier and closes the verify dialog.
 */
package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.HelpCenterActivity;
import com.pelberen.app.databinding.ActivitySettingBinding;
import com.pelberen.app.login.ChangePwdActivity;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.mine.dialog.SettingFingerDialog;
import com.pelberen.app.mine.dialog.VerifyFingerDialog;
import com.pelberen.entity.event.RedGreenEvent;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.AppUtil;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.RedGreenColorUtils;
import com.pelberen.util.ToastUtil;
import com.tencent.bugly.beta.Beta;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;
    /**
     * A new instance is created on each tap of the fingerprint switch and kept here so onDestroy
     * can cancel any identification still running.
     */
    private FingerprintIdentify mFingerprintIdentify;
    private VerifyFingerDialog verifyFingerDialog;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Passes this activity into the layout binding as its context variable.
        binding.setContext(this);
    }

    @Override
    public void before(Bundle bundle) {

    }


    @Override
    public void initView() {
        // The version name gets a "v" prefix, so a version name of 2.3.1 is shown as v2.3.1.
        binding.tvVersion.setText("v" + AppUtil.getVersionName(this));
        binding.ivFingerprint.setSelected(PreferenceUtil.isFingerLogin());
        // A true red-green flag shows the first label, which is index 0 in the ll_zhangdie
        // chooser, so the label and the chooser stay consistent.
        if (RedGreenColorUtils.getIsRedGreen()) {
            binding.tvZhangdie.setText(getString(R.string.sys_setting_show_tip));
        } else {
            binding.tvZhangdie.setText(getString(R.string.sys_setting_show_tip_r));
        }
        // A true preference shows the first label, which matches index 0 of the ll_kline chooser.
        if (PreferenceUtil.isKongYang()) {
            binding.tvKline.setText("空心阳线");
        } else {
            binding.tvKline.setText("实心阳线");
        }
        if(PreferenceUtil.isQuickTrade()){
            binding.ivQuickTrade.setSelected(true);
        }else {
            binding.ivQuickTrade.setSelected(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is read again each time the screen resumes, so coming back from the system
        // push settings opened by iv_push updates the switch.
        boolean status = NotificationManagerCompat.from(this).areNotificationsEnabled();
        binding.ivPush.setSelected(status);
    }

    @Override
    public void initData() {

    }

    /**
     * Each login-gated case returns straight after launching LoginActivity, so a signed-out tap
     * neither opens the target nor reports its analytics event.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_fingerprint:
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                mFingerprintIdentify = new FingerprintIdentify(this);
                // When this is false, checkIsFingerEnable has already shown its own toast or
                // dialog, so nothing more happens here.
                if (checkIsFingerEnable()) {
                    verifyFingerDialog = new VerifyFingerDialog(this);
                    verifyFingerDialog.setmFingerprintCore(mFingerprintIdentify);
                    verifyFingerDialog.setOnVerifySuccess(() -> {
                        // The new value is the stored preference inverted, not the view state, and
                        // it changes only after verification succeeds; for example, stored false
                        // becomes true, the switch is selected and the event carries open=true.
                        final boolean isFingerLogin = !PreferenceUtil.isFingerLogin();
                        binding.ivFingerprint.setSelected(isFingerLogin);
                        PreferenceUtil.setFingerLogin(isFingerLogin);
                        Map<String, String> map = new HashMap<>();
                        map.put("open", "" + isFingerLogin);
                        MobclickAgentUtil.onEvent(this, "70001", map);
                    });
                    verifyFingerDialog.show();
                }

                break;
            case R.id.ll_gesture:
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // With no stored gesture password the user goes to setup; otherwise the existing
                // gesture options open.
                if (TextUtils.isEmpty(PreferenceUtil.getGesturePwd())) {
                    startActivity(GestureSetActivity.class);
                } else {
                    startActivity(GestureOptionActivity.class);
                }
                MobclickAgentUtil.onEvent(this, "70002");
                break;
            case R.id.ll_change_pwd:
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(ChangePwdActivity.class);
                MobclickAgentUtil.onEvent(this, "70003");
                break;
            case R.id.ll_zhangdie:
                final String[] items2 = {getString(R.string.sys_setting_show_tip), getString(R.string.sys_setting_show_tip_r)};
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                // Index 0 stores true and any other index stores false; the posted RedGreenEvent
                // lets subscribers elsewhere react to the new colour scheme.
                builder2.setItems(items2, (dialog, which) -> {
                    binding.tvZhangdie.setText(items2[which]);
                    if (which == 0) {
                        RedGreenColorUtils.setIsRedGreen(true);
                    } else {
                        RedGreenColorUtils.setIsRedGreen(false);
                    }
                    EventBus.getDefault().post(new RedGreenEvent());
                });
                builder2.show();
                // The event is reported when the chooser opens, whether or not an item is picked.
                MobclickAgentUtil.onEvent(this, "70004");
                break;
            case R.id.ll_kline:
                final String[] kline = {"空心阳线", "实心阳线"};
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                // Index 0 stores true and index 1 stores false; unlike the colour chooser, no
                // event is posted, so only the stored preference and the label change.
                builder3.setItems(kline, (dialog, which) -> {
                    binding.tvKline.setText(kline[which]);
                    if (which == 0) {
                        PreferenceUtil.setKongYang(true);
                    } else {
                        PreferenceUtil.setKongYang(false);
                    }

                });
                builder3.show();
                MobclickAgentUtil.onEvent(this, "70005");
                break;
            case R.id.ll_clear_cache:
                AppUtil.clearCache(this);
                MobclickAgentUtil.onEvent(this, "70006");
                break;
            case R.id.ll_score:
                AppUtil.gotoMarket(this);
                MobclickAgentUtil.onEvent(this, "70007");
                break;
            case R.id.ll_help_center:
                startActivity(HelpCenterActivity.class);
                MobclickAgentUtil.onEvent(this, "50006");
                break;
            case R.id.ll_update:
                Beta.checkUpgrade();
                MobclickAgentUtil.onEvent(this, "70009");
                break;
            case R.id.ll_about:
                H5Activity.startActivity(this, getString(R.string.about_title), "https://h5.app-host.example/app/about.html");
                MobclickAgentUtil.onEvent(this, "50007");
                break;
            case R.id.iv_push:
                AppUtil.goPushSetting(this);
                break;
            case R.id.ll_private:
                H5Activity.startActivityForHelpCenter(this, getString(R.string.sys_setting_privacy), "https://h5.app-host.example/app/declar.html");
                break;
            case R.id.ll_change_mt4:
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(UpdateMt4Activity.class);
                break;
            case R.id.iv_quick_trade:
                // Flips the stored quick-trade flag and keeps the switch in step with the new
                // value.
                if(PreferenceUtil.isQuickTrade()){
                    PreferenceUtil.setQuickTrade(false);
                    binding.ivQuickTrade.setSelected(false);
                }else {
                    PreferenceUtil.setQuickTrade(true);
                    binding.ivQuickTrade.setSelected(true);
                }
                break;
        }
    }

    /**
     * Returns true only when fingerprint hardware exists and at least one fingerprint is
     * registered. Missing hardware shows a toast, and hardware with no enrolled finger opens
     * SettingFingerDialog.
     */
    private boolean checkIsFingerEnable() {
        if (mFingerprintIdentify.isHardwareEnable()) {

            if (!mFingerprintIdentify.isRegisteredFingerprint()) {
                SettingFingerDialog settingFingerDialog = new SettingFingerDialog(this);
                settingFingerDialog.show();
                return false;
            }
        } else {
            ToastUtil.show(getString(R.string.sys_setting_unsupport));
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops any identification still running so it does not outlive the activity.
        if (mFingerprintIdentify != null) {
            mFingerprintIdentify.cancelIdentify();
            mFingerprintIdentify = null;
        }

        // The dialog is dismissed and dropped only while it is showing.
        if (verifyFingerDialog != null && verifyFingerDialog.isShowing()) {
            verifyFingerDialog.dismiss();
            verifyFingerDialog = null;
        }
    }
}
