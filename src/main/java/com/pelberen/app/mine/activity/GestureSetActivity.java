/*
 * Records a new gesture password by asking for the same pattern twice. firstPwd stays null until
 * the first successful draw, and that drawing becomes the view's key, so the second draw succeeds
 * only if it matches. The matched pattern is saved, gesture login is switched on, and
 * GestureOptionActivity replaces this screen.
 */
package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityGestureSetBinding;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.ToastUtil;

/**
 * 手势密码
 */
public class GestureSetActivity extends BaseActivity {
    private ActivityGestureSetBinding binding;

    private String firstPwd;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gesture_set);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        binding.topbar.setTitle("手势密码设置");

        // The first success is taken as the pattern to confirm; TextUtils.isEmpty also covers the
        // initial null value of firstPwd.
        binding.glv.setOnGestureFinishListener((success, pwd) -> {
            if (success) {
                if (TextUtils.isEmpty(firstPwd)) {
                    firstPwd = pwd;
                    binding.glv.setKey(firstPwd);
                    binding.tvTip.setText("再次绘制图案进行确认");
                } else {
                    //二次收集手势密码成功，在本地保存
                    PreferenceUtil.setGesturePwd(pwd);
                    PreferenceUtil.setGestureLogin(true);
                    ToastUtil.show("手势密码设置成功");
                    startActivity(GestureOptionActivity.class);
                    finish();
                }
            } else {
                // Failures under 4 points get the too-few-points message, and any other failure is
                // reported as a mismatch with the first drawing.
                if (pwd.length() < 4) {
                    ToastUtil.show("请至少连接4个点");
                } else {
                    ToastUtil.show("与上次绘制不一致，请重试");
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
