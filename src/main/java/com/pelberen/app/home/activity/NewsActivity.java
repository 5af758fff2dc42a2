/*
 * Opens a NewsFragment on its own, filling the layout's container outside the main tab host.
 */
package com.pelberen.app.home.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.news.fragment.NewsFragment;

public class NewsActivity extends BaseActivity {


    @Override
    public void dataBinding() {
        DataBindingUtil.setContentView(this, R.layout.activity_news);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        setStatusBarTransparent();
        // replace swaps out whatever is in the container, and a new NewsFragment is created each
        // time initView runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new NewsFragment()).commit();
    }

    @Override
    public void initData() {

    }
}
