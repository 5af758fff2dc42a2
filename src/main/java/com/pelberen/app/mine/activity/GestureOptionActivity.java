/*
 * Settings screen for gesture login: two toggles mirror PreferenceUtil flags and a row opens
 * GestureChangeActivity. initView copies the stored flags into the icons' selected state. Each
 * toggle click flips the stored value, not the icon's state, and writes the result to both the
 * icon and the preference so the two stay in step.
 */
package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityGestureOptionBinding;
import com.pelberen.util.PreferenceUtil;

public class GestureOptionActivity extends BaseActivity {
    private ActivityGestureOptionBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gesture_option);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        binding.ivOpenFingerprint.setSelected(PreferenceUtil.isGestureLogin());
        binding.ivShowPath.setSelected(PreferenceUtil.isShowGesturePath());
    }

    @Override
    public void initData() {

    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_open_fingerprint:
                boolean isSelected = !PreferenceUtil.isGestureLogin();
                binding.ivOpenFingerprint.setSelected(isSelected);
                // 修改登录方式
                PreferenceUtil.setGestureLogin(isSelected);
                break;
            case R.id.iv_show_path:
                // isSelected is the variable declared in the first case; a switch shares one
                // scope, so only a new value is assigned here.
                isSelected = !PreferenceUtil.isShowGesturePath();
                binding.ivShowPath.setSelected(isSelected);
                PreferenceUtil.setIsShowGesturePath(isSelected);
                break;
            case R.id.ll_change_gesture:
                startActivity(GestureChangeActivity.class);
                break;
        }
    }

}
