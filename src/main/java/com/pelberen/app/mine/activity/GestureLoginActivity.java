/*
 * Gates the app behind the saved gesture password and falls back to account login after five
 * failed attempts. The gesture view is keyed with the stored password and shows the path only if
 * the user turned that on. Each outcome is reported to MobclickAgentUtil under event "60015" with
 * a result of success or fail, and "60014" is sent once the view is set up. A fingerprint-login
 * link appears only when fingerprint login is enabled.
 */
package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityGestureLoginBinding;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.ToastUtil;

import java.util.HashMap;

public class GestureLoginActivity extends BaseActivity {
    private ActivityGestureLoginBinding binding;

    /**
     * Attempts left; it is decremented on every failed draw and nothing in this class resets it.
     */
    private int count = 5;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gesture_login);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        binding.glv.setShowPath(PreferenceUtil.isShowGesturePath());
        binding.glv.setKey(PreferenceUtil.getGesturePwd());
        binding.glv.setOnGestureFinishListener((success, pwd) -> {
            if (success) {
                ToastUtil.show(getString(R.string.gesture_success));
                HashMap<String,String> params = new HashMap<>();
                params.put("result","success");
                MobclickAgentUtil.onEvent(this,"60015",params);
                finish();
            } else {
                count--;
                // Example: the fifth failure takes count from 1 to 0, so LoginActivity opens
                // instead of showing another error; after the first failure the tip shows 4.
                if (count == 0) {
                    //开启账号密码登录
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    binding.tvTip.setText(getString(R.string.gesture_error,count));
                    binding.tvTip.setTextColor(ContextCompat.getColor(this,R.color.common_red));
                    HashMap<String,String> params = new HashMap<>();
                    params.put("result","fail");
                    MobclickAgentUtil.onEvent(this,"60015",params);
                }
            }
        });
        MobclickAgentUtil.onEvent(this,"60014");
    }

    @Override
    public void initData() {
        if(PreferenceUtil.isFingerLogin()){
            binding.tvFingerLogin.setVisibility(View.VISIBLE);
        }else {
            binding.tvFingerLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty so back does nothing; this screen finishes only on a correct gesture, when the
     * attempts run out, or through the fingerprint link.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_forget_gesture:
                //忘记手势密码
                startActivity(GestureSetActivity.class);
                break;
            case R.id.tv_finger_login:
                //使用指纹登录
                startActivity(FingerLoginActivity.class);
                finish();
                break;
        }
    }


}
