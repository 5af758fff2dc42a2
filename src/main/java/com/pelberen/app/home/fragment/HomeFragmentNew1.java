/*
 * Drives the app's home screen. It inflates the layout through data binding, and on data load it
 * fires seven separate view-model requests whose results fill a banner carousel, a paged quotation
 * strip, an activity row, a headline marquee and three summary cards. Each request is tied to the
 * fragment lifecycle and writes straight into the binding, so dataBinding, initView and initData
 * must run before any response arrives. Pull-to-refresh reruns the same requests, and visibility
 * changes start and stop the carousel and marquee. Quotation objects posted on the event bus reach
 * onRecv, which hands them to the quotation page being shown.
 */
package com.pelberen.app.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.H5ForServiceActivity;
import com.pelberen.app.base.HelpCenterActivity;
import com.pelberen.app.databinding.FragmentHomeNew1Binding;
import com.pelberen.app.home.activity.ActivitiesActivity;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.home.adapter.HomeActivityAdapter;
import com.pelberen.app.home.dialog.AdDialog;
import com.pelberen.app.learning.activity.InvestLearningActivity;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.login.OpenPanActivity;
import com.pelberen.app.news.NewsDetailActivity;
import com.pelberen.entity.Banner;
import com.pelberen.entity.Cjrl;
import com.pelberen.entity.InstantInfo;
import com.pelberen.entity.New;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.manager.AccountManager;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.ActivityManager;
import com.pelberen.util.BannerImageLoader;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.ScreenUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentNew1 extends BaseFragment {

    /**
     * Created in dataBinding and read by nearly every callback; updateLoginState tolerates it
     * being null because visibility callbacks can arrive before inflation.
     */
    private FragmentHomeNew1Binding binding;

    // vivo 刘海屏flag
    public static final int VIVO_NOTCH = 0x00000020;
    // vivo 圆角屏flag
    public static final int VIVO_FILLET = 0x00000008;

    /**
     * Created in initData; requestData and the polling timer dereference it, so a refresh before
     * initData would fail.
     */
    private HomeViewModel homeViewModel;


    private HomeActivityAdapter activityAdapter;


    /**
     * Quotation pages, three instruments each, built once on the first successful quotation
     * response and reused on every later refresh.
     */
    private List<HomeQuotationTabFg> tabFgList = new ArrayList<>();

    /**
     * Static, so once the login tip is dismissed it stays hidden for every instance of this
     * fragment until the process ends.
     */
    public static boolean closeLoginTip = false;


    /**
     * 跳马数据
     */
    private List<New> newsList = new ArrayList<>();

    /**
     * 首页策略
     */
    private New strategy;

    /**
     * 今日数据
     */
    private Cjrl todayData;


    /**
     * Set on the first "mqqwpa" link the WebView sees; afterwards such links are swallowed instead
     * of opening another external intent.
     */
    private boolean isOpenService=false;

    /**
     * Gates the 3-second poller in initData: polling runs only while this is false.
     */
    private boolean isMarsEnable = true;

    /**
     * Pages the quotation ViewPager every 5 seconds; created on the first showQuotation so only
     * one auto-pager exists.
     */
    private Flowable<Long> timer;
    private Flowable<Long> marsTimer;

    private boolean isRefresh;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, since the fragment machinery adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new1, container, false);
        // Hands the fragment to the layout as a variable so the layout can reach this fragment,
        // such as its onClick.
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        binding.include.rvActivity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Stops a sideways swipe from starting a pull-to-refresh, so the horizontal banner,
        // activity row and quotation pager can scroll freely.
        binding.ptr.disableWhenHorizontalMove(true);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefresh = true;
                // The refresh indicator is stopped only in requestQuotation, so the pull ends when
                // the quotation response arrives, whatever the other requests do.
                requestData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }
        });

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.include.banner.getLayoutParams();
        // Keeps the banner at a 13:7 aspect ratio with integer division, e.g. a 1080 px wide
        // screen gives 1080 * 7 / 13 = 581 px.
        layoutParams.height = ScreenUtil.getScreenWidth(getActivity()) * 7 / 13;
        binding.include.banner.requestLayout();
        binding.include.banner.setImageLoader(new BannerImageLoader());
        binding.include.banner.setDelayTime(3000);
        binding.include.banner.setOnBannerListener(position -> {
            // banners is filled only by requestBanner, so a tap before the first successful
            // response is ignored.
            if (banners == null || banners.size() == 0) return;
            H5Activity.startActivity(getActivity(), banners.get(position).getName(), banners.get(position).getClickurl());
            HashMap<String, String> map = new HashMap<>();
            map.put("id", banners.get(position).getId());
            map.put("title", banners.get(position).getName());
            map.put("url", banners.get(position).getClickurl());
            // Reports the tapped banner's id, title and url as an analytics event.
            MobclickAgentUtil.onEvent(getActivity(), "10001", map);
        });


        // Built off-screen and never added to the layout here; its client below decides how links
        // are followed.
        webView = new WebView(getActivity());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with this scheme are handed to the system as an ACTION_VIEW intent once;
                // every other link is reloaded in the same WebView, and true is returned in all
                // cases so the WebView never follows a link on its own.
                if (url.startsWith("mqqwpa")) {
                    if (isOpenService) {
                        return true;
                    } else {
                        isOpenService = true;
                        // Clears a shared static flag before leaving the app for the external
                        // handler.
                        ActivityManager.canOpen = false;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(url));
                        startActivity(intent);
                        progressUtil.closeProgress();
                        return true;
                    }
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        });

        binding.include.marqueeView.setOnItemClickListener((view, textView, positon) -> {
            // Guards against a tap before any headlines have loaded; newsList is the same list
            // given to the marquee factory, so the position indexes it directly.
            if (newsList.size() == 0 || newsList.get(positon) == null) return;
            // Headlines typed "公告" open in announcement mode; all others open as ordinary news.
            if (newsList.get(positon).getHeadlineType().equals("公告"))
                NewsDetailActivity.startActivityForAnnouncement(getActivity(), newsList.get(positon).getId());
            else
                NewsDetailActivity.startActivity(getActivity(), newsList.get(positon).getId());
        });

        activityAdapter = new HomeActivityAdapter();
        // Binding the adapter to the horizontal list lets requestActivities later swap its data
        // with replaceData.
        activityAdapter.bindToRecyclerView(binding.include.rvActivity);

        //处理刘海屏幕
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.viewNotch.getLayoutParams();
        // The top spacer takes the first matching vendor check: the reported notch height, a fixed
        // 27 dp, or a fixed 80 px; when none matches the layout's own height is kept.
        if (hasNotchAtHuawei(getActivity())) {
            // The size array holds width then height, so index 1 is the height; it is 0 when the
            // reflective lookup fails.
            params.height = getNotchSizeAtHuawei(getActivity())[1];
        } else if (hasNotchAtVivo(getActivity())) {
            params.height = (int) ScreenUtil.dp2px(getActivity(), 27);
        } else if (hasNotchAtOPPO(getActivity())) {
            params.height = 80;
        }
        binding.viewNotch.requestLayout();

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Carousel and marquee scroll only while the fragment is visible, and the two event-bus
        // calls are paired with the same visibility change.
        super.onFragmentVisibleChange(isVisible);
        //只在可见时让轮播和跑马灯滚动


        if (isVisible) {
            if (binding != null && binding.include.banner != null)
                binding.include.banner.startAutoPlay();
            if (binding != null && binding.include.marqueeView != null)
                binding.include.marqueeView.startFlipping();

            EventBusReg();
        } else {

            if (binding != null && binding.include.banner != null)
                binding.include.banner.stopAutoPlay();
            if (binding != null && binding.include.marqueeView != null)
                binding.include.marqueeView.stopFlipping();
            EventBusUnreg();
        }
        // Runs on every visibility change so the login tip reflects a login that happened while
        // the fragment was hidden.
        updateLoginState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also refreshed on resume, e.g. after returning from the login screen.
        updateLoginState();
    }

    @Override
    public void initData() {

        homeViewModel = new HomeViewModel();
        requestData();
        // The floating ad is fetched once per initData, not on pull-to-refresh.
        requestFloatAd();

        updateLoginState();

        // The null check keeps a repeated initData from starting a second poller;
        // Flowable.interval emits on RxJava's computation scheduler by default.
        if (marsTimer == null) {
            marsTimer = Flowable.interval(3, TimeUnit.SECONDS).onBackpressureBuffer();
            marsTimer.subscribe(aLong -> {
                // Every 3 seconds, requestForTimer runs only while isMarsEnable is false and the
                // view model exists.
                if (!isMarsEnable && homeViewModel != null)
                    requestForTimer();
            });
        }
    }

    /**
     * Dispatches on the clicked view's id; each branch opens a screen or switches a tab of the
     * host, and most also log an analytics event.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_analysis:
                H5Activity.startActivity(getActivity(), "关于我们", "https://h5.example/app/about");
                MobclickAgentUtil.onEvent(getActivity(), "50007");
                break;
            case R.id.tv_video:
                startActivity(InvestLearningActivity.class);
                MobclickAgentUtil.onEvent(getContext(), "10004");
                break;
            case R.id.tv_fresh:
                startActivity(HelpCenterActivity.class);
                MobclickAgentUtil.onEvent(getContext(), "10005");
                break;
            case R.id.tv_service:
                H5ForServiceActivity.startActivity(getActivity(), "在线客服",
                        "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
                MobclickAgentUtil.onEvent(getContext(), "10006");
                break;
            case R.id.tv_login:
                startActivity(LoginActivity.class);
                break;
            case R.id.tv_register:
                startActivity(OpenPanActivity.class);
                break;
            case R.id.iv_delete:
                closeLoginTip = true;
                updateLoginState();
                break;
            case R.id.tv_more:
                ((MainActivity) getActivity()).switchHot();
                MobclickAgentUtil.onEvent(getContext(), "10003");
                break;
            case R.id.iv_more_activity:
                startActivity(ActivitiesActivity.class);
                break;
            case R.id.ll_strategy:
                ((MainActivity) getActivity()).switchStrategy();
                MobclickAgentUtil.onEvent(getActivity(), "80011");
                break;
            case R.id.ll_instant:
                ((MainActivity) getActivity()).switchFragmentForInfoPosition(0);
                break;
            case R.id.ll_today_data:
                ((MainActivity) getActivity()).switchFragmentForInfoPosition(2);
                break;
            case R.id.iv_sign_close:
                binding.flSign.setVisibility(View.GONE);
                break;
            case R.id.iv_sign:
                // Signing in requires an account, so a logged-out tap is redirected to login and
                // returns without opening the sign-in page.
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                H5Activity.startActivity(getActivity(), "签到活动", "https://h5.example/app/sign.html");
                break;
        }
    }

    private WebView webView;

    /**
     * 初始化请求数据
     */
    private void requestData() {
        // The seven requests are independent and each updates its own part of the screen; their
        // responses may arrive in any order.
        requestQuotation();
        requestBanner();
        requestActivities();
        requestNews();
        requestStrategy();
        requestInstant();
        requestTodayData();
    }

    /**
     * Splits the instrument list into pages of three on the first call only; later calls rebind
     * the existing pages and reset to the first page.
     */
    private void showQuotation(List<QuotationInfo> quotationInfoList) {
        int count = 0;
        if (tabFgList.size() == 0) {
            // 每页展示3个行情
            if (quotationInfoList.size() % 3 == 0) count = quotationInfoList.size() / 3;
            else count = quotationInfoList.size() / 3 + 1;
            List<QuotationInfo> fgQuo = null;
            for (int i = 0; i < count; i++) {
                fgQuo = new ArrayList<>();
                for (int j = 0; j < quotationInfoList.size(); j++) {
                    // Integer division assigns instruments 0–2 to page 0, 3–5 to page 1, 6 to page
                    // 2, and so on.
                    if (j / 3 == i) fgQuo.add(quotationInfoList.get(j));
                }
                HomeQuotationTabFg homeQuotationTabFg = new HomeQuotationTabFg();
                homeQuotationTabFg.setQuotationInfos(fgQuo);
                tabFgList.add(homeQuotationTabFg);
            }

            if (timer == null) {
                timer = Flowable.interval(5, TimeUnit.SECONDS)
                        .onBackpressureBuffer()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // The page count is captured once, so the auto-pager keeps using the count from
                // the first build.
                int finalCount = count;
                timer.subscribe(aLong -> {
                    if (binding.include.vpQuotation != null && 0 != finalCount) {
                        int index = binding.include.vpQuotation.getCurrentItem();
                        index = index + 1;
                        // Wraps to the first page, e.g. on page 2 of 3 the next index is (2 + 1) %
                        // 3 = 0.
                        binding.include.vpQuotation.setCurrentItem(index % finalCount);
                    }
                });
            }

            vpQuoAdapter = new VpQuoAdapter(getChildFragmentManager(), tabFgList);
            binding.include.vpQuotation.setAdapter(vpQuoAdapter);
            // Keeps every quotation page alive so none is destroyed while paging.
            binding.include.vpQuotation.setOffscreenPageLimit(count);
        }
        // Also runs on refresh, when the adapter already exists; it removes the old fragment
        // instances and forces the pager to reattach them.
        vpQuoAdapter.setNewFragments(tabFgList);
        binding.include.vpQuotation.setCurrentItem(0);
    }

    private VpQuoAdapter vpQuoAdapter;

    private void requestQuotation() {
        homeViewModel.getQuotation()
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Publishes the latest list on the shared manager for other screens, then
                        // builds or refreshes the pager.
                        QuotationManager.quotationInfoList = result.getValue();
                        showQuotation(result.getValue());
                    }
                    // Called on failure too, so a failed quotation request still ends the
                    // pull-to-refresh.
                    binding.ptr.refreshComplete();
                });
    }

    /**
     * Converts each string-valued quotation into a numeric Quotation and posts it on the event
     * bus, where onRecv passes it to the visible page.
     */
    private void requestForTimer() {
        homeViewModel.getQuotation()
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        for (QuotationInfo info : result.getValue()) {
                            Quotation qi = new Quotation();
                            qi.buy = Float.parseFloat(info.buy);
                            qi.sell = Float.parseFloat(info.sell);
                            qi.code = info.code;
                            qi.last = Float.parseFloat(info.last);
                            qi.high = Float.parseFloat(info.high);
                            qi.low = Float.parseFloat(info.low);
                            qi.open = Float.parseFloat(info.open);
                            qi.lastClose = Float.parseFloat(info.lastclose);
                            // Parse calls throw on non-numeric text and stop the loop at that
                            // instrument.
                            qi.quoteTime = Long.parseLong(info.quoteTime);
                            EventBus.getDefault().post(qi);
                        }
                    }
                });
    }

    private List<Banner> banners;

    private void requestBanner() {
        homeViewModel.getBanner()
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        List<String> bannerUrl = new ArrayList<>();
                        // Kept in the field so the banner click listener can map a position back
                        // to its title and link.
                        banners = result.getValue();
                        for (Banner banner : banners) {
                            bannerUrl.add(banner.getImgurl());
                        }
                        binding.include.banner.setImages(bannerUrl);
                        // start() applies the new images; on refresh it replaces the previous set.
                        binding.include.banner.start();
                    }
                });
    }

    private AdDialog adDialog;

    private void requestFloatAd() {
        homeViewModel.getFloatAd()
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Only the first returned ad is shown, in a cancelable dialog that
                        // onDestroyView dismisses.
                        if (result.getValue() != null && result.getValue().size() > 0) {
                            adDialog = new AdDialog(getActivity());
                            adDialog.setCancelable(true);
                            adDialog.setAd(result.getValue().get(0));
                            adDialog.show();
                        }
                    }
                });
    }

    private void requestActivities() {
        homeViewModel.getActivities()
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (result.getValue() != null && result.getValue().size() > 0) {
                            // The row is visible only when at least one activity came back;
                            // failure or an empty list hides it.
                            activityAdapter.replaceData(result.getValue());
                            binding.include.llActivity.setVisibility(View.VISIBLE);
                        } else {
                            binding.include.llActivity.setVisibility(View.GONE);
                        }
                    } else {
                        binding.include.llActivity.setVisibility(View.GONE);
                    }
                });
    }

    private void requestNews() {
        homeViewModel.getHeadLine()
                .compose(this.bindToLifecycle())
                .subscribe(news -> {
                    // Null or empty results are ignored, so a failed refresh keeps the previous
                    // headlines scrolling.
                    if (news == null || news.size() == 0) return;
                    // Cleared and refilled in place rather than replaced, because the click
                    // listener reads this same list.
                    newsList.clear();
                    newsList.addAll(news);
                    // A new factory is set on each load so the marquee rebuilds its item views
                    // from the new list.
                    ComplexViewMF marqueeFactory = new ComplexViewMF(getActivity());
                    marqueeFactory.setData(newsList);
                    binding.include.marqueeView.setMarqueeFactory(marqueeFactory);
                    binding.include.marqueeView.startFlipping();
                });
    }

    private void requestStrategy() {
        homeViewModel.getHomeStrategy()
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (result.getValue() != null) {
                            // Any missing field or unexpected date shape is swallowed, leaving the
                            // card with whatever text it already had.
                            try {
                                strategy = result.getValue();
                                binding.tvStrategyTitle.setText(strategy.getTitle().trim());
                                binding.tvStrategyTag.setText(strategy.getTags());
                                // Keeps the part before the first space, splits it on "-", and
                                // shows the second and third parts joined by "/", i.e. the month
                                // and day from a year-month-day value.
                                String[] date = strategy.getCreated().split(" ");
                                date = date[0].split("-");
                                binding.tvStrategyDate.setText(date[1] + "/" + date[2]);
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }


    private void requestInstant() {
        homeViewModel.getInstantInfo()
                .compose(this.bindToLifecycle())
                .subscribe(instantInfos -> {
                    if (instantInfos.isSuccess()) {
                        if (instantInfos.getValue() != null && instantInfos.getValue().size() != 0) {
                            try {

                                // Only the newest entry is shown; Html.fromHtml renders any markup
                                // in its title.
                                InstantInfo instantInfo = instantInfos.getValue().get(0);
                                binding.tvInstantTitle.setText(Html.fromHtml(instantInfo.getTitle_content()));
                                String[] date = instantInfo.getCreated_at().split(" ");
                                // Shows the text after the first space of the creation stamp, the
                                // time part.
                                binding.tvInstantDate.setText(date[1]);
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }

    private void requestTodayData() {
        homeViewModel.getTodayData()
                .compose(this.bindToLifecycle())
                .subscribe(todayData -> {
                    if (todayData.isSuccess()) {
                        if (todayData.getValue() != null && todayData.getValue().size() != 0) {
                            try {
                                this.todayData = todayData.getValue().get(0);
                                binding.tvFinanceCalenderTime.setText(this.todayData.getPublictime().split(" ")[1]);
                                binding.tvFinanceCalenderTitle.setText(this.todayData.getTitle());
                                // An empty or "0" actual value is shown as "--"; previous and
                                // forecast values fall back to "--" only when empty.
                                binding.tvFinanceJieGuo.setText("公布:" + (TextUtils.isEmpty(this.todayData.getActual()) || "0".equals(this.todayData.getActual()) ? "--" : this.todayData.getActual()));
                                binding.tvFinanceQianZhi.setText("前值:" + (TextUtils.isEmpty(this.todayData.getPrevious()) ? "--" : this.todayData.getPrevious()));
                                binding.tvFinanceYuCe.setText("预测:" + (TextUtils.isEmpty(this.todayData.getConsensus()) ? "--" : this.todayData.getConsensus()));
                                binding.ratingBar.setRating(this.todayData.getStar());
                                binding.llTodayData.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                // The card is hidden only if no earlier data was ever shown, so a
                                // failed refresh keeps the last good card.
                                if (this.todayData == null)
                                    binding.llTodayData.setVisibility(View.GONE);
                            }
                        } else {
                            if (this.todayData == null)
                                binding.llTodayData.setVisibility(View.GONE);
                        }
                    } else {
                        if (this.todayData == null)
                            binding.llTodayData.setVisibility(View.GONE);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation qi) {
        if (tabFgList == null || tabFgList.size() == 0) return;
        if (binding.include.vpQuotation == null) return;
        HomeQuotationTabFg homeQuotationTabFg = tabFgList.get(binding.include.vpQuotation.getCurrentItem());
        if (homeQuotationTabFg == null) return;
        homeQuotationTabFg.setMarsQuotation(qi);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a still-showing ad so it does not outlive the fragment's view.
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
            adDialog = null;
        }
    }

    /**
     * Pager adapter that tracks the tags of the fragments it creates so setNewFragments can remove
     * them all before the pager rebuilds its pages.
     */
    class VpQuoAdapter extends FragmentPagerAdapter {

        private List<HomeQuotationTabFg> mFragments;
        private List<String> tags = new ArrayList<>();
        private FragmentManager fragmentManager;

        public VpQuoAdapter(FragmentManager fm, List<HomeQuotationTabFg> fragments) {
            super(fm);
            fragmentManager = fm;
            mFragments = fragments;
        }

        public void setNewFragments(List<HomeQuotationTabFg> fragments) {
            // Removes every previously added page fragment and runs the removal at once, so
            // re-adding the same instances afterwards does not collide with stale entries.
            if (tags != null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    ft.remove(fragmentManager.findFragmentByTag(tags.get(i)));
                }
                // Allows commit after state save, accepting that the removal may be lost if the
                // activity is being restored.
                ft.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                tags.clear();
            }
            mFragments = fragments;
            notifyDataSetChanged();
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Records the tag under which the parent class stores this page, in the well-known
            // "android:switcher:<viewId>:<itemId>" form.
            tags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Shows the fragment in case destroyItem hid it earlier.
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = mFragments.get(position);
            // Hides instead of detaching, so pages scrolled out of range keep their fragments
            // added and can be shown again.
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as changed, so notifyDataSetChanged makes the pager destroy and
            // re-instantiate all pages.
            return POSITION_NONE;
        }
    }

    /**
     * Builds the marquee's item views from headline entries.
     */
    public class ComplexViewMF extends MarqueeFactory<LinearLayout, New> {

        private LayoutInflater inflater;

        public ComplexViewMF(Context mContext) {
            super(mContext);
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public LinearLayout generateMarqueeItemView(New data) {
            LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_marquee, null);
            TextView tvContent = mView.findViewById(R.id.tv_title);
            tvContent.setText(data.getTitle());
            TextView tvName = mView.findViewById(R.id.tv_type);
            // Prefixes the headline's type with a full-width colon ahead of its title.
            tvName.setText(data.getHeadlineType() + "：");
            return mView;
        }
    }

    /**
     * Looks up the vendor's notch utility through reflection; the return in finally yields false
     * whenever the class, method or call fails.
     */
    public static boolean hasNotchAtHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtHuawei Exception");
        } finally {
            return ret;
        }
    }

    public static boolean hasNotchAtOPPO(Context context) {
        // Reports a notch from a vendor system feature flag; no reflection is needed.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * {@link #VIVO_NOTCH}
     */
    public static boolean hasNotchAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            // Invokes the static feature query with the notch flag; any failure leaves the result
            // false.
            ret = (boolean) get.invoke(ftFeature, VIVO_NOTCH);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtVivo Exception");
        } finally {
            return ret;
        }
    }

    /**
     * 获取华为刘海屏宽高
     */
    public static int[] getNotchSizeAtHuawei(Context context) {
        // Starts as {0, 0}, which is returned whenever the reflective call fails, so callers
        // always get an array.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "getNotchSizeAtHuawei Exception");
        } finally {
            return ret;
        }
    }

    public void updateLoginState() {
        // Both checks are needed because this runs from visibility and resume callbacks that can
        // precede inflation.
        if (null == binding || null == binding.flHomebottom) return;
        // A dismissed tip stays hidden regardless of login state.
        if (closeLoginTip) {
            binding.flHomebottom.setVisibility(View.GONE);
            return;
        }
        // Otherwise the bottom login prompt shows only to logged-out users.
        if (AccountManager.isLogin()) {
            binding.flHomebottom.setVisibility(View.GONE);
        } else {
            binding.flHomebottom.setVisibility(View.VISIBLE);
        }
    }

}
