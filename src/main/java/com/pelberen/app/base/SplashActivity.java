/*
 * Startup screen that chooses which home screen to open and stays visible for at least DELAY_TIME
 * milliseconds. before takes an optional "su" query parameter from a deep-link URI. On first
 * start, initView seeds a default symbol list; unless the CHANNEL_TYPE meta-data is "guanwang", it
 * also asks HomeRepository for channel settings that can clear MainActivity.showWh and showTrade.
 * delayStartActivity then waits out the rest of the minimum time, and startActivity opens the
 * guide or a home screen, stacks a login screen for logged-in users, and finishes. mDestroyed and
 * mHandler stop a late callback from opening anything after onDestroy.
 */
package com.pelberen.app.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.pelberen.app.R;
import com.pelberen.app.databinding.ActivitySplashBinding;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.home.activity.NewsActivity;
import com.pelberen.app.mine.activity.FingerLoginActivity;
import com.pelberen.app.mine.activity.GestureLoginActivity;
import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.HomeRepository;
import com.pelberen.entity.ChannelData;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.AppUtil;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.SelfSpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding mBinding;

    /**
     * Minimum time the splash stays up, in milliseconds, counted from mLaunchTime.
     */
    private static long DELAY_TIME = 800;
    private long mLaunchTime;
    /**
     * Holds the delayed launch posted by delayStartActivity; onDestroy removes it.
     */
    private final Handler mHandler = new Handler();
    /**
     * Set in onDestroy; delayStartActivity checks it because the repository result can arrive
     * after this screen is gone.
     */
    private boolean mDestroyed;

    /**
     * The "su" query parameter after URL decoding, or null when it is absent or cannot be decoded;
     * it is passed on as an extra to the home screen.
     */
    private String su;
    @Inject
    HomeRepository mHomeRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mHomeRepository is injected before super.onCreate runs; initView uses it.
        DaggerViewModelComponent.create().inject(this);
        super.onCreate(savedInstanceState);
        // Start of the minimum display window that delayStartActivity measures against.
        mLaunchTime = System.currentTimeMillis();
    }

    @Override
    public void dataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getData() != null) {
            Uri data = getIntent().getData();
            data.toString();
            data.getQuery();
            try {
                // getQueryParameter decodes once and URLDecoder decodes again, so a raw "a%252Bb"
                // becomes "a%2Bb" and then "a+b"; a malformed escape throws
                // IllegalArgumentException, which is caught, and su stays null.
                String suParam = data.getQueryParameter("su");
                if (suParam != null) {
                    su = URLDecoder.decode(suParam, "utf-8");
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }



    }

    @Override
    public void initView() {
        // The first-start flag is cleared only at the end of startActivity, so both this check and
        // the guide check in startActivity still see the first start.
        if(PreferenceUtil.isFirstStart()) {

            addSelf();
        }



        Log.i("MyLog","AppUtil.getChannel()="+AppUtil.getChannel());
        Log.i("MyLog","CHANNEL_TYPE="+AppUtil.getMetaDataValue("CHANNEL_TYPE"));
        // For the "guanwang" channel type the channel lookup is skipped, and showWh and showTrade
        // keep whatever values they already have.
        if(AppUtil.getMetaDataValue("CHANNEL_TYPE").equals("guanwang")){
            delayStartActivity();
            return ;
        }
        // delayStartActivity runs after each result, whether or not it succeeded. Only an entry
        // whose id equals this build's channel and whose status is 0 sets showWh and showTrade to
        // false.
        mHomeRepository.getAb().subscribe(result -> {
            if (result.isSuccess()) {
                List<ChannelData.ChannelsBean> channelList = result.getValue().getChannels();
                String channel = AppUtil.getChannel();
                for (ChannelData.ChannelsBean channelBean : channelList) {
                    if (channel.equals(channelBean.getId())) {
                        if (channelBean.getStatus() == 0) {
                            MainActivity.showWh = false;
                            MainActivity.showTrade = false;
                        }
                    }
                }
            }
            delayStartActivity();

        });

    }

    /**
     * Adds seven currency-pair symbols through SelfSpUtil; it runs only when PreferenceUtil
     * reports a first start.
     */
    private void addSelf(){
        SelfSpUtil.addSelf("EURUSD");
        SelfSpUtil.addSelf("USDJPY");

        SelfSpUtil.addSelf("GBPUSD");
        SelfSpUtil.addSelf("USDCHF");
        SelfSpUtil.addSelf("AUDUSD");
        SelfSpUtil.addSelf("NZDUSD");
        SelfSpUtil.addSelf("USDCAD");
    }


    /**
     * Example with DELAY_TIME 800: a result 300 ms after launch posts the launch 500 ms later, and
     * a result at 1000 ms launches at once.
     */
    private void delayStartActivity() {
        if (mDestroyed) {
            return;
        }
        long delta = System.currentTimeMillis() - mLaunchTime;
        if (delta >= DELAY_TIME) {
            startActivity();
        } else {
            mHandler.postDelayed(() -> startActivity(), DELAY_TIME - delta);
        }
    }

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        // Removes any pending delayed launch, so no screen opens after this one is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void startActivity() {
        // The guide appears only on first start and only for the "com.pelberen.app" package. Every
        // other package goes straight to a home screen.
        if (PreferenceUtil.isFirstStart() && getPackageName().equals("com.pelberen.app")) {
            startActivity(GuideActivity.class);
        } else {
            Intent intent = new Intent("com.pelberen.app.HOME");
            Log.d("Splash", "appid=" + getPackageName());
            Log.d("Splash", "show=" + MainActivity.showWh);
            Log.d("Splash", "CHANNEL_TYPE=" + AppUtil.getMetaDataValue("CHANNEL_TYPE"));
            // When showWh is false, some package names get NewsActivity or their own "VestHome"
            // action instead of the default HOME action. The first package in this check needs
            // only showWh to be false; the second also needs a specific CHANNEL_TYPE value. The
            // news case also sets isNewsTheme.
            if (getPackageName().equals("com.phgzqh.app") && (MainActivity.showWh == false) || getPackageName().equals("com.phgjs.app") && (AppUtil.getMetaDataValue("CHANNEL_TYPE").equals("huawei")) && (MainActivity.showWh == false)) {
                //隐藏交易界面，进新版资讯主页
                MainActivity.isNewsTheme = true;
                intent = new Intent(this, NewsActivity.class);
            }
            if (getPackageName().equals("com.plzx.app") && (MainActivity.showWh == false)) {
                intent = new Intent("com.plzx.app.VestHome");
            }
            if (getPackageName().equals("com.plqhgz.app") && (MainActivity.showWh == false)) {
                intent = new Intent("com.plqhgz.app.VestHome");
            }
            if (getPackageName().equals("com.htcx.main") && (MainActivity.showWh == false)) {
                intent = new Intent("com.htcx.main.VestHome");
            }
            if (getPackageName().equals("com.dzh.main") && (MainActivity.showWh == false)) {
                intent = new Intent("com.dzh.main.VestHome");
            }
            if (getPackageName().equals("com.tjgj.app.com") && (MainActivity.showWh == false)) {
                intent = new Intent("com.tjgj.app.com.VestHome");
            }
            if (getPackageName().equals("com.plhcft.app") && (MainActivity.showWh == false)) {
                intent = new Intent("com.plhcft.app.VestHome");
            }
            if (getPackageName().equals("com.phgj.app") && (MainActivity.showWh == false)) {
                intent = new Intent("com.phgj.app.VestHome");
            }
            if (getPackageName().equals("com.huanyu.app") && (MainActivity.showWh == false)) {
                intent = new Intent("com.huanyu.app.VestHome");
            }
            if (getPackageName().equals("com.tenalia.baca.app") && (MainActivity.showWh == false)) {
                intent = new Intent("com.tenalia.baca.app.VestHome");
            }
            if (getPackageName().equals("com.htxcself.app") && (MainActivity.showWh == false)) {
                intent = new Intent("com.htcx.main.VestHome");
            }
            if (getPackageName().equals("com.phhjt.main") && (MainActivity.showWh == false)) {
                intent = new Intent("com.phhjt.main.VestHome");
            }
            // Limits the implicit action to this application's own package.
            intent.setPackage(getPackageName());
            // su is null when the launch carried no usable deep-link parameter.
            intent.putExtra("su", su);
            startActivity(intent);
            // Login screens start after the home intent so they are placed over it; fingerprint
            // login is chosen whenever it is enabled, even if gesture login is enabled too.
            if (AccountManager.isLogin()) {
                if (PreferenceUtil.isFingerLogin() && PreferenceUtil.isGestureLogin()) {
                    startActivity(FingerLoginActivity.class);
                } else if (PreferenceUtil.isFingerLogin()) {
                    startActivity(FingerLoginActivity.class);
                } else if (PreferenceUtil.isGestureLogin()) {
                    startActivity(GestureLoginActivity.class);
                }
            }
        }
        // The flag is cleared only after the routing above has read it.
        if (PreferenceUtil.isFirstStart()) {
            PreferenceUtil.setIsNotFirstStart();
        }
        // Closes the splash screen once the next screen has been started.
        finish();
    }

    private void startNewsActivity() {
        startActivity(NewsActivity.class);
    }

    @Override
    public void initData() {

    }
}
