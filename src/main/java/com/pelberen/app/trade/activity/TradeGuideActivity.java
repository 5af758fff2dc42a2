/*
 * Shows a guide screen with two choices, opening an account or logging in; the layout calls back
 * into this activity for clicks, and the lifecycle hooks have no work to do.
 */
package com.pelberen.app.trade.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityTradeGuideBinding;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.login.OpenPanActivity;

public class TradeGuideActivity extends BaseActivity {

    @Override
    public void dataBinding() {
        ActivityTradeGuideBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_trade_guide);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle packBundle) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Either button starts its screen and finishes this one, so pressing back does not return to
     * the guide.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                startActivity(OpenPanActivity.class);
                finish();
                break;
            case R.id.tv_login:
                startActivity(LoginActivity.class);
                finish();
                break;
        }
    }
}
