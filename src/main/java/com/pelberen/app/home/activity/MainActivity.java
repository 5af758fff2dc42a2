/*
 * Hosts five tab fragments in one container and shows one at a time by hiding the rest.
 * fragmentList, textViewList and tags are parallel lists indexed 0 to 4. Fragments already held
 * under those tags are reused when the activity is rebuilt. Tab taps, EventBus events and action
 * strings route to a tab through switchFragment. Some routes also post a call 200 ms later to
 * select a sub-page inside the news, trade or quotation fragment. At start the local user is
 * loaded and the push registration id is sent to the server; login and logout events reload
 * quotations.
 */
package com.pelberen.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityMainBinding;
import com.pelberen.app.home.fragment.HomeFragmentNew;
import com.pelberen.app.mine.fragment.MineFragment;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.app.news.fragment.NewsFragment;
import com.pelberen.app.quotation.fragment.QuotationFragment;
import com.pelberen.app.trade.activity.TradeGuideActivity;
import com.pelberen.app.trade.fragment.TradeFragment;
import com.pelberen.entity.UserInfo;
import com.pelberen.entity.event.LogOutEvent;
import com.pelberen.entity.event.MainFrag;
import com.pelberen.entity.event.ToAction;
import com.pelberen.entity.event.ToHold;
import com.pelberen.entity.event.ToPending;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.AppUtil;
import com.pelberen.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TextView> textViewList = new ArrayList<>();
    private FragmentManager fm;
    /**
     * Used as fragment-manager tags, both for restoring fragments and for the duplicate check in
     * switchFragment.
     */
    private String[] tags = {"Home", "Quotation", "Trade", "Info", "Mine"};
    public int currentPosition = 0;
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime = 0L;
    private TradeFragment tradeFragment;
    private Fragment homeFragment;
    private Fragment quotationFragment;
    private Fragment mineFragment;
    public Fragment infoFragment;
    private MineViewModel mineViewModel;
    /**
     * Static, so the values are shared by every instance; showTrade is read only once, in
     * initView.
     */
    public static boolean showTrade = true;
    public static boolean showWh = true;
    /**
     * Optional "su" extra from the starting intent, checked in initView to open the info tab.
     */
    private String su;
    public  static boolean isNewsTheme=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        // After recreation the fragment manager already holds fragments under these tags; reusing
        // them avoids adding a second copy. Any tab never shown before stays null here.
        if (savedInstanceState != null) {
            homeFragment = fm.findFragmentByTag(tags[0]);
            quotationFragment = fm.findFragmentByTag(tags[1]);
            tradeFragment = (TradeFragment) fm.findFragmentByTag(tags[2]);
            infoFragment = fm.findFragmentByTag(tags[3]);
            mineFragment = fm.findFragmentByTag(tags[4]);
        }

        if (getIntent() != null) {
            su = getIntent().getStringExtra("su");
        }
    }

    @Override
    public void initView() {
        setStatusBarTransparent();
        // Keeps a restored instance or creates a new one; the order of these adds fixes each tab's
        // index.
        fragmentList.add(homeFragment = homeFragment == null ? getHomeFragment() : homeFragment);
        fragmentList.add(quotationFragment = quotationFragment == null ? getQuotationFragment() : quotationFragment);
        fragmentList.add(tradeFragment = tradeFragment == null ? new TradeFragment() : tradeFragment);
        fragmentList.add(infoFragment = infoFragment == null ? getNewFragment() : infoFragment);
        fragmentList.add(mineFragment = mineFragment == null ? getMineFragment() : mineFragment);

        textViewList.add(binding.tvHome);
        textViewList.add(binding.tvQuotation);
        textViewList.add(binding.tvTrade);
        textViewList.add(binding.tvNews);
        textViewList.add(binding.tvMine);

        // Needs both lists filled first, since it indexes into them.
        switchFragment(0);
        EventBusReg();
        // Only the tab label is hidden; index 2 can still be reached through switchFragment(2),
        // for example from a MainFrag event.
        if (!showTrade) {
            binding.tvTrade.setVisibility(View.GONE);
        } else {
            binding.tvTrade.setVisibility(View.VISIBLE);
        }

        // An exact URL match moves the selection from home, just chosen above, to the info tab.
        if (!TextUtils.isEmpty(su) && su.equals("https://www.market-portal.example/market/")) {
            switchFragment(3);
        }


    }


    public Fragment getHomeFragment() {
        return new HomeFragmentNew();
    }

    public Fragment getMineFragment() {
        return new MineFragment();
    }

    public Fragment getNewFragment() {

        return new NewsFragment();
    }

    public Fragment getQuotationFragment() {
        return new QuotationFragment();
    }

    @Override
    public void initData() {
        mineViewModel = new MineViewModel();
        // Registration runs for each emitted user and again on completion, so a source that
        // completes empty still registers once; an error registers nothing.
        mineViewModel.getUserInfoLocal().subscribe(userInfo -> {
            TheApplication.user = userInfo;
            registrationJpush();
        }, e -> {
        }, () -> registrationJpush());
    }

    private void registrationJpush() {
        // The server result is ignored; the app key comes from the manifest meta-data.
        mineViewModel.registrationJpush(JPushInterface.getRegistrationID(this), AppUtil.getMetaDataValue("JPUSH_APPKEY"))
                .compose(bindToLifecycle())
                .subscribe(result -> {
                });
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_home) {
            switchFragment(0);
        } else if (id == R.id.tv_quotation) {
            switchFragment(1);
        } else if (id == R.id.tv_trade) {
            // Without a login the guide screen opens and the current tab stays as it is.
            if (!AccountManager.isLogin()) {
                startActivity(TradeGuideActivity.class);
                return;
            } else {
                switchFragment(2);
            }
        } else if (id == R.id.tv_news) {
            switchFragment(3);

            // The bottom tab bar is hidden only when both static flags are true; this method never
            // shows it again.
            if (TheApplication.isInStrategylv1&&TheApplication.isInStrategyLv2){
                showTab(false);
            }

        } else if (id == R.id.tv_mine) {
            switchFragment(4);
        }
    }

    public void switchFragment(int key) {
        currentPosition = key;
        FragmentTransaction ft = fm.beginTransaction();
        // Runs earlier commits now, so isAdded and findFragmentByTag below see fragments that are
        // still being added, and none is added twice.
        fm.executePendingTransactions();
        // 隐藏所有fragment
        for (Fragment fragment : fragmentList) {
            ft.hide(fragment);
        }
        // 标签置灰
        for (TextView textView : textViewList) {
            textView.setSelected(false);
        }
        // 切换标签、fragment
        textViewList.get(key).setSelected(true);
        Fragment fragment = fragmentList.get(key);
        // Adds only when the fragment is neither attached nor found under its tag; a restored
        // fragment is simply shown.
        if (!fragment.isAdded() && fm.findFragmentByTag(tags[key]) == null) {
            ft.add(R.id.fl_container, fragment, tags[key]);
        }
        ft.show(fragment);
        // Allows a switch after state has been saved, for example when an event arrives, without
        // an IllegalStateException; the cost is that this change may not be kept in saved state.
        ft.commitAllowingStateLoss();

    }

    public void switchHot() {
        switchFragment(3);

        // The cast relies on index 3 always holding a NewsFragment, as initView builds it.
        NewsFragment newsFragmentNew = (NewsFragment) fragmentList.get(3);
        // The commit is asynchronous, so the call into the fragment is put off by 200 ms on the
        // main thread instead of running at once.
        binding.tvNews.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsFragmentNew != null)
                    newsFragmentNew.toHot();
            }
        }, 200);

    }

    public void switchStrategy() {
        switchFragment(3);

        NewsFragment newsFragmentNew = (NewsFragment) fragmentList.get(3);
        binding.tvNews.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsFragmentNew != null)
                    newsFragmentNew.toStrategy();
            }
        }, 200);
    }

    public void switchTouHang() {
        switchFragment(3);

        NewsFragment newsFragmentNew = (NewsFragment) fragmentList.get(3);
        binding.tvNews.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsFragmentNew != null)
                    newsFragmentNew.toTouHang();
            }
        }, 200);
    }

    /**
     * Same pattern, passing the caller's position to the news fragment's own sub-switch.
     */
    public void switchFragmentForInfoPosition(int postion) {
        switchFragment(3);

        NewsFragment newsFragmentNew = (NewsFragment) fragmentList.get(3);
        binding.tvNews.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsFragmentNew != null)
                    newsFragmentNew.switchFragment(postion);
            }
        }, 200);
    }

    /**
     * Trade sub-tab 1 here, 0 in switchFragmentForCurrent; tvNews only supplies a main-thread
     * handler, so the view used does not matter.
     */
    public void switchFragmentForPending() {
        switchFragment(2);


        TradeFragment newsFragmentNew = (TradeFragment) fragmentList.get(2);
        binding.tvNews.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsFragmentNew != null)
                    newsFragmentNew.switchFragment(1);
            }
        }, 200);
    }

    public void switchFragmentForCurrent() {
        switchFragment(2);
        TradeFragment newsFragmentNew = (TradeFragment) fragmentList.get(2);
        binding.tvNews.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsFragmentNew != null)
                    newsFragmentNew.switchFragment(0);
            }
        }, 200);
    }

    public void switchFragmentForHold() {
        switchFragment(2);


        TradeFragment newsFragmentNew = (TradeFragment) fragmentList.get(2);
        binding.tvNews.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsFragmentNew != null)
                    newsFragmentNew.switchHold();
            }
        }, 200);
    }

    /**
     * Same delayed pattern for the quotation tab, posted on the quotation label.
     */
    public void switchFragmentForQuoTab(int pos) {
        switchFragment(1);
        QuotationFragment quotationFragment = (QuotationFragment) fragmentList.get(1);
        binding.tvQuotation.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (quotationFragment != null)
                    quotationFragment.toTab(pos);
            }
        }, 200);
    }


    public void switchStrategyWithPosition(int position) {
        switchFragment(3);

        NewsFragment newsFragmentNew = (NewsFragment) fragmentList.get(3);
        binding.tvNews.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsFragmentNew != null)
                    newsFragmentNew.toStrategyWithPosition(position);
            }
        }, 200);
    }

    public void switchHotWithPosition(int position) {
        switchFragment(3);

        NewsFragment newsFragmentNew = (NewsFragment) fragmentList.get(3);
        binding.tvNews.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsFragmentNew != null)
                    newsFragmentNew.toHotWithPosition(position);
            }
        }, 200);
    }

    public void switchCalendarWithPosition(int position) {
        switchFragment(3);

        NewsFragment newsFragmentNew = (NewsFragment) fragmentList.get(3);
        binding.tvNews.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsFragmentNew != null)
                    newsFragmentNew.toCalendarWithPosition(position);
            }
        }, 200);
    }


    public void jumpByAction(String action) {
        switch (action) {
            case "ui://1/2":
                switchFragment(0);
                break;
            case "ui://1/3":
                switchFragment(3);
                break;
            case "ui://1/43":
                switchFragmentForInfoPosition(2);
                break;
            case "ui://1/44":
                switchFragmentForInfoPosition(0);
                break;
            case "ui://1/3/4":
                switchStrategy();
                break;
            case "ui://1/3/5":
                switchHot();
                break;
            case "ui://1/80":
                switchTouHang();
                break;
            case "ui://1/3/4/6":
                switchStrategyWithPosition(0);
                break;
            case "ui://1/3/4/8":
                switchStrategyWithPosition(1);
                break;
            case "ui://1/3/4/7":
                switchStrategyWithPosition(2);
                break;
            case "ui://1/3/4/9":
                switchStrategyWithPosition(3);
                break;
            case "ui://1/3/5/10":
                switchHotWithPosition(0);
                break;
            case "ui://1/3/5/11":
                switchHotWithPosition(1);
                break;
            case "ui://1/3/5/12":
                switchHotWithPosition(2);
                break;
            case "ui://1/3/5/13":
                switchHotWithPosition(3);
                break;
            case "ui://1/45/46":
                switchFragmentForQuoTab(0);
                break;
            case "ui://1/45/47":
                switchFragmentForQuoTab(1);
                break;
            case "ui://1/45/48":
                switchFragmentForQuoTab(2);
                break;
            case "ui://1/45/49":
                switchFragmentForQuoTab(3);
                break;
            default:
                switchFragment(3);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Needs two presses within 2000 ms to exit. A press at t=0 shows the toast, one at t=1500
        // exits, and one at t=2500 would show the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show(getString(R.string.main_exit));
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // Ends the whole process after finishing, not just this activity.
            System.exit(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(MainFrag frag) {
        // The position indexes fragmentList directly, so it must be 0 to 4 or get throws.
        switchFragment(frag.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(ToPending pending) {
        switchFragmentForPending();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(ToHold hold) {
        switchFragmentForHold();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRecv(ToAction action) {
        // Sticky delivery passes on an action posted before this activity registered; removing it
        // stops the same action from being replayed on a later registration.
        EventBus.getDefault().removeStickyEvent(action);
        jumpByAction(action.getAction());
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo info) {
        // The UserInfo event reloads quotations and then sends the push registration again.
        if (quotationFragment != null) {
            ((QuotationFragment) quotationFragment).reloadQuotation();
        }

        registrationJpush();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogOutEvent event) {
        if (quotationFragment != null) {
            ((QuotationFragment) quotationFragment).reloadQuotation();
        }

    }


    public static void startMainActivity(Context context) {
        Intent mainIntent = new Intent("com.pelberen.app.HOME");
        // The implicit action is limited to this app's package, so no other app can answer it.
        mainIntent.setPackage(context.getPackageName());
        context.startActivity(mainIntent);
    }

    public static void startActivityForPush(Context context) {
        Intent mainIntent = new Intent("com.pelberen.app.HOME");
        mainIntent.setPackage(context.getPackageName());
        // NEW_TASK is required when the context is not an Activity, such as one coming from a push
        // callback.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }

    public void showTab(boolean isShow) {
        if (isShow) {
            binding.llTab.setVisibility(View.VISIBLE);
        } else {
            binding.llTab.setVisibility(View.GONE);
        }
    }
}
