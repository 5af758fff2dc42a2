/*
 * Builds and drives the app's home screen: a banner carousel, a scrolling headline marquee, a
 * horizontal quote strip, an activities row and three summary cards with a login prompt at the
 * bottom. initView wires the views and initData creates the view model, fires every request and
 * starts a 3-second polling timer. Each request callback fills its part of the binding, and
 * pull-to-refresh runs the same request set again. Live prices arrive as Quotation events: from
 * the timer when the socket is off, or from elsewhere. onRecv takes only home codes and patches
 * the matching row in mQuotationInfos. EventBus registration follows visibility and the lifecycle,
 * and the timer and ad dialog are released in onDestroy and onDestroyView.
 */
package com.pelberen.app.home.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.pelberen.app.R;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.base.H5ForServiceActivity;
import com.pelberen.app.base.HelpCenterActivity;
import com.pelberen.app.databinding.FragmentHomeNewBinding;
import com.pelberen.app.home.activity.ActivitiesActivity;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.home.adapter.HomeActivityAdapter;
import com.pelberen.app.home.adapter.HomeQuotationAdapterNew;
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
import com.pelberen.util.MyHomeItemAnimatorNew;
import com.pelberen.util.ScreenUtil;
import com.pelberen.websocket.WebSocketUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragmentNew extends BaseFragment {

    /**
     * Static, so it outlives this fragment instance: once the user closes the login bar via
     * iv_delete, updateLoginState keeps it hidden for every later instance in the same process.
     */
    public static boolean closeLoginTip = false;

    /**
     * Set in dataBinding before initView runs; most methods below dereference it without a null
     * check, so they assume the view is alive.
     */
    private FragmentHomeNewBinding binding;

    /**
     * Backs the marquee; the click listener indexes into it by the position the marquee reports,
     * so it must hold the same items that were handed to ComplexViewMF.
     */
    private List<New> newsList = new ArrayList<>();
    /**
     * Created in initData; every request method and the timer callback use it, and the timer
     * callback skips polling while it is null.
     */
    private HomeViewModel homeViewModel;

    private HomeActivityAdapter activityAdapter;

    private AdDialog adDialog;
    /**
     * Last successful banner list; the banner click listener reads name, URL and id from it by
     * position, so it must line up with the image URLs passed to the banner.
     */
    private List<Banner> banners;
    // 行情轮询定时器
    private Flowable<Long> marsTimer;
    /**
     * Handle for the polling subscription, which is not tied to bindToLifecycle; onDestroy
     * disposes it so the interval stops with the fragment.
     */
    private Disposable marsDisposable;

    private HomeQuotationAdapterNew quotationAdapter;
    /**
     * Full quote list from the last successful load; handleQuotationData mutates these objects in
     * place when pushes arrive.
     */
    private List<QuotationInfo> mQuotationInfos;
    //每日一策
    private New strategy;
    //每日数据
    private Cjrl todayData;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false);
        // Hands the fragment to the layout's binding variable.
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        // The activities row scrolls horizontally.
        binding.include.rvActivity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Stops horizontal swipes in the banner and horizontal lists from being read as a
        // pull-down refresh.
        binding.ptr.disableWhenHorizontalMove(true);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reruns every home request; the refresh spinner is stopped only in the quotation
                // callback.
                requestData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Defers to the default content-at-top check, so refresh can only start when the
                // content is scrolled to its top.
                return super.checkCanDoRefresh(frame, content, header);
            }
        });
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.include.banner.getLayoutParams();
        // Fixes the banner at a 13:7 aspect from screen width; e.g. width 1080 gives 1080*7/13 =
        // 581 px after integer division.
        params.height = ScreenUtil.getScreenWidth(getActivity()) * 7 / 13;
        binding.include.banner.requestLayout();
        //设置图片加载器
        binding.include.banner.setImageLoader(new BannerImageLoader());
        //设置轮播间隔
        binding.include.banner.setDelayTime(3000);
        //设置点击事件
        binding.include.banner.setOnBannerListener(position -> {
            // Guards clicks that arrive before the first banner response, when banners is still
            // null.
            if (banners != null && banners.size() != 0) {
                H5Activity.startActivity(getActivity(), banners.get(position).getName(), banners.get(position).getClickurl());
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", banners.get(position).getId());
                hashMap.put("title", banners.get(position).getName());
                hashMap.put("url", banners.get(position).getClickurl());
                // The analytics event carries the clicked banner's id, title and URL.
                MobclickAgentUtil.onEvent(getActivity(), "10001", hashMap);
            }
        });

        binding.include.marqueeView.setOnItemClickListener((view, viewGroup, i) -> {
            // Headlines of type "公告" open through the announcement entry point; all others open as
            // normal news, both by item id.
            if (newsList.size() != 0 && newsList.get(i) != null) {
                if (newsList.get(i).getHeadlineType().equals("公告")) {
                    NewsDetailActivity.startActivityForAnnouncement(getActivity(), newsList.get(i).getId());
                } else {
                    NewsDetailActivity.startActivity(getActivity(), newsList.get(i).getId());
                }

            }
        });

        activityAdapter = new HomeActivityAdapter();
        // bindToRecyclerView attaches the adapter to the list, so later replaceData calls redraw
        // it directly.
        activityAdapter.bindToRecyclerView(binding.include.rvActivity);


        // Sizes the notch spacer at the top; the checks run in order and only the first match
        // applies, so if none match the height set in the layout is kept.
        LinearLayout.LayoutParams notchViewParams = (LinearLayout.LayoutParams) binding.viewNotch.getLayoutParams();
        if (hasNotchAtHuawei(getActivity())) {
            // getNotchSizeAtHuawei returns {width, height}, so index 1 is the height; if
            // reflection fails it returns {0, 0} and the spacer collapses to 0.
            notchViewParams.height = getNotchSizeAtHuawei(getActivity())[1];
        } else if (hasNotchAtVivo(getActivity())) {
            // vivo刘海尺寸均为27dp
            notchViewParams.height = (int) ScreenUtil.dp2px(getActivity(), 27);
        } else if (hasNotchAtOPPO(getActivity())) {
            // A fixed 80 px, not converted from dp, unlike the branch above.
            notchViewParams.height = 80;
        }
        binding.viewNotch.requestLayout();

        //行情列表
        binding.include.rvQuotation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        MyHomeItemAnimatorNew myDefaultItemAnimator = new MyHomeItemAnimatorNew();
        // An 800 ms change animation makes each notifyItemChanged from a price push visible as a
        // transition.
        myDefaultItemAnimator.setChangeDuration(800);
        binding.include.rvQuotation.setItemAnimator(myDefaultItemAnimator);
        quotationAdapter = new HomeQuotationAdapterNew();
        // Starts empty; showQuotation fills it after the first quote response.
        quotationAdapter.bindToRecyclerView(binding.include.rvQuotation);

    }

    @Override
    public void onFragmentVisibleChange(boolean isvisible) {
        super.onFragmentVisibleChange(isvisible);
        // Carousel, marquee and event subscription run only while the home tab is visible, so
        // pushes are ignored while another tab is shown.
        if (isvisible) {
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

        // Runs in both branches so the login bar reflects a login or logout that happened while
        // the tab was hidden.
        updateLoginState();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoginState();
        MainActivity activity = (MainActivity) getActivity();
        // Registers only when the home tab (position 0) is selected in MainActivity;
        // onFragmentVisibleChange registers it on later tab switches.
        if (activity != null && activity.currentPosition == 0)
            EventBusReg();
        Log.i("MyLog", "HOme onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onResume and onFragmentVisibleChange, so no quote events
        // reach a stopped fragment.
        EventBusUnreg();
        Log.i("MyLog", "HOme onPause");
    }


    @Override
    public void initData() {
        homeViewModel = new HomeViewModel();
        requestData();
        // The floating ad is fetched only here, so pull-to-refresh never shows it again.
        requestFloatAd();
        updateLoginState();
        //启动定时器
        if (marsTimer == null) {
            // Emits every 3 seconds; onBackpressureBuffer queues ticks instead of failing if the
            // subscriber falls behind.
            marsTimer = Flowable.interval(3, TimeUnit.SECONDS).onBackpressureBuffer();
            marsDisposable = marsTimer.subscribe(aLong -> {
                // Polls only while the socket is off and the app is in the foreground, so polling
                // and socket pushes do not both feed quotes.
                if (!WebSocketUtil.socketEnable && !ActivityManager.isBackground && homeViewModel != null) {
                    requestForTimer();
                }
            });
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_analysis:
                // The same about page also opens from ll_license below.
                H5Activity.startActivity(getActivity(), getString(R.string.about_title), "https://h5.app-host.example/app/about");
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
                H5ForServiceActivity.startActivity(getActivity(), getString(R.string.service_online), "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
                MobclickAgentUtil.onEvent(getContext(), "10006");
                break;
            case R.id.tv_login:
                //登录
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
            //每日一策
            case R.id.ll_strategy:
                ((MainActivity) getActivity()).switchStrategy();
                MobclickAgentUtil.onEvent(getActivity(), "80011");
                break;
            //即时信息
            case R.id.ll_instant:
                ((MainActivity) getActivity()).switchFragmentForInfoPosition(0);
                break;
            //每日数据
            case R.id.ll_today_data:
                ((MainActivity) getActivity()).switchFragmentForInfoPosition(2);
                break;
            case R.id.iv_sign_close:
                // Only hides the sign-in banner for this view; nothing is stored, so it shows
                // again when the view is rebuilt.
                binding.flSign.setVisibility(View.GONE);
                break;
            case R.id.iv_sign:
                // Sign-in needs an account: logged-out users are sent to login and return early,
                // so the analytics event below is not logged.
                if (!AccountManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                H5Activity.startActivity(getActivity(), getString(R.string.sign), "https://h5.app-host.example/app/sign.html");
                MobclickAgentUtil.onEvent(getActivity(), "80032");
                break;
            case R.id.iv_trade_direction:
                ((MainActivity) getActivity()).switchCalendarWithPosition(3);
                break;
            case R.id.ll_license:
                H5Activity.startActivity(getActivity(), getString(R.string.about_title), "https://h5.app-host.example/app/about");
                break;
        }
    }

    private void requestData() {
        // Calls the account manager's getDuokong on each load and refresh; the other seven
        // requests run independently and each fills only its own section.
        AccountManager.getInstance().getDuokong();
        requestQuotation();
        requestBanner();
        requestActivities();
        requestNews();
        requestStrategy();
        requestInstant();
        requestTodayData();
    }

    private void showQuotation(List<QuotationInfo> quotationInfos) {
        // Keeps the full list for push updates while the adapter gets only the home subset from
        // filterHqForHome.
        this.mQuotationInfos = quotationInfos;
        quotationAdapter.setNewData(QuotationManager.filterHqForHome(quotationInfos));
    }

    private void requestQuotation() {
        homeViewModel.getQuotation().compose(bindToLifecycle()).subscribe(quotationInfos -> {
            if (quotationInfos.isSuccess()) {
                // Also publishes the list through the static QuotationManager.quotationInfoList,
                // so other screens read the latest home load.
                QuotationManager.quotationInfoList = quotationInfos.getValue();
                showQuotation(quotationInfos.getValue());
            }
            // Outside the success check, so the refresh header closes even when the quote request
            // fails.
            binding.ptr.refreshComplete();
        });
    }

    private void requestForTimer() {
        // Reuses the quote endpoint, but instead of rebinding the list it turns each entry into a
        // Quotation event, so polled prices follow the same onRecv path as pushes.
        homeViewModel.getQuotation().compose(bindToLifecycle()).subscribe(quotationInfos -> {
            if (quotationInfos.isSuccess()) {
                for (QuotationInfo quotationInfo : quotationInfos.getValue()) {
                    Quotation quotation = new Quotation();
                    // The quote fields arrive as strings and are parsed into numeric fields;
                    // handleQuotationData later turns them back into strings.
                    quotation.buy = Float.parseFloat(quotationInfo.buy);
                    quotation.sell = Float.parseFloat(quotationInfo.sell);
                    quotation.code = quotationInfo.code;
                    quotation.last = Float.parseFloat(quotationInfo.last);
                    quotation.high = Float.parseFloat(quotationInfo.high);
                    quotation.low = Float.parseFloat(quotationInfo.low);
                    quotation.open = Float.parseFloat(quotationInfo.open);
                    quotation.lastClose = Float.parseFloat(quotationInfo.lastclose);
                    quotation.quoteTime = Long.parseLong(quotationInfo.quoteTime);
                    // Posts one event per entry; onRecv drops codes not in
                    // QuotationManager.HOME_CODES.
                    EventBus.getDefault().post(quotation);
                }
            }
        });
    }

    private void requestBanner() {
        homeViewModel.getBanner().compose(bindToLifecycle()).subscribe(bannerResult -> {
            if (bannerResult.isSuccess()) {
                List<String> urls = new ArrayList<>();
                banners = bannerResult.getValue();
                for (Banner b : banners) {
                    urls.add(b.getImgurl());
                }
                // Image URLs are added in list order, so banner position i matches banners.get(i)
                // in the click listener.
                binding.include.banner.setImages(urls).start();
            }
        });
    }

    private void requestFloatAd() {
        homeViewModel.getFloatAd().compose(bindToLifecycle()).subscribe(floatAdResult -> {
            // Only the first ad in the list is shown, and nothing is shown for an empty or null
            // list.
            if (floatAdResult.isSuccess() && floatAdResult.getValue() != null && floatAdResult.getValue().size() > 0) {
                // The dialog is kept in adDialog so onDestroyView can dismiss it with the view.
                adDialog = new AdDialog(getActivity());
                adDialog.setCancelable(true);
                adDialog.setAd(floatAdResult.getValue().get(0));
                adDialog.show();
            }
        });
    }

    private void requestActivities() {
        homeViewModel.getActivities().compose(bindToLifecycle()).subscribe(activitiesResult -> {
            // The activities row is hidden both on failure and on an empty result, and shown only
            // when at least one item arrives.
            if (activitiesResult.isSuccess()) {
                if (activitiesResult.getValue() != null && activitiesResult.getValue().size() > 0) {
                    activityAdapter.replaceData(activitiesResult.getValue());
                    binding.include.llActivity.setVisibility(View.VISIBLE);
                } else {
                    binding.include.llActivity.setVisibility(View.GONE);
                }
            } else
                binding.include.llActivity.setVisibility(View.GONE);
        });
    }

    private void requestNews() {
        homeViewModel.getHeadLine().compose(bindToLifecycle()).subscribe(news -> {
            // An empty or null response leaves the previous headlines and marquee untouched rather
            // than clearing them.
            if (news != null && news.size() != 0) {
                newsList.clear();
                newsList.addAll(news);
                // A new factory is built each load so the marquee gets fresh item views for the
                // replaced list.
                ComplexViewMF simpleMF = new ComplexViewMF(getActivity());
                simpleMF.setData(newsList);
                binding.include.marqueeView.setMarqueeFactory(simpleMF);
                binding.include.marqueeView.startFlipping();
            }
        });
    }

    private void requestStrategy() {
        homeViewModel.getHomeStrategy().compose(bindToLifecycle()).subscribe(newResult -> {
            if (newResult.isSuccess()) {
                if (newResult.getValue() != null) {
                    try {
                        strategy = newResult.getValue();
                        // Any parse problem in this block, such as a missing field or a date
                        // without dashes, is swallowed, so views set before the failure keep their
                        // new text.
                        binding.tvStrategyTitle.setText(strategy.getTitle().trim());
                        binding.tvStrategyTag.setText(strategy.getTags());
                        // created is read as "yyyy-MM-dd HH:mm...": the part before the space is
                        // split on '-' and shown as "MM/dd".
                        String[] strs = strategy.getCreated().split(" ");
                        String[] dates = strs[0].split("-");
                        binding.tvStrategyDate.setText(dates[1] + "/" + dates[2]);
                    } catch (Exception ignored) {

                    }
                }
            }
        });
    }

    private void requestInstant() {
        homeViewModel.getInstantInfo().compose(bindToLifecycle()).subscribe(instantResult -> {
            if (instantResult.isSuccess() && instantResult.getValue() != null && instantResult.getValue().size() != 0) {
                try {
                    InstantInfo instantInfo = instantResult.getValue().get(0);
                    // The title may hold HTML, so it is rendered through Html.fromHtml instead of
                    // as raw text.
                    binding.tvInstantTitle.setText(Html.fromHtml(instantInfo.getTitle_content()));
                    // Shows only the part of created_at after the first space, the time of day.
                    String[] strs = instantInfo.getCreated_at().split(" ");
                    binding.tvInstantDate.setText(strs[1]);
                } catch (Exception ignored) {

                }
            }
        });
    }

    private void requestTodayData() {
        homeViewModel.getTodayData().compose(bindToLifecycle()).subscribe(cjrlResult -> {
            if (cjrlResult.isSuccess() && cjrlResult.getValue() != null && cjrlResult.getValue().size() != 0) {
                try {
                    todayData = cjrlResult.getValue().get(0);
                    // publictime is split on a space; without a second part the time label is left
                    // blank instead of failing.
                    String[] publicTime = todayData.getPublictime().split(" ");
                    binding.tvFinanceCalenderTime.setText(publicTime.length > 1 ? publicTime[1] : "");
                    binding.tvFinanceCalenderTitle.setText(todayData.getTitle());
                    // An empty result or a literal "0" for the actual value both display as "--";
                    // previous and consensus use "--" only when empty.
                    binding.tvFinanceJieGuo.setText("公布:" + (TextUtils.isEmpty(todayData.getActual()) || "0".equals(todayData.getActual()) ? "--" : todayData.getActual()));
                    binding.tvFinanceQianZhi.setText("前值:" + (TextUtils.isEmpty(todayData.getPrevious()) ? "--" : todayData.getPrevious()));
                    binding.tvFinanceYuCe.setText("预测:" + (TextUtils.isEmpty(todayData.getConsensus()) ? "--" : todayData.getConsensus()));
                    // getStar sets the importance rating shown on the card.
                    binding.ratingBar.setRating(todayData.getStar());
                    binding.llTodayData.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    // todayData is assigned before parsing, so a parse failure after a successful
                    // load keeps the card visible; it is hidden only when nothing has ever loaded.
                    if (todayData == null)
                        binding.llTodayData.setVisibility(View.GONE);
                }
            } else {
                // A failed or empty response hides the card only when no earlier data exists, so a
                // good card survives a later bad refresh.
                if (todayData == null)
                    binding.llTodayData.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inner class, so it holds a reference to the fragment; it turns each New item into one
     * marquee row.
     */
    public class ComplexViewMF extends MarqueeFactory<LinearLayout, New> {
        private LayoutInflater inflater;

        public ComplexViewMF(Context mContext) {
            super(mContext);
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public LinearLayout generateMarqueeItemView(New data) {
            // Inflated with a null parent, so the row's root layout parameters are not resolved
            // from a container here.
            LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_marquee, null);
            TextView tvTitle = mView.findViewById(R.id.tv_title);
            tvTitle.setText(data.getTitle());
            TextView tv_type = mView.findViewById(R.id.tv_type);
            // The headline type is shown as a label with a full-width colon before the title.
            tv_type.setText(data.getHeadlineType() + "：");
            return mView;
        }
    }

    /**
     * Runs on the main thread because it touches views; it receives both polled and pushed
     * Quotation events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation quotation) {
        // Scroll state 0 is the idle state, so pushes that arrive mid-scroll are dropped to keep
        // row animations from fighting the scroll.
        if (binding.include.rvQuotation != null && binding.include.rvQuotation.getScrollState() == 0) {
            if (QuotationManager.HOME_CODES.contains(quotation.code)) {
                handleQuotationData(quotation);
                Log.i("Push", "HOME_PUSH");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 3-second polling interval.
        if (marsDisposable != null && !marsDisposable.isDisposed()) {
            marsDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a showing ad dialog with the view and clears the reference, so it is not left
        // attached to a dead window.
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
            adDialog = null;
        }
    }

    public void updateLoginState() {
        // Callable before initView or after the view is gone, so it returns quietly when there is
        // no binding.
        if (binding == null || binding.flHomebottom == null) {
            return;
        }
        // Precedence: a dismissed tip hides the bar no matter the login state; otherwise the bar
        // shows only to logged-out users.
        if (closeLoginTip) {
            binding.flHomebottom.setVisibility(View.GONE);
            return;
        }
        if (AccountManager.isLogin()) {
            binding.flHomebottom.setVisibility(View.GONE);
        } else {
            binding.flHomebottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the device notch through a vendor utility class loaded by reflection; on any failure
     * it logs and returns false, and the return in finally overrides any exception.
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

    /**
     * Same reflection pattern as hasNotchAtHuawei; on any failure the default {0, 0} is returned,
     * never null.
     */
    public static int[] getNotchSizeAtHuawei(Context context) {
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

    // 标识符
    public static final int VIVO_FILLET = 0x00000008;
    /**
     * Flag passed to the reflected isFeatureSupport call to ask whether the screen has a notch.
     */
    public static final int VIVO_NOTCH = 0x00000020;

    // vivo 刘海屏判断，是否有刘海
    public static boolean hasNotchAtVivo(Context context) {
        // Loads a platform feature class by reflection and asks it about the notch flag; any
        // failure returns false.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class FtFeature = cl.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(FtFeature, VIVO_NOTCH);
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

    public static boolean hasNotchAtOPPO(Context context) {
        // Uses a system feature flag instead of reflection, so no exception handling is needed.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    private void handleQuotationData(Quotation quotation) {
        // Does nothing until the first successful quote load has set mQuotationInfos.
        if (quotation != null && mQuotationInfos != null && quotationAdapter != null) {
            for (QuotationInfo quotationInfoUpdate : mQuotationInfos) {
                // Matches by code and updates only the first hit, then stops through the break.
                if (quotationInfoUpdate.code.equals(quotation.code)) {
                    quotationInfoUpdate.buy = String.valueOf(quotation.buy);
                    quotationInfoUpdate.sell = String.valueOf(quotation.sell);
                    // Code is reassigned with the value it already matched.
                    quotationInfoUpdate.code = quotation.code;
                    quotationInfoUpdate.last = String.valueOf(quotation.last);
                    quotationInfoUpdate.high = String.valueOf(quotation.high);
                    quotationInfoUpdate.low = String.valueOf(quotation.low);
                    quotationInfoUpdate.open = String.valueOf(quotation.open);
                    quotationInfoUpdate.lastclose = String.valueOf(quotation.lastClose);
                    quotationInfoUpdate.quoteTime = String.valueOf(quotation.quoteTime);
                    // Refreshes the row at this entry's index in mQuotationInfos, which runs the
                    // 800 ms change animation set in initView.
                    quotationAdapter.notifyItemChanged(mQuotationInfos.indexOf(quotationInfoUpdate));
                    break;
                }
            }
        }
    }

}
