/*
 * Drives a fixed start-up order for subclasses. The layout from getContentView is set first, then
 * the status bar takes colorPrimary on Lollipop and later. Only then do initView, initData and
 * initListener run, so initView can find the views of the set layout.
 */
package com.pelberen.chartcopy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelberen.app.R;

/**
 * Base of the chart screens: onCreate sets getContentView(), colours the status bar unless
 * isSetStatusBar was cleared there, then runs initView, initData and initListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected boolean isSetStatusBar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // isSetStatusBar must already be false here, for example from a field initializer or
        // inside getContentView; clearing it in initView is too late.
        if (isSetStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        initView();
        initData();
        initListener();
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    protected void setStatusBarTransparent() {
        // The colour applies only with DRAWS_SYSTEM_BAR_BACKGROUNDS set, and the two layout flags
        // let the content extend under the bar. Called from initView or later, this replaces the
        // colour set in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
