/*
 * Only inflates the activity_wechat_qrcode layout. The returned binding is discarded and the other
 * setup hooks do nothing.
 */
package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;

public class WechatActivity extends BaseActivity {

    @Override
    public void dataBinding() {
        DataBindingUtil.setContentView(this, R.layout.activity_wechat_qrcode);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
