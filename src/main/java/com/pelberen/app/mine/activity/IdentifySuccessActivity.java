/*
 * Confirmation screen shown after identity verification succeeds. initData requests fresh user
 * info, tied to the activity lifecycle, and ignores the result in an empty subscriber. The button
 * passes this activity and 2 to AccountManager.toChurujin and then closes this screen.
 */
package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityIdentifySuccessBinding;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.manager.AccountManager;

public class IdentifySuccessActivity extends BaseActivity {

    @Override
    public void dataBinding() {
        ActivityIdentifySuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_identify_success);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        //请求服务器
        new MineViewModel().getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(userInfoResult -> {
                });
    }

    public void onClick(View view){
        // finish runs right after this call so this screen leaves the back stack.
        AccountManager.getInstance().toChurujin(this,2);
        finish();
    }
}
