/*
 * Changes the stored gesture password in three draws: verify the current pattern, draw a new one,
 * then draw it again to confirm. isReDraw records that verification has passed, and firstPwd holds
 * the first new drawing. The view's key is swapped at each stage, so its success flag means
 * "matches what is expected now". The confirmed pattern is written to PreferenceUtil and the
 * screen then closes.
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

public class GestureChangeActivity extends BaseActivity {
    private ActivityGestureSetBinding binding;

    private boolean isReDraw;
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
        binding.topbar.setTitle(getString(R.string.gesture_update_title));
        binding.tvTip.setText(getString(R.string.gesture_check));
        // Stage one: the key is the saved password, so a success here means the current pattern
        // was verified.
        binding.glv.setKey(PreferenceUtil.getGesturePwd());
        binding.glv.setOnGestureFinishListener((success, pwd) -> {
            if (success) {
                if (!isReDraw) {
                    ToastUtil.show(getString(R.string.gesture_check_success));
                    binding.tvTip.setText(getString(R.string.gesture_draw_new));
                    isReDraw = true;
                    // Clearing the key starts the new-pattern stage; the next successful draw is
                    // taken as the first new drawing.
                    binding.glv.setKey("");
                } else {
                    if(TextUtils.isEmpty(firstPwd)){
                        firstPwd = pwd;
                        // The first new drawing becomes the key, so the following draw succeeds
                        // only if it repeats that drawing.
                        binding.glv.setKey(firstPwd);
                        binding.tvTip.setText(getString(R.string.gesture_draw_re));
                    }else {
                        //二次收集手势密码成功
                        PreferenceUtil.setGesturePwd(pwd);
                        ToastUtil.show(getString(R.string.gesture_update_success));
                        finish();
                    }
                }
            } else {
                // A failed draw of fewer than 4 points gets only the too-few-points toast and
                // leaves the stage unchanged.
                if (pwd.length() < 4) {
                    ToastUtil.show(getString(R.string.gesture_point));
                    return;
                }
                if(!isReDraw){
                    //VERIFY_FAIL
                    ToastUtil.show(getString(R.string.gesture_fail));
                } else {
                    // SET_FAIL
                    ToastUtil.show(getString(R.string.gesture_not_equal));
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
