/*
 * Supplies the shared setup for the app's screens. onCreate prepares the activity reference and
 * the progress helper, then hands control to the subclass hooks. The EventBus helpers check
 * registration first, so a screen can call them at any time. onDestroy closes the progress helper
 * and unregisters from EventBus before the framework teardown.
 */
package com.pelberen.app.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelberen.util.ProgressUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens. onCreate runs dataBinding, before, initView and initData in that
 * order; subclasses register for EventBus themselves through EventBusReg.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    protected Activity mActivity;
    protected ProgressUtil progressUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so subclasses can use mActivity inside dataBinding, before,
        // initView and initData.
        mActivity = this;
        // Created before the hooks, so any of them can already show progress.
        progressUtil = new ProgressUtil(this);
        dataBinding();
        // savedInstanceState is null on a fresh start and holds the saved bundle when the screen
        // is recreated.
        before(savedInstanceState);
        initView();
        initData();
    }

    public abstract void dataBinding();

    public abstract void before(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void initData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Lets the content draw under a transparent status bar. */
    public void setStatusBarTransparent() {
        // From Lollipop on, the bar is colored transparent and the layout flags let content extend
        // beneath it. KitKat has only the translucent-status flag, and older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void EventBusReg() {
        // The check means a second call does nothing, rather than registering the same subscriber
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void EventBusUnreg() {
        // Guarded so that onDestroy can call this for every screen, including ones that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate failed before the helper was created.
        if (progressUtil != null) {
            progressUtil.closeProgress();
        }
        // Unregistered before super.onDestroy, so no event is delivered to a screen that is being
        // torn down.
        EventBusUnreg();
        super.onDestroy();
    }
}
