/*
 * Shows one traded instrument's quote, a price chart with switchable time frames, and long, short
 * and pending-order buttons. The code read from the intent is fetched once, then refetched every
 * 60 seconds on a scheduled pool, and Quotation events pushed over EventBus update the same
 * mQuotation in between. The first successful fetch fills mBundle with code, name and decimal
 * format and restores the saved chart tab through performClick, which drives onClick or the minute
 * dialog to build a new chart view. Chart views, quote labels and the trade dialog all read the
 * shared mQuotation, code and mBundle fields, so those must be set before a chart is built.
 */
package com.pelberen.app.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.databinding.ActivityQuotationDetailBinding;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.login.LoginActivity;
import com.pelberen.app.mine.dialog.AskOrderDialog;
import com.pelberen.app.trade.dialog.OpResultDialog;
import com.pelberen.app.trade.dialog.QuickTradeDialog;
import com.pelberen.app.trade.fragment.TradeHistoryViewModel;
import com.pelberen.chartcopy.BaseChartView;
import com.pelberen.chartcopy.ChartActivity;
import com.pelberen.chartcopy.HqKlineDb;
import com.pelberen.chartcopy.HqKlinesTimeDialog;
import com.pelberen.chartcopy.HqUtils;
import com.pelberen.chartcopy.KLineView;
import com.pelberen.chartcopy.MinutesView;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.event.CloseSuccess;
import com.pelberen.entity.event.MainFrag;
import com.pelberen.entity.event.ToHold;
import com.pelberen.entity.event.ToPending;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.entity.tradebean.TradingAccountData;
import com.pelberen.manager.AccountManager;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.DateUtil;
import com.pelberen.util.DecimalUtils;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.NumberUtils;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.RedGreenColorUtils;
import com.pelberen.util.SelfSpUtil;
import com.pelberen.util.ToastUtil;
import com.pelberen.websocket.NetState;
import com.pelberen.websocket.NetUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Toggled by iv_switch. When false, the long and short buttons open the main screen on its
     * trade tab instead of the quick trade dialog.
     */
    private boolean isQuickTrade = true;//默认为快速交易

    private ActivityQuotationDetailBinding binding;
    /**
     * Instrument code from the intent. It can be null, is replaced by toPreOrNext, and is
     * overwritten with mQuotation.code on each first-load response.
     */
    private String code;
    /**
     * Latest quote for code. It stays null until a fetch returns exactly one item, and the trade
     * and full-screen buttons do nothing while it is null.
     */
    private QuotationInfo mQuotation;
    private QuickTradeDialog tradeDialog;
    private TradeHistoryViewModel tradeHistoryViewModel;
    private TradingAccountData tradingAccountData;
    private QuotationDetailViewModel viewModel;
    private ScheduledExecutorService scheduledThreadPool;

    private String name;
    private String title;
    private String last;
    /**
     * Decimal count parsed from the instrument's category. It stays 0 if QuotationManager has no
     * category for the code.
     */
    private int format;

    private RelativeLayout rlMinutes;//多个分钟
    private TextView rb1FenZhongK;//1分钟
    private TextView rbMinutes;//分时
    private TextView rbOneHour;//一小时
    private TextView rbFourHour;//四小时
    private TextView rbDay;//日线
    private TextView rbWeek;//周线

    private LinearLayout lnTab;
    private FrameLayout mChartLayout;
    private FrameLayout flLayout;
    public FrameLayout flChartTop;

    /**
     * tabStrs and typeStrs are parallel and indexed by tab index. Indexes 0 to 4 are the fixed
     * tabs and 5 to 8 the minute choices. Index 0 and index 5 both map to type "1", so only the
     * tabIndex put beside it tells them apart.
     */
    private String[] tabStrs = {"分时", "1小时", "4小时", "日K", "周K", "1分", "5分", "15分", "30分"};
    private String[] typeStrs = {"1", "60", "240", "1440", "week", "1", "5", "15", "30"};

    /**
     * Persists the last chosen tab index through setTabIndex and getTabIndex, so performClick can
     * reopen the same time frame.
     */
    private HqKlineDb hqKlineDb;
    private int position, type;
    private HqKlinesTimeDialog mHqKlinesTimeDialog;//分钟
    /**
     * Chart currently inside mChartLayout. Every tab change destroys it and builds a new one.
     */
    private BaseChartView mBaseChartView = null;
    /**
     * Arguments shared by every chart view built here. Code, name and format are set on first
     * load, and type, tabIndex and fullScreen are set on each tab change.
     */
    private android.os.Bundle mBundle = new android.os.Bundle();
    private int tab = 0;

    /**
     * performClick looks up tabs 0 to 4 in this list by position, so the five tab views must be
     * added in the same order as the first five tabStrs entries.
     */
    private List<View> views = new ArrayList<>();//存时间区间

    @Override
    public void dataBinding() {
        // The binding is created here and used by initView and the request callbacks, so it must
        // exist before either runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotation_detail);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // A missing extra leaves code null, and requestQuotation then returns without fetching.
        code = getIntent().getStringExtra("code");
    }

    @Override
    public void initView() {
        // Shows the switch in its starting state, which is on.
        binding.ivSwitch.setSelected(isQuickTrade);

        tradeDialog = new QuickTradeDialog(this);
        // Receives what the user entered in the quick trade dialog. The saved quick-trade
        // preference decides between opening at once and asking for confirmation first. Direction
        // 0 picks the buy-up prompt and any other value the buy-down prompt.
        tradeDialog.setOnTradeListener((code, price, direction, volume, stopLoss, takeProfit, commission) -> {
                    if (PreferenceUtil.isQuickTrade()) {
                        open(code, price, direction, volume, stopLoss, takeProfit, commission);
                    } else {
                        AskOrderDialog tradeSureDialog = new AskOrderDialog(QuotationDetailActivity.this);
                        if (direction == 0) {
                            tradeSureDialog.setTips(getString(R.string.if_sure_buy_up));
                        } else {
                            tradeSureDialog.setTips(getString(R.string.if_sure_buy_down));
                        }
                        tradeSureDialog.setOnSureListener(() -> {
                                    open(code, price, direction, volume, stopLoss, takeProfit, commission);
                                }
                        );
                        tradeSureDialog.show();
                    }
                }
        );
        tradeDialog.setRootView(findViewById(android.R.id.content));

        // Registered here and unregistered in onDestroy. This instance receives the Quotation and
        // NetState events handled below.
        EventBus.getDefault().register(this);

        rlMinutes = (RelativeLayout) findViewById(R.id.rlMinutes);

        rb1FenZhongK = (TextView) findViewById(R.id.rb1FenZhongK);
        rbMinutes = (TextView) findViewById(R.id.rbMinutes);
        rbOneHour = (TextView) findViewById(R.id.rbOneHour);
        rbFourHour = (TextView) findViewById(R.id.rbFourHour);
        rbDay = (TextView) findViewById(R.id.rbDay);
        rbWeek = (TextView) findViewById(R.id.rbWeek);
        // The order matches tabStrs: minutes, 1 hour, 4 hours, day, week, then the minute
        // dropdown.
        views.add(rbMinutes);
        views.add(rbOneHour);
        views.add(rbFourHour);
        views.add(rbDay);
        views.add(rbWeek);
        views.add(rlMinutes);

        lnTab = (LinearLayout) findViewById(R.id.lnTab);
        mChartLayout = (FrameLayout) findViewById(R.id.chart_layout);
        flChartTop = (FrameLayout) findViewById(R.id.flChartTop);
        rlMinutes.setOnClickListener(this);
        for (View item : views) {
            item.setOnClickListener(this);
        }
        // The tab store and minute dialog are set up before any data arrives, because
        // performClick, run from the first setViewData, needs both.
        hqKlineDb = new HqKlineDb(this);
        initDialog();
        judgeNetwork();
    }

    //设置多时间区间对话框
    private void initDialog() {
        // Picking an entry in the minute dropdown swaps the chart for a KLineView of that
        // interval.
        mHqKlinesTimeDialog = new HqKlinesTimeDialog(QuotationDetailActivity.this);
        mHqKlinesTimeDialog.setListener(new HqKlinesTimeDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(int currentItem, String time) {

                // The old chart is destroyed and detached before the new one goes in, so only one
                // chart view sits in mChartLayout.
                if (mBaseChartView != null) {
                    mBaseChartView.destroy();
                    mChartLayout.removeView(mBaseChartView);
                    mBaseChartView.setActive(false);
                }

                if (mBundle != null) {
                    // currentItem is used directly as an index into typeStrs, just like the saved
                    // index that performClick passes to the dialog.
                    mBundle.putString("type", typeStrs[currentItem]);
                    mBundle.putInt("tabIndex", currentItem);
                    mBundle.putBoolean("fullScreen", false);
                }
                // Saves the choice so the next first load reopens this interval.
                hqKlineDb.setTabIndex(currentItem);
                mBaseChartView = new KLineView(QuotationDetailActivity.this, flChartTop, mBundle, 0);

                mBaseChartView.setActive(true);
                mChartLayout.addView(mBaseChartView);
                // The chart is added to the layout, started, and only then asked to load its data.
                mBaseChartView.start();
                mBaseChartView.initData();

                mHqKlinesTimeDialog.dismiss();
                // The dropdown label shows the chosen interval instead of the default text.
                rb1FenZhongK.setText(time);
            }
        });
    }


    //根据存的时间选择
    private void performClick() {
        // Restores the saved tab. An index past the end is clamped to 8. Indexes 0 to 4 click the
        // matching tab view, which runs onClick. Higher indexes mark the minute button and let the
        // dialog select the entry. For example, saved 7 goes to the dialog, and saved 12 becomes
        // 8.
        int index = hqKlineDb.getTabIndex();
        if (index >= tabStrs.length) {
            index = tabStrs.length - 1;
        }
        if (index <= 4) {
            views.get(index).performClick();
        } else {
            rlMinutes.setSelected(true);
            mHqKlinesTimeDialog.performClick(index);
        }
    }

    @Override
    public void onClick(View v) {
        // The minute button only opens the dropdown. The chart is rebuilt later, in onTimeSelect,
        // once an interval is picked.
        if (v.getId() == R.id.rlMinutes) {//选中多分钟按钮
            switchView(v);
            if (mHqKlinesTimeDialog == null) {
                mHqKlinesTimeDialog = new HqKlinesTimeDialog(this);
            }

            // The dropdown is made twice as wide as the button and anchored under it.
            mHqKlinesTimeDialog.setWidth(rlMinutes.getMeasuredWidth() * 2);
            mHqKlinesTimeDialog.showAsDropDown(rlMinutes);
            return;
        }

        // A fixed tab replaces any minute choice, so the dialog state is cleared and its label
        // goes back to the default.
        mHqKlinesTimeDialog.reset();//状态复位
        rb1FenZhongK.setText("分钟");
        if (mBaseChartView != null) {
            mBaseChartView.destroy();
            mChartLayout.removeView(mBaseChartView);
            mBaseChartView.setActive(false);
        }
        // The tab index is the clicked view's position among lnTab's children. A view that is not
        // a direct child returns -1, and the method stops there.
        int index = lnTab.indexOfChild(lnTab.findViewById(v.getId()));
        if (index < 0) return;

        if (mBundle != null) {
            mBundle.putString("type", typeStrs[index]);
            mBundle.putInt("tabIndex", index);
            mBundle.putBoolean("fullScreen", false);
        }

        hqKlineDb.setTabIndex(index);
        switchView(v);

        // The minutes tab gets a MinutesView. The hour, day and week tabs get a KLineView, whose
        // interval comes from the type in mBundle.
        switch (v.getId()) {
            case R.id.rbMinutes:
                mBaseChartView = new MinutesView(QuotationDetailActivity.this, flChartTop, mBundle);
                mBaseChartView.setActive(true);
                break;
            case R.id.rbOneHour:
            case R.id.rbFourHour:
                mBaseChartView = new KLineView(QuotationDetailActivity.this, flChartTop, mBundle, 0);
                mBaseChartView.setActive(true);
                break;
            case R.id.rbDay:
            case R.id.rbWeek:
                mBaseChartView = new KLineView(QuotationDetailActivity.this, flChartTop, mBundle, 0);
                mBaseChartView.setActive(true);
                break;
        }
        mChartLayout.addView(mBaseChartView);
        mBaseChartView.start();
        mBaseChartView.initData();
    }


    /**
     * Marks only the view whose id matches as selected and clears all the others in views.
     */
    private void switchView(View v) {
        for (View item : views) {
            if (item.getId() == v.getId()) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The chart is deactivated, event delivery stops, and the refresh pool is shut down.
        // Shutdown lets a running fetch finish but starts no new ones.
        super.onDestroy();
        if (mBaseChartView != null) {
            mBaseChartView.setActive(false);
        }

        EventBus.getDefault().unregister(this);

        if (scheduledThreadPool != null) {
            scheduledThreadPool.shutdown();
        }
    }

    @Override
    public void initData() {
        // The view models must exist before the first request, since requestQuotation and
        // getAccount call through viewModel.
        viewModel = new QuotationDetailViewModel();
        tradeHistoryViewModel = new TradeHistoryViewModel();
        // false marks a first load: setViewData then sets up the chart and fields.
        requestQuotation(false);

        getAccount();

        scheduledThreadPool = Executors.newScheduledThreadPool(5);
        // The first periodic refresh runs after 1 second, then every 60 seconds, with true so only
        // labels and the quote time change.
        scheduledThreadPool.scheduleAtFixedRate(() -> requestQuotation(true), 1, 60, TimeUnit.SECONDS);
    }

    /**
     * Handles the header and trade-bar buttons.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        } else if (v.getId() == R.id.iv_previous) {
            toPreOrNext(true);
        } else if (v.getId() == R.id.iv_next) {
            toPreOrNext(false);
        } else if (v.getId() == R.id.tv_name) {
        } else if (v.getId() == R.id.iv_collect) {
            // Toggles the instrument in the saved self-selected list and swaps the star icon to
            // match.
            if (SelfSpUtil.isAdded(code)) {
                ToastUtil.show(getString(R.string.del_self_suc));
                SelfSpUtil.deleteSelf(code);
                binding.ivCollect.setImageResource(R.drawable.collect);
            } else {
                ToastUtil.show(getString(R.string.add_self_suc));
                SelfSpUtil.addSelf(code);
                binding.ivCollect.setImageResource(R.drawable.collected);
            }
        } else if (v.getId() == R.id.iv_switch) {
            // Affects only this screen's long and short buttons, not the saved quick-trade
            // preference.
            isQuickTrade = !isQuickTrade;
            binding.ivSwitch.setSelected(isQuickTrade);
        } else if (v.getId() == R.id.tv_long) {//多
            if (!AccountManager.isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            // Trading needs a loaded quote, and is refused while the status label reads "休市".
            if (mQuotation == null) return;
            if (binding.tvStatus.getText().toString().equals("休市")) {
                ToastUtil.show(getString(R.string.closed));
                return;
            }

            // With quick trade off, a MainFrag(2) event is posted and the main screen is opened
            // instead of the dialog.
            if (!isQuickTrade) {
                EventBus.getDefault().post(new MainFrag(2));
                MainActivity.startMainActivity(this);
                return;
            }

            if (!TextUtils.isEmpty(code)) {
                // Direction 0 means long and 1 means short. The trade listener and
                // showOpResultDialog use the same values.
                tradeDialog.setData(code, 0, mQuotation);
                tradeDialog.show();
            }
        } else if (v.getId() == R.id.tv_short) {//空
            if (!AccountManager.isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            if (mQuotation == null) return;
            if (binding.tvStatus.getText().toString().equals("休市")) {
                ToastUtil.show(getString(R.string.closed));
                return;
            }
            if (!isQuickTrade) {
                EventBus.getDefault().post(new MainFrag(2));
                MainActivity.startMainActivity(this);
                return;
            }
            if (!TextUtils.isEmpty(code)) {
                tradeDialog.setData(code, 1, mQuotation);
                tradeDialog.show();
            }
        } else if (v.getId() == R.id.tv_pending) {//挂单
            if (!AccountManager.isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            if (binding.tvStatus.getText().toString().equals("休市")) {
                ToastUtil.show(getString(R.string.closed));
                return;
            }
            // The pending-order form learns the instrument from the global TheApplication.code,
            // which is set before ToPending is posted.
            MainActivity.startMainActivity(this);
            TheApplication.code = code;
            EventBus.getDefault().post(new ToPending());

        } else if (v.getId() == R.id.iv_product) {
            if (!TextUtils.isEmpty(code)) {
                // The rules page address is built by appending the instrument code.
                String url = "http://h5.example/app/trading_rules/" + code;
                H5Activity.startActivity(this, getString(R.string.trade_detail), url);
            }
        } else if (v.getId() == R.id.iv_full_screen) {
            if (mQuotation == null) return;

            // The full-screen chart gets the same name, code and format this screen uses.
            Bundle bundle = new Bundle();
            bundle.putString("name", binding.tvName.getText().toString());
            bundle.putString("code", code);
            bundle.putInt("format", format);

            ChartActivity.startActivity(QuotationDetailActivity.this, bundle);
        }
    }

    /**
     * Fetches the quote for the current code. Only a successful result with exactly one item is
     * accepted. A first load (isRefreshTime false) calls setViewData as first, which rebuilds the
     * chart; a timed refresh only updates labels and the time. The progress indicator is closed in
     * both branches, including after toPreOrNext shows it.
     */
    private void requestQuotation(boolean isRefreshTime) {
        if (TextUtils.isEmpty(code)) {
            return;
        }

        // The trade bar is hidden when MainActivity.showTrade is off or the code is USDX, and the
        // rules icon is hidden for USDX.
        if (!MainActivity.showTrade) {
            binding.llTrade.setVisibility(View.GONE);
        } else if (code.equals("USDX")) {
            binding.llTrade.setVisibility(View.GONE);
        } else {
            binding.llTrade.setVisibility(View.VISIBLE);
        }

        if (code.equals("USDX")) {
            binding.ivProduct.setVisibility(View.GONE);
        } else {
            binding.ivProduct.setVisibility(View.VISIBLE);
        }

        viewModel.getQuotation(code).compose(bindToLifecycle()).subscribe(
                result -> {
                    if (result.isSuccess() && result.getValue() != null && result.getValue().size() == 1) {
                        mQuotation = result.getValue().get(0);
                        tradeDialog.setCurrentPrice(mQuotation);

                        if (isRefreshTime) {
                            setViewData(false, isRefreshTime);
                        } else {
                            setViewData(true, isRefreshTime);
                        }
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                    progressUtil.closeProgress();
                }
        );
    }

    /**
     * Loads the trading account, keeps it for the checks in open, and shows free margin in the
     * trade dialog. It runs at start and again after each successful order.
     */
    private void getAccount() {
        viewModel.getAccount().compose(bindToLifecycle()).subscribe(
                result -> {
                    if (result.isSuccess()) {
                        TradingAccountData tradingAccountData = this.tradingAccountData = result.getValue();
                        tradeDialog.setUseablePromiseMoney(FloatUtils.formatWithComma(tradingAccountData.marginFree));
                    }
                }
        );
    }

    /**
     * Refuses an order when the amount is zero or less, or the account is not loaded. It also
     * refuses when balance plus credit is 5 or less; for example, balance 3 and credit 2 give 5,
     * so the user is asked to deposit. Each failure returns before any request is sent.
     */
    private void open(String code, float price, int direction, float amount, float stopLoss, float takeProfit, float commission) {
        if (amount <= 0) {
            ToastUtil.show(getString(R.string.num_not_empty));
            return;
        }
        if (tradingAccountData == null) return;
        if (tradingAccountData.balance + tradingAccountData.credit <= 5) {
            ToastUtil.show(getString(R.string.please_deposit));
            return;
        }
        progressUtil.showProgress();
        viewModel.open(code, price, direction, amount, 0f, 0f, commission).compose(bindToLifecycle()).subscribe(
                result -> {
                    if (result.isSuccess()) {
                        tradeDialog.dismiss();
                        getAccount();
                        // postDelayed on a view runs the block on the main thread 500 ms later.
                        // The progress indicator stays up until then, and CloseSuccess is posted
                        // before the result dialog appears.
                        binding.tvCloseYesterday.postDelayed(() -> {
                            EventBus.getDefault().post(new CloseSuccess());
                            progressUtil.closeProgress();
                            showOpResultDialog(price, direction, amount);
                        }, 500);

                    } else {
                        // On failure the server message is shown and the progress indicator is
                        // closed at once.
                        ToastUtil.show(result.getMessage());
                        progressUtil.closeProgress();
                    }
                }
        );
    }

    /**
     * The direction text joins the up or down label, the amount and the lot unit. The amount is a
     * float, so 2 lots prints as 2.0. Choosing to view holdings opens the main screen and posts
     * ToHold.
     */
    private void showOpResultDialog(float price, int direction, float amount) {

        OpResultDialog opResultDialog = new OpResultDialog(QuotationDetailActivity.this);
        opResultDialog.setType(0);
        String dir;
        if (direction == 0) {
            dir = getString(R.string.buy_up) + amount + getString(R.string.analyse_hand);
        } else {
            dir = getString(R.string.buy_down) + amount + getString(R.string.analyse_hand);
        }
        opResultDialog.setData(DateUtil.getCurrentDate2(), name, price + "", dir);
        opResultDialog.setOnBtnClickListener(new OpResultDialog.OnBtnClickListener() {
            @Override
            public void onHoldClick() {
                MainActivity.startMainActivity(QuotationDetailActivity.this);
                EventBus.getDefault().post(new ToHold());
            }

            @Override
            public void onContinueClick() {
                opResultDialog.dismiss();
            }

            @Override
            public void onCloseClick() {
                opResultDialog.dismiss();
            }
        });

        // The dialog is shown only while mActivity is not finishing. Activity.isDestroyed exists
        // from API 17, so older devices skip that check.
        if (mActivity != null && !mActivity.isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!mActivity.isDestroyed()) {
                    opResultDialog.show();
                }
            } else {
                opResultDialog.show();
            }
        }
    }

    /**
     * Applies mQuotation to the screen. On a first load it copies code, name and format into the
     * fields and mBundle, sets the chart scale, and restores the saved tab, which builds a new
     * chart. Every call then refreshes the star icon and the price labels.
     */
    private void setViewData(boolean isFirst, boolean isRefreshTime) {
        if (mQuotation == null) return;

        if (isFirst) {
            if (mQuotation != null) {
                code = mQuotation.code;
                last = mQuotation.last;
                title = mQuotation.name + "(" + mQuotation.code + ")";

                if (QuotationManager.getCategoryByCode(code) != null) {
                    // When no category is found, format keeps its previous value.
                    format = Integer.parseInt(QuotationManager.getCategoryByCode(code).decimalCount);
                }

                mBundle.putString("code", code);
                mBundle.putString("name", title);
                mBundle.putInt("format", format);
            }

            // HqUtils.leftScale is set before performClick builds the chart.
            HqUtils.leftScale = format;

            performClick();
        }

        if (SelfSpUtil.isAdded(code)) {
            binding.ivCollect.setImageResource(R.drawable.collected);
        } else {
            binding.ivCollect.setImageResource(R.drawable.collect);
        }

        // A missing category or an unparsable number throws here, and the catch below skips the
        // status, price and colour updates for this call.
        try {
            int format = Integer.parseInt(QuotationManager.getCategoryByCode(code).decimalCount);
            float lastclose = Float.parseFloat(mQuotation.lastclose);
            // change is last minus the previous close. For example, last 1.2050 and previous close
            // 1.2000 give 0.005 and a percent of about 0.4167, shown with the pattern 0.00 as
            // "+0.42%". A zero previous close gives an infinite or NaN float without an exception.
            float change = (Float.parseFloat(mQuotation.last) - lastclose);
            float percent = change * 100 / lastclose;
            String changeStr = change > 0 ? ("+" + DecimalUtils.format(format, String.valueOf(change))) : DecimalUtils.format(format, String.valueOf(change));
            String percentStr = "";
            if (change > 0) {
                percentStr = "+" + NumberUtils.format("0.00", percent) + "%";
            } else {
                percentStr = NumberUtils.format("0.00", percent) + "%";
            }

            // Status "open", in any case, or "1" counts as trading. Anything else disables the
            // three trade buttons' look.
            if ("open".equalsIgnoreCase(mQuotation.status) || "1".equals(mQuotation.status)) {
                binding.tvStatus.setText(getString(R.string.trading));
                binding.tvLong.setBackgroundResource(R.drawable.shape_common_red_solid_corner3);
                binding.tvShort.setBackgroundResource(R.drawable.shape_common_green_solid_corner3);
                binding.tvPending.setBackgroundResource(R.drawable.shape_guadan);
                binding.tvPending.setTextColor(ContextCompat.getColor(this, R.color.f9));

            } else {
                binding.tvStatus.setText(getString(R.string.closed1));
                binding.tvLong.setBackgroundResource(R.drawable.shape_common_disable);
                binding.tvShort.setBackgroundResource(R.drawable.shape_common_disable);
                binding.tvPending.setBackgroundResource(R.drawable.shape_common_disable);
                binding.tvPending.setTextColor(ContextCompat.getColor(this, R.color.white));
            }

            // The quote time changes only on first load and timed refresh, not on pushed ticks.
            if (isFirst || isRefreshTime) {
                if (!TextUtils.isEmpty(mQuotation.quoteTime))
                    binding.tvTime.setText("" + DateUtil.getTimeByTimestamp2(mQuotation.quoteTime));
            }

            name = mQuotation.name;
            binding.tvName.setText(mQuotation.name);
            binding.tvCode.setText(mQuotation.code);

            binding.tvPrice.setText(DecimalUtils.format(format, mQuotation.last));
            binding.tvIncreasePercent.setText(percentStr);
            binding.tvIncrease.setText(changeStr);
            binding.tvOpenToday.setText(DecimalUtils.format(format, mQuotation.open));
            binding.tvCloseYesterday.setText(DecimalUtils.format(format, mQuotation.lastclose));
            binding.tvHighest.setText(DecimalUtils.format(format, mQuotation.high));
            binding.tvLowest.setText(DecimalUtils.format(format, mQuotation.low));
            // Rises are red and falls green. An unchanged price leaves the colours from the last
            // update.
            if (change > 0) {
                binding.tvIncreasePercent.setTextColor(getResources().getColor(RedGreenColorUtils.RED));
                binding.tvIncrease.setTextColor(getResources().getColor(RedGreenColorUtils.RED));
                binding.tvPrice.setTextColor(getResources().getColor(RedGreenColorUtils.RED));
            } else if (change < 0) {
                binding.tvIncreasePercent.setTextColor(getResources().getColor(RedGreenColorUtils.GREEN));
                binding.tvIncrease.setTextColor(getResources().getColor(RedGreenColorUtils.GREEN));
                binding.tvPrice.setTextColor(getResources().getColor(RedGreenColorUtils.GREEN));
            }

        } catch (Exception e) {
        }
    }

    /**
     * Steps to the previous or next instrument in the category list, wrapping at both ends. For
     * example, in a list of 10, previous from index 0 goes to 9. If the code is not in the list,
     * indexOf gives -1, so next goes to 0 and previous goes to -2, then to the last item.
     */
    private void toPreOrNext(boolean isPre) {
        List<CategoryInfo> totalCategory = QuotationManager.getTotalCategoryList();
        if (totalCategory == null || totalCategory.size() == 0) return;
        int index = totalCategory.indexOf(QuotationManager.getCategoryByCode(code));
        if (isPre) {
            index--;
        } else {
            index++;
        }
        if (index < 0) {
            index = totalCategory.size() - 1;
        }
        if (index == totalCategory.size()) {
            index = 0;
        }
        CategoryInfo categoryInfo = totalCategory.get(index);
        if (categoryInfo != null) {
            code = categoryInfo.code;
            progressUtil.showProgress();
            // A first-load request makes the new instrument rebuild its chart and fields.
            requestQuotation(false);
        }
    }

    /**
     * Pushed ticks arrive on the main thread. Ticks for other instruments are ignored. A matching
     * tick is merged into mQuotation, then the labels, the dialog price and the chart's last bar
     * are updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation quotation) {
        if (mQuotation == null) return;
        if (!quotation.code.equals(mQuotation.code)) return;
        QuotationManager.changeQuotationByMars(mQuotation, quotation);
        setViewData(false, false);
        tradeDialog.setCurrentPrice(mQuotation);
        if (mBaseChartView != null) {
            mBaseChartView.updateLastData(mQuotation);
        }
    }

    public static void startActivity(Context context, String code) {
        if (TextUtils.isEmpty(code)) return;
        Intent intent = new Intent(context, QuotationDetailActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, as is the case when
     * starting from a push.
     */
    public static void startActivityForPush(Context context, String code) {
        if (TextUtils.isEmpty(code)) return;
        Intent intent = new Intent(context, QuotationDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * Shows the offline banner while the network is down and hides it again when it returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(NetState netState) {
        if (binding != null && binding.netView != null) {
            if (netState.isEnable()) {
                binding.netView.setVisibility(View.GONE);
            } else {
                binding.netView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the banner's starting state, before any NetState event arrives.
     */
    public void judgeNetwork() {
        if (binding != null && binding.netView != null) {
            if (NetUtils.getNetWorkEnable(this)) {
                binding.netView.setVisibility(View.GONE);
            } else {
                binding.netView.setVisibility(View.VISIBLE);
            }
        }
    }
}
