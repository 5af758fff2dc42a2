/*
 * Shows the second email step's layout and hands the activity to the binding as its context; the
 * before, initView and initData hooks here are all empty.
 */
package com.pelberen.app.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityEmailStep2Binding;

public class EmailStep2Activity extends BaseActivity {

    @Override
    public void dataBinding() {
        ActivityEmailStep2Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_email_step2);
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

    }
}
