/*
 * Market-order screen for one product. It shows the product's quote with account-level price
 * offsets, a chart, and buy-up and buy-down buttons that place orders through AssetsViewModel. A
 * product choice comes from ChooseProductDialog or TheApplication.code and sets productIndex.
 * getQuotationByIndex then fills code, name, scale and slippage from the list and
 * QuotationManager, and redraws the view and chart. getAccount caches TradingAccountData, which
 * open() needs before it will send an order. Quotation events for the current code update the
 * quote and the chart's last bar, and NetState events toggle the offline banner.
 */
package com.pelberen.app.trade.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentTradeCurrentPriceBinding;
import com.pelberen.app.mine.dialog.AskOrderDialog;
import com.pelberen.app.trade.dialog.ChooseProductDialog;
import com.pelberen.app.trade.dialog.OpResultDialog;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.Result;
import com.pelberen.entity.event.CloseSuccess;
import com.pelberen.entity.tradebean.OrderResponseData;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.entity.tradebean.TradingAccountData;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.Arith;
import com.pelberen.util.DateUtil;
import com.pelberen.util.DecimalUtils;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.MyRectLightShape2;
import com.pelberen.util.MyRectLightShape3;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.RedGreenColorUtils;
import com.pelberen.util.ToastUtil;
import com.pelberen.websocket.NetState;
import com.pelberen.websocket.NetUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.position.OnTopPosCallback;

public class CurrentPriceTradeFragment extends BaseFragment {
    private FragmentTradeCurrentPriceBinding binding;
    /**
     * Latest account snapshot from getAccount. It stays null until the first successful response,
     * and open() returns without a message while it is null.
     */
    private TradingAccountData tradingAccountData;
    /**
     * Index into the product dialog's list. It is set from the dialog or looked up from
     * TheApplication.code.
     */
    public int productIndex = 0;
    private ChooseProductDialog chooseProductDialog;
    /**
     * Entry from the dialog list for the current product. onRecv changes it in place through
     * QuotationManager, and updateView reads the live values from it.
     */
    private QuotationInfo mQuotationInfo;
    private String code, name;
    /**
     * cmd is the order direction sent by open: 0 from the buy-up button, 1 from buy-down. scale is
     * the category's decimal count and is used in every price format.
     */
    private int cmd, scale;
    /**
     * Price parsed from the button text when the order is sent. It goes with the order and is
     * shown in the result dialog.
     */
    private float price;
    private AssetsViewModel assetsViewModel;
    private TradeHistoryViewModel tradeHistoryViewModel;
    /**
     * Set from the category in getQuotationByIndex. It keeps its previous value, starting at 0,
     * when the category's slippage string is empty.
     */
    private double slippage;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trade_current_price, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        chooseProductDialog = new ChooseProductDialog(getActivity());
        // A pick stores both the code and the index, then reloads the quote and chart for that
        // product.
        chooseProductDialog.setOnItemClick(new ChooseProductDialog.OnItemClick() {
            @Override
            public void onItem(int index, String c) {
                code = c;
                productIndex = index;
                getQuotationByIndex();
            }
        });

        // The guide shows at most once, because the flag is saved at once rather than when the
        // guide ends. The post waits 500 ms, and isAdded skips the guide if the fragment was
        // detached in that time.
        if (!PreferenceUtil.getShowCurrentGuide()) {
            binding.tvName.postDelayed(() -> {
                if (isAdded()) guide1();
            }, 500);
            PreferenceUtil.setShowedCurrentGuide();
        }

        //设置数量view的根布局
        binding.volumeView.setRootView(rootView);
    }

    @Override
    public void initData() {
        // getAccount and open skip their work while assetsViewModel is still null, so both view
        // models are built here before the first quote and account load.
        assetsViewModel = new AssetsViewModel();
        tradeHistoryViewModel = new TradeHistoryViewModel();
        getQuotationByIndex();
        getAccount();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // On show, the chart is activated after EventBusReg; on hide, it is deactivated before
        // EventBusUnreg. The network check runs in both cases.
        if (isVisible) {
            reloadData();
            EventBusReg();
            setChartActive(true);
        } else {
            setChartActive(false);
            EventBusUnreg();
        }
        //检查网络状态
        judgeNetwork();
    }

    /**
     * Runs on every show: refreshes the account and rebuilds the chart, then switches product when
     * TheApplication.code is set.
     */
    public void reloadData() {
        getAccount();

        initChart();

        //TheApplication.code不为空时切换到对应品种
        if (!TextUtils.isEmpty(TheApplication.code)) {
            if (chooseProductDialog != null) {
                // The code is cleared even when the dialog is null, so each code set in
                // TheApplication is acted on at most once.
                productIndex = chooseProductDialog.getIndexByCode(TheApplication.code);
                getQuotationByIndex();
            }
            TheApplication.code = null;
        }

        //名称为空时重新加载行情
        if (binding != null && TextUtils.isEmpty(binding.tvName.getText())) {
            getQuotationByIndex();
        }
    }

    public void onClick(View v) {
        HashMap<String, String> map;
        switch (v.getId()) {
            case R.id.ll_product:
                // With a null or empty list there is nothing to choose, so the dialog is not
                // shown.
                if (chooseProductDialog.getList() == null || chooseProductDialog.getList().size() == 0) {
                    break;
                }
                chooseProductDialog.show();
                MobclickAgentUtil.onEvent(getActivity(), "30005");

                break;
            case R.id.ll_buy_down:
                // Quick-trade mode orders at once. Otherwise the same steps wait for onSure, and
                // the price is read from the text on confirmation, so a quote update while the
                // dialog is open changes the order price.
                if (PreferenceUtil.isQuickTrade()) {//快速交易
                    cmd = 1;
                    // This text is the adjusted buy price that updateView formatted; this button
                    // sends cmd 1.
                    price = Float.parseFloat(binding.tvBuyDown.getText().toString());
                    open();
                } else {//非快速交易
                    AskOrderDialog askOrderDialog = new AskOrderDialog(getActivity());
                    askOrderDialog.setTips(getString(R.string.if_sure_buy_down));
                    askOrderDialog.setOnSureListener(new AskOrderDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            cmd = 1;
                            price = Float.parseFloat(binding.tvBuyDown.getText().toString());
                            open();
                        }
                    });
                    askOrderDialog.show();
                }
                // The event is recorded on every tap, whatever the confirmation or order result
                // turns out to be.
                map = new HashMap<>();
                map.put("price", binding.tvBuyDown.getText().toString());
                MobclickAgentUtil.onEvent(getActivity(), "30003", map);
                break;
            case R.id.ll_buy_up:
                if (PreferenceUtil.isQuickTrade()) {//快速交易
                    cmd = 0;
                    // Buy-up sends cmd 0 with the adjusted sell price shown on tvBuyUp.
                    price = Float.parseFloat(binding.tvBuyUp.getText().toString());
                    open();
                } else {//非快速交易
                    AskOrderDialog askOrderDialog = new AskOrderDialog(getActivity());
                    askOrderDialog.setTips(getString(R.string.if_sure_buy_up));
                    askOrderDialog.setOnSureListener(new AskOrderDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            cmd = 0;
                            price = Float.parseFloat(binding.tvBuyUp.getText().toString());
                            open();
                        }
                    });
                    askOrderDialog.show();
                }
                map = new HashMap<>();
                map.put("price", binding.tvBuyUp.getText().toString());
                MobclickAgentUtil.onEvent(getActivity(), "30004", map);
                break;
        }
    }

    /**
     * The checks run in order: the volume must be positive, the account must be loaded, and
     * balance plus credit must be above 5. For example, balance 3 and credit 2 sum to 5 and bring
     * up the deposit prompt.
     */
    public void open() {
        if (binding.volumeView.getVolume() <= 0) {
            ToastUtil.show(getString(R.string.num_not_empty));
            return;
        }
        if (tradingAccountData == null) {
            return;
        }
        if (tradingAccountData.balance + tradingAccountData.credit <= 5) {
            ToastUtil.show(getString(R.string.please_deposit));
            return;
        }
        if (assetsViewModel != null) {
            progressUtil.showProgress();
            // Stop and take-profit go as 0, and the volume and slippage are cast to float.
            assetsViewModel.open(code, price, cmd, (float) binding.volumeView.getVolume(), 0, 0, (float) slippage).compose(this.<Result<OrderResponseData>>bindToLifecycle())
                    .subscribe(new Consumer<Result<OrderResponseData>>() {
                        @Override
                        public void accept(Result<OrderResponseData> result) throws Exception {
                            if (result.isSuccess()) {
                                // On success, the CloseSuccess event, the result dialog and the
                                // closing of progress all wait one second. On failure, the server
                                // message is shown and progress closes at once.
                                binding.tvBuyDown.postDelayed(() -> {
                                    EventBus.getDefault().post(new CloseSuccess());
                                    showOpResultDialog();
                                    progressUtil.closeProgress();
                                }, 1000);

                            } else {
                                ToastUtil.show(result.getMessage());
                                progressUtil.closeProgress();
                            }
                        }
                    });
        }

        // Recorded once the three checks pass, before the order result is known.
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("name", name);
        MobclickAgentUtil.onEvent(getActivity(), "30001", map);
    }

    /**
     * Built one second after the response from the cmd, price and volume held at that moment. cmd
     * 0 is labelled buy-up and any other value buy-down.
     */
    private void showOpResultDialog() {
        OpResultDialog opResultDialog = new OpResultDialog(getActivity());
        opResultDialog.setType(0);
        String s = "";
        if (cmd == 0) {
            s = getString(R.string.buy_up) + (float) binding.volumeView.getVolume() + getString(R.string.analyse_hand);
        } else {
            s = getString(R.string.buy_down) + (float) binding.volumeView.getVolume() + getString(R.string.analyse_hand);
        }
        opResultDialog.setData(DateUtil.getCurrentDate2(), name, price + "", s);

        opResultDialog.setOnBtnClickListener(new OpResultDialog.OnBtnClickListener() {
            @Override
            public void onHoldClick() {
                //切换到持仓界面
                ((TradeFragment) getParentFragment()).switchHold();
                opResultDialog.dismiss();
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

        opResultDialog.show();

    }

    /**
     * When the list is non-empty, productIndex must be within it. When the list is null or empty,
     * mQuotationInfo, code and name keep their earlier values, and the view and chart are redrawn
     * from those.
     */
    private void getQuotationByIndex() {
        if (chooseProductDialog.getList() != null && chooseProductDialog.getList().size() != 0) {
            mQuotationInfo = chooseProductDialog.getList().get(productIndex);
            if (mQuotationInfo != null) {
                code = mQuotationInfo.code;
                name = mQuotationInfo.name;
                CategoryInfo category = QuotationManager.getCategoryByCode(code);
                if (category != null) {
                    // decimalCount is a string, so "2" gives scale 2 for every price format.
                    scale = Integer.parseInt(category.decimalCount);
                    if (!TextUtils.isEmpty(category.slippage)) {
                        slippage = Double.parseDouble(category.slippage);
                    }
                }
            }
        }
        updateView();
        initChart();
    }

    private void updateView() {
        // Without a quote nothing is drawn. Without a category, the name and code update but the
        // prices keep their old text.
        if (mQuotationInfo == null) {
            return;
        }
        binding.volumeView.setCode(code);
        binding.tvName.setText(mQuotationInfo.name);
        binding.tvCode.setText(mQuotationInfo.code);

        CategoryInfo cateGory = QuotationManager.getCategoryByCode(code);
        if (cateGory == null) {
            return;
        }
        String buy = mQuotationInfo.buy;
        String sell = mQuotationInfo.sell;
        // The prices shown are the raw quote minus the category's offset for the account level.
        // Three level strings are matched exactly; any other level, or no user, keeps the raw buy
        // and sell. For example, buy 1.2345 minus an offset of 0.0002 gives 1.2343 before
        // formatting.
        if (TheApplication.user != null) {
            if (TheApplication.user.getAccountLevel().equals("\u8ff7\u4f60\u8d26\u6237")) {//迷你账户
                buy = String.valueOf(Float.parseFloat(mQuotationInfo.buy) - cateGory.mininBuy);
                sell = String.valueOf(Float.parseFloat(mQuotationInfo.sell) - cateGory.mininSell);
            } else if (TheApplication.user.getAccountLevel().equals("\u6807\u51c6\u8d26\u6237")) {//标准账户
                buy = String.valueOf(Float.parseFloat(mQuotationInfo.buy) - cateGory.normalBuy);
                sell = String.valueOf(Float.parseFloat(mQuotationInfo.sell) - cateGory.normalSell);
            } else if (TheApplication.user.getAccountLevel().equals("\u9ad8\u7aef\u8d26\u6237")) {//高端账户
                buy = String.valueOf(Float.parseFloat(mQuotationInfo.buy) - cateGory.seniorBuy);
                sell = String.valueOf(Float.parseFloat(mQuotationInfo.sell) - cateGory.seniorSell);
            }
        }

        // Sell fills the buy-up text and buy fills the buy-down text; onClick parses these texts
        // as the order price.
        binding.tvBuyUp.setText(DecimalUtils.format(scale, sell));
        binding.tvBuyDown.setText(DecimalUtils.format(scale, buy));
        binding.tvPrice.setText(DecimalUtils.format(scale, mQuotationInfo.last));
        // The change is last minus last close, and the percent is that change times 100 divided by
        // last close. For example, last 105 and close 100 give +5 and +5%. A zero change counts as
        // rising, so it gets the plus sign and red.
        double increase = Double.parseDouble(mQuotationInfo.last) - Double.parseDouble(mQuotationInfo.lastclose);
        double percent = Arith.div(increase * 100, Double.parseDouble(mQuotationInfo.lastclose));
        if (increase >= 0) {
            binding.tvIncrease.setText("+" + FloatUtils.format(scale, increase));
            binding.tvPercent.setText("+" + FloatUtils.format(percent) + "%");

            binding.tvPercent.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
            binding.tvIncrease.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
            binding.tvPrice.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
        } else {
            binding.tvIncrease.setText(FloatUtils.format(scale, increase));
            binding.tvPercent.setText(FloatUtils.format(percent) + "%");
            binding.tvPercent.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
            binding.tvIncrease.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
            binding.tvPrice.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
        }
    }

    private void getAccount() {
        // Only a successful result replaces tradingAccountData; a failure keeps the earlier
        // snapshot. marginFree goes to the volume view through formatWithComma.
        if (assetsViewModel != null) {
            assetsViewModel.getAccount().compose(this.<Result<TradingAccountData>>bindToLifecycle())
                    .subscribe(new Consumer<Result<TradingAccountData>>() {
                        @Override
                        public void accept(Result<TradingAccountData> result) throws Exception {
                            if (result.isSuccess()) {
                                tradingAccountData = result.getValue();
                                binding.volumeView.setUseablePromiseMoney(FloatUtils.formatWithComma(tradingAccountData.marginFree));
                            }
                        }
                    });
        }
    }


    /**
     * Clears and rebuilds the chart for the current code, name and scale, after every product
     * change and on each reload.
     */
    public void initChart() {
        if (binding.klineTopView == null) {
            return;
        }
        binding.klineTopView.removeAllViews();
        binding.klineTopView.setData(getContext(), code, name, scale, true);
    }

    /**
     * 设置K线页面是否处于活动状态
     */
    public void setChartActive(boolean isActive) {
        if (binding == null || binding.klineTopView == null) {
            return;
        }
        binding.klineTopView.setActive(isActive);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation quotation) {
        // Only updates for the shown code apply. The quote is changed in place, then the text and
        // the chart's last bar are redrawn from it.
        if (code != null && code.equals(quotation.code)) {
            QuotationManager.changeQuotationByMars(mQuotationInfo, quotation);

            updateView();
            if (binding.klineTopView != null) {
                binding.klineTopView.updateLastView(mQuotationInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(NetState netState) {
        if (binding == null || binding.netView == null) {
            return;
        }
        // The event's flag drives the banner directly. judgeNetwork does the same from a direct
        // check whenever visibility changes.
        if (netState.isEnable()) {
            binding.netView.setVisibility(View.GONE);
        } else {
            binding.netView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取网络状态
     */
    public void judgeNetwork() {
        if (binding == null || binding.netView == null) {
            return;
        }
        boolean netWorkEnable = NetUtils.getNetWorkEnable(getActivity());
        if (netWorkEnable) {//有网络
            binding.netView.setVisibility(View.GONE);
        } else {//无网络
            binding.netView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * First of three chained guide steps. Next removes the current overlay and shows the following
     * one; skip removes it and ends the chain.
     */
    public void guide1() {
        HighLight highLight = new HighLight(getActivity())
                .autoRemove(false)
                .anchor(getActivity().findViewById(android.R.id.content))
                .addHighLight(R.id.volume_view, R.layout.guide_current_1, new OnTopPosCallback(30) {
                    @Override
                    public void getPosition(float rightMargin, float bottomMargin, RectF targetRect, HighLight.MarginInfo marginInfo) {
                        // The tip sits above the target: its bottom margin is the given margin
                        // plus the target's height plus the callback's offset, and it starts at
                        // the left edge.
                        marginInfo.leftMargin = 0;
                        marginInfo.bottomMargin = bottomMargin + targetRect.height() + offset;
                    }
                }, new MyRectLightShape2())
                .addHighLight(R.id.volume_view, R.layout.guide_next, new OnBottomPosCallback(100), new MyRectLightShape2());

        highLight.show();

        View view = highLight.getHightLightView();
        TextView tv_next = (TextView) view.findViewById(R.id.tv_next);
        TextView tv_skip = (TextView) view.findViewById(R.id.tv_skip);

        tv_next.setOnClickListener(v -> {
            highLight.remove();
            guide2();
        });

        tv_skip.setOnClickListener(v -> highLight.remove());
    }

    public void guide2() {
        HighLight highLight = new HighLight(getActivity())
                .autoRemove(false)
                .anchor(getActivity().findViewById(android.R.id.content))
                .addHighLight(R.id.ll_trade, R.layout.guide_current_2, new OnTopPosCallback(30) {
                    @Override
                    public void getPosition(float rightMargin, float bottomMargin, RectF targetRect, HighLight.MarginInfo marginInfo) {
                        marginInfo.leftMargin = 0;
                        marginInfo.bottomMargin = bottomMargin + targetRect.height() + offset;

                    }
                }, new MyRectLightShape2())
                .addHighLight(R.id.ll_trade, R.layout.guide_next, new OnBottomPosCallback(20), new MyRectLightShape2());

        highLight.show();

        View view = highLight.getHightLightView();
        TextView tv_next = (TextView) view.findViewById(R.id.tv_next);
        TextView tv_skip = (TextView) view.findViewById(R.id.tv_skip);

        tv_next.setOnClickListener(v -> {
            highLight.remove();
            guide3();
        });

        tv_skip.setOnClickListener(v -> highLight.remove());
    }

    /**
     * Last step: no guide_next layout is added, and both buttons only remove the overlay.
     */
    public void guide3() {
        HighLight highLight = new HighLight(getActivity())
                .autoRemove(false)
                .anchor(getActivity().findViewById(android.R.id.content))
                .addHighLight(R.id.v, R.layout.guide_current_3, new OnTopPosCallback(80) {
                    @Override
                    public void getPosition(float rightMargin, float bottomMargin, RectF targetRect, HighLight.MarginInfo marginInfo) {
                        marginInfo.leftMargin = 0;
                        marginInfo.bottomMargin = bottomMargin + targetRect.height() + offset;

                    }
                }, new MyRectLightShape3());

        highLight.show();

        View view = highLight.getHightLightView();
        TextView tv_next = (TextView) view.findViewById(R.id.tv_next);
        TextView tv_skip = (TextView) view.findViewById(R.id.tv_skip);

        tv_next.setOnClickListener(v -> highLight.remove());

        tv_skip.setOnClickListener(v -> highLight.remove());
    }
}
