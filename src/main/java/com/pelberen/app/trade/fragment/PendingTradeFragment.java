/*
 * Drives the pending-order (limit/stop order) trade screen: the user picks a product, a direction,
 * a trigger price, a lot size and optional stop-loss and take-profit prices, and the fragment
 * validates them and submits the order. Product selection in ChooseProductDialog feeds
 * getQuotationByIndex, which loads the product's decimal scale, price step and slippage, then
 * derives the allowed price band (initPendingPrice) and the stop limits (initStopPrice). All the
 * fields hold the form state that these methods share. Live quotes arrive through EventBus onRecv
 * while the page is visible and keep the header, the chart and the band current. The guide2 to
 * guide6 methods chain an on-screen tutorial.
 */
package com.pelberen.app.trade.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseFragment;
import com.pelberen.app.databinding.FragmentTradePendingBinding;
import com.pelberen.app.mine.dialog.AskOrderDialog;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.app.trade.dialog.ChooseProductDialog;
import com.pelberen.app.trade.dialog.OpResultDialog;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.event.CloseSuccess;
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
import com.pelberen.util.SoftKeyboardStateWatcher;
import com.pelberen.util.StringUtils;
import com.pelberen.util.ToastUtil;
import com.pelberen.websocket.NetState;
import com.pelberen.websocket.NetUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.position.OnTopPosCallback;

/**
 * Most of the fields mirror the EditText contents; the getCurrentXxx methods read text into a
 * field and the updateXxx methods write a field back as formatted text, so reads and writes
 * usually come in pairs.
 */
public class PendingTradeFragment extends BaseFragment{

    private FragmentTradePendingBinding binding;
    private AssetsViewModel assetsViewModel;
    private TradeHistoryViewModel tradeHistoryViewModel;
    private ChooseProductDialog chooseProductDialog;

    /**
     * Quote of the selected product; it stays null until the product list is non-empty, and
     * several methods skip their work while it is null.
     */
    private QuotationInfo mQuotationInfo;//行情实体
    private String code,name;//商品代码,商品名字
    /**
     * 0 means buy up and 1 means buy down; the stop-limit and CMD calculations branch on it.
     */
    private int orientation = 0;//买卖方向，默认买涨
    /**
     * Volume is clamped to the range 0 to 10 by the plus button and by getCurrentVolume;
     * volumeBase is the step for the plus and minus buttons, set per account level in initView.
     */
    private double volume = 0.01f;//交易数量,默认0.01手
    private double volumeBase = 0.01f;
    private String pendingPriceMax,pendingPriceMin;//最高挂单价格，最低挂单价格
    /**
     * Upper and lower edges of the band in which a pending price is rejected; the band is the
     * reference price plus and minus the slippage.
     */
    private double pendingPriceMaxD = 0d,pendingPriceMinD = 0d;  //最高挂单价格，最低挂单价格
    /**
     * Holds pendingPriceMaxD after each initPendingPrice and is used as the default price when the
     * price field is empty.
     */
    private double cPendind;//当前挂单价格
    /**
     * pendingD is -1 when the price field is empty or unparseable. The stop values are 0 when
     * unset, and a 0 stop is neither validated nor treated as an order stop.
     */
    private double pendingD = -1,stopLossLimitD=0,stopLossD=0,stopProfitLimitD=0,stopProfitD=0;//挂单，止损上限，止损，止盈上限，止盈
    private String pending,stopLossLimit,stopLoss,stopProfitLimit,stopProfit;//挂单，止损上限，止损，止盈上限，止盈
    private String amount;
    /**
     * Default band width, replaced by the category's slippage when the category supplies one.
     */
    private double slippage = 2;
    private int scale;//小数位
    /**
     * Price step for the plus and minus buttons, replaced by the category's unit.
     */
    private double unit = 0.01;//商品单位

    /**
     * Index into chooseProductDialog's list; it is changed by the dialog callback and by
     * reloadData.
     */
    public int productIndex = 0;//商品的下标，默认第一个，用于展示图表
    /**
     * Stays null until getAccount succeeds; while it is null, confirming an order does nothing.
     */
    private TradingAccountData tradingAccountData;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        // Binds this fragment into the layout as its context, so the layout can reach onClick and
        // the other public methods.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_trade_pending,container,false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        // Picking a product stores its index and code and then rebuilds the whole form from that
        // product's quote.
        chooseProductDialog = new ChooseProductDialog(getActivity());
        chooseProductDialog.setOnItemClick((index, productCode) -> {
            this.code = productCode;
            productIndex = index;
            getQuotationByIndex();
        });

        // Watches the keyboard around the stop panel; closing it commits whatever volume was
        // typed, clamps it and re-renders it, which also refreshes the required margin.
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(binding.llSetStop, getActivity());
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {//关闭输入法
                getCurrentVolume();
                updateEt();
            }
        });

        // Buy up is preselected, matching orientation's default of 0.
        binding.tvBuyUp.setSelected(true);

        // Account level picks the lot step: a standard account steps by 0.10, a high-end account
        // by 1, and any other level keeps 0.01. The current volume is reset to that step as well.
        new MineViewModel().getUserInfoLocal().compose(bindToLifecycle()).subscribe(userInfo -> {
            if (userInfo != null) {
                if (userInfo.getAccountLevel().equals("标准账户")) {
                    volume = 0.10f;
                    volumeBase = 0.10f;
                }else if (userInfo.getAccountLevel().equals("高端账户")) {
                    volume = 1f;
                    volumeBase = 1f;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The view models are created here, so getAccount does nothing if it runs before this
        // point.
        assetsViewModel = new AssetsViewModel();
        tradeHistoryViewModel = new TradeHistoryViewModel();
        getQuotationByIndex();
        getAccount();
    }

    @Override
    public void onFragmentVisibleChange(boolean visible){
        super.onFragmentVisibleChange(visible);
        if(visible){
            reloadData();
            EventBusReg();
            setChartActive(true);
        }else{
            EventBusUnreg();
            setChartActive(false);
        }

        judgeNetwork();
    }

    /**
     * Refreshes the account and the chart. It also applies a product code left in
     * TheApplication.code by another screen, clearing it afterwards so the switch happens only
     * once.
     */
    public void reloadData(){
        getAccount();
        initChart();

        if(!TextUtils.isEmpty(TheApplication.code)){
            if(chooseProductDialog!=null){
                productIndex = chooseProductDialog.getIndexByCode(TheApplication.code);
                getQuotationByIndex();
            }
            TheApplication.code = null;
        }

        // An empty name means no quote was applied yet (for example, the product list was empty on
        // the first try), so the product load is retried.
        if(binding!=null&& TextUtils.isEmpty(binding.tvName.getText())){
            getQuotationByIndex();
        }
    }

    /**
     * Dispatches every button on the form by view id; each branch reads the affected field,
     * changes it and writes it back.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_product://商品选择
                // Does not open the picker until the product list has loaded.
                if(chooseProductDialog.getList()==null||chooseProductDialog.getList().size()==0)
                    return;
                chooseProductDialog.show();
                break;
            case R.id.tv_buy_down://买跌
                binding.tvBuyDown.setSelected(true);
                binding.tvBuyUp.setSelected(false);
                orientation = 1;
                // Switching direction recomputes the price band and the stop limits for the
                // current price, then clears any stop inputs, because the old stop values would
                // lie on the wrong side.
                initOrientation(orientation);
                Map<String,String> map = new HashMap<>();
                map.put("orientation",orientation+"");
                MobclickAgentUtil.onEvent(getActivity(),"30006",map);
                resetLossAndProfit();
                break;
            case R.id.tv_buy_up://买涨
                binding.tvBuyDown.setSelected(false);
                binding.tvBuyUp.setSelected(true);
                orientation = 0;
                initOrientation(orientation);
                Map<String,String> map1 = new HashMap<>();
                map1.put("orientation",orientation+"");
                MobclickAgentUtil.onEvent(getActivity(),"30006",map1);
                resetLossAndProfit();
                break;
            case R.id.tv_price_minus://挂单价格
                pendingD = getCurrentPendingPrice();

                // An empty field is filled with the default price cPendind. Otherwise one unit is
                // subtracted, but only while the price stays above one unit, so the price cannot
                // reach zero or below. Example with unit 0.01: a price of 0.01 stays at 0.01.
                if(pendingD<0){
                    pendingD = cPendind;
                }else if(pendingD>unit){
                    pendingD = Arith.sub(scale,pendingD,unit);
                }

                updatePendingPrice();

                setFocusIndex(binding.etPrice);
                break;
            case R.id.tv_price_plus://挂单价格
                pendingD = getCurrentPendingPrice();
                // An empty field takes the default price; otherwise one unit is added.
                if(pendingD<0){
                    pendingD = cPendind;
                }else{
                    pendingD = Arith.add(scale,pendingD,unit);
                }
                updatePendingPrice();
                setFocusIndex(binding.etPrice);
                break;
            case R.id.tv_set_stop:
                // Shows or hides the stop-loss and take-profit panel.
                if(binding.llSetStop.getVisibility()==View.VISIBLE){
                    binding.llSetStop.setVisibility(View.GONE);
                }else{
                    binding.llSetStop.setVisibility(View.VISIBLE);
                }

                MobclickAgentUtil.onEvent(getActivity(),"30008");
                break;
            case R.id.iv_stop_profit://是否设置止盈
                // Toggling on enables the field and pre-fills it with the current take-profit
                // limit. Toggling off only disables the field; getCurrentSP then reads 0, so the
                // leftover text is ignored.
                binding.ivStopProfit.setSelected(!binding.ivStopProfit.isSelected());
                if(binding.ivStopProfit.isSelected()){
                    binding.etStopProfitVolume.setEnabled(true);
                    binding.etStopProfitVolume.setText(FloatUtils.format(scale,stopProfitLimitD));
                }else{
                    binding.etStopProfitVolume.setEnabled(false);
                }
                break;
            case R.id.tv_stop_profit_minus://止盈-
                if(!binding.etStopProfitVolume.isEnabled())
                    return;

                // An empty field reads as 0, and values below one unit are left unchanged, so the
                // price never goes negative.
                stopProfitD = getCurrentSP();
                if(stopProfitD>=unit){
                    stopProfitD = Arith.sub(scale,stopProfitD,unit);
                }

                updateSP();
                setFocusIndex(binding.etStopProfitVolume);
                break;
            case R.id.tv_stop_profit_plus://止盈+
                if(!binding.etStopProfitVolume.isEnabled())
                    return;
                stopProfitD = getCurrentSP();
                // getCurrentSP returns 0 for an empty field, so the first press yields 0 plus
                // unit, which is one unit.
                if(stopProfitD<0){
                    stopProfitD = unit;
                }else{
                    stopProfitD = Arith.add(scale,stopProfitD,unit);
                }

                updateSP();
                setFocusIndex(binding.etStopProfitVolume);
                break;
            case R.id.iv_stop_loss://是否设置止损
                // Same toggle logic as take-profit: enabling pre-fills the field with
                // stopLossLimitD, and disabling makes getCurrentSL return 0.
                binding.ivStopLoss.setSelected(!binding.ivStopLoss.isSelected());
                if(binding.ivStopLoss.isSelected()){
                    binding.etStopLossVolume.setEnabled(true);
                    binding.etStopLossVolume.setText(FloatUtils.format(scale,stopLossLimitD));
                }else{
                    binding.etStopLossVolume.setEnabled(false);
                }
                break;
            case R.id.tv_stop_loss_minus://止损-
                if(!binding.etStopLossVolume.isEnabled())
                    return;
                // Subtracts one unit only while the value is at least one unit; otherwise it keeps
                // the value.
                stopLossD = getCurrentSL();
                if(stopLossD>=unit){
                    stopLossD = Arith.sub(scale,stopLossD,unit);
                }

                updateSL();
                setFocusIndex(binding.etStopLossVolume);
                break;
            case R.id.tv_stop_loss_plus://止损+
                if(!binding.etStopLossVolume.isEnabled())
                    return;
                stopLossD = getCurrentSL();
                if(stopLossD<0){
                    stopLossD = unit;
                }else{
                    stopLossD=Arith.add(scale,stopLossD,unit);
                }

                updateSL();
                setFocusIndex(binding.etStopLossVolume);
                break;
            // Steps volume by volumeBase with a floor of 0. Example with base 0.10: 0.10 becomes
            // 0.
            case R.id.tv_minus://数量-
                volume = Arith.sub(volume,volumeBase);
                if(volume<0){
                    volume = 0;
                }
                updateEt();
                break;
            case R.id.tv_plus://数量+
                // Steps volume up with a cap of 10 lots.
                volume = Arith.add(volume,volumeBase);
                if(volume>10){
                    volume = 10;
                }
                updateEt();
                break;
            case R.id.tv_confirm://确认挂单
                // Refreshes pendingD from the field, so a value typed without pressing the buttons
                // is validated; -1 (empty or unparseable) fails the next check.
                getCurrentPendingPrice();
                if(pendingD<=0){
                    ToastUtil.show("挂单价格不能为空");
                    return;
                }

                // Rejects a price that falls strictly inside the band around the market price; the
                // band edges themselves are accepted.
                String pendingStr = isValidatePending(pendingD);
                if(pendingStr!=null) {
                    ToastUtil.show(pendingStr);
                    return;
                }

                if(volume<=0){
                    ToastUtil.show("交易数量不能为空");
                    return;
                }

                // Until the account data has loaded, the click is silently ignored.
                if(tradingAccountData==null)
                    return;

                // Requires balance plus credit above 5 before any order is sent.
                if((tradingAccountData.balance+tradingAccountData.credit)<=5){
                    ToastUtil.show("您的可用保证金不足，请及时入金");
                    return;
                }

                // Reads and re-renders the stop-loss, storing it at the product's scale. Only a
                // positive stop-loss is checked against its limit, because 0 means none.
                getCurrentSL();
                updateSL();
                if(stopLossD>0){
                    String stopLoss = isValidateSl(stopLossD);
                    if(!StringUtils.isEmpty(stopLoss)){
                        ToastUtil.show(stopLoss);
                        return;
                    }
                }

                // Take-profit gets the same read, re-render and positive-only check.
                getCurrentSP();
                updateSP();
                if(stopProfitD>0){
                    String stopProfit = isValidateSp(stopProfitD);
                    if(!StringUtils.isEmpty(stopProfit)){
                        ToastUtil.show(stopProfit);
                        return;
                    }
                }

                // With quick trade enabled, the order is sent at once; otherwise the user confirms
                // it in a dialog first.
                if (PreferenceUtil.isQuickTrade()) {
                    pending();
                }else{
                    AskOrderDialog pendingDialog = new AskOrderDialog(getActivity());
                    pendingDialog.setTips("是否确认挂单？");
                    pendingDialog.setOnSureListener(() -> pending());
                    pendingDialog.show();
                }
                break;
        }
    }


    //挂单
    private void pending() {
        // Sends the order using the shared form fields: price, CMD type, volume, stop-loss,
        // take-profit and slippage, each cast to float. Stops left unset go as 0.
        progressUtil.showProgress();
        assetsViewModel.open(code, (float) pendingD, getCMD(), (float) volume, (float) stopLossD, (float) stopProfitD, (float) slippage)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    if(o.isSuccess()){
                        // On success it waits one second, then broadcasts CloseSuccess, shows the
                        // result dialog and hides the progress indicator. On failure it shows the
                        // server message and hides the progress indicator.
                        binding.tvBuyDown.postDelayed(() -> {
                            EventBus.getDefault().post(new CloseSuccess());
                            showOpResultDialog();
                            progressUtil.closeProgress();
                        },1000);

                    }else{
                        ToastUtil.show(o.getMessage());
                        progressUtil.closeProgress();
                    }
                });

        // This event is logged after the request is made, whatever its result.
        MobclickAgentUtil.onEvent(getActivity(),"30010");
    }

    //显示挂单结果
    private void showOpResultDialog() {
        // The summary shows the current time, the product name, the raw pendingD value and the
        // direction with the lot count. Example: buy up with 0.1 lots gives 买涨0.1手.
        OpResultDialog opResultDialog = new OpResultDialog(getActivity());
        opResultDialog.setType(1);
        String cmdStr = "";
        if(orientation==0){
            cmdStr = "买涨"+((float)volume)+"手";
        }else {
            cmdStr = "买跌"+((float)volume)+"手";
        }
        opResultDialog.setData(DateUtil.getCurrentDate2(),name, pendingD+"",cmdStr);
        opResultDialog.setOnBtnClickListener(new OpResultDialog.OnBtnClickListener() {
            @Override
            public void onHoldClick() {//切换到挂单列表
                ((TradeFragment)getParentFragment()).switchPending();
                opResultDialog.dismiss();
            }

            @Override
            public void onContinueClick() {//继续挂单
                opResultDialog.dismiss();
            }

            @Override
            public void onCloseClick() {//关闭
                opResultDialog.dismiss();
            }
        });
        opResultDialog.show();
    }

    //根据下标获取行情
    private void getQuotationByIndex(){
        // Only updates the product, scale, unit and slippage when the list has items. A category
        // without a slippage value keeps the previous slippage.
        if(chooseProductDialog.getList()!=null&&chooseProductDialog.getList().size()!=0) {
            mQuotationInfo = chooseProductDialog.getList().get(productIndex);
            if (mQuotationInfo != null) {
                code = mQuotationInfo.code;
                name = mQuotationInfo.name;
                CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(code);
                if(categoryInfo!=null) {
                    scale = Integer.parseInt(categoryInfo.decimalCount);
                    unit = Double.parseDouble(categoryInfo.unit);

                    if(!TextUtils.isEmpty(categoryInfo.slippage)) {//滑点
                        slippage = Double.parseDouble(categoryInfo.slippage);
                    }
                }
            }
        }
        // Runs even with an empty list, rebuilding the view from whatever quote was current.
        updateView();
        initChart();
        initPendingPrice(mQuotationInfo);
        // Seeds the field with the default price cPendind, then reads it back and adds one unit.
        // Example: with sell 1800.50, slippage 2 and unit 0.01 on a buy-up order, the band top is
        // 1802.50 and the field starts at 1802.51, just outside the rejected band.
        binding.etPrice.setText(FloatUtils.format(scale,cPendind));
        setFocusIndex(binding.etPrice);
        pendingD = getCurrentPendingPrice();
        if(pendingD<0){
            pendingD = cPendind;
        }else{
            pendingD = Arith.add(scale,pendingD,unit);
        }

        updatePendingPrice();
        resetLossAndProfit();
    }

    private void resetLossAndProfit(){
        // Clears and disables both stop inputs and their toggles, so any stop must be set again
        // after a product or direction change.
        binding.etStopProfitVolume.setText(null);
        binding.etStopLossVolume.setText(null);
        binding.ivStopLoss.setSelected(false);
        binding.ivStopProfit.setSelected(false);
        binding.etStopProfitVolume.setEnabled(false);
        binding.etStopLossVolume.setEnabled(false);
    }

    public void initChart(){
        // Rebuilds the chart for the current code, name and scale, removing old child views first.
        if(binding.klineTopView!=null) {
            binding.klineTopView.removeAllViews();
            binding.klineTopView.setData(getContext(), code, name, scale, true);
        }
    }


    public void setChartActive(boolean active){
        // Null checks allow this to be called on visibility changes before the binding exists.
        if(binding!=null&&binding.klineTopView!=null){
            binding.klineTopView.setActive(active);
        }
    }

    private void updateView(){
        if(mQuotationInfo!=null){
            // Refreshes the required margin for the current volume together with the quote header.
            binding.tvUsedPromiseMoney.setText(QuotationManager.calculateUsedPromiseMoney(code, volume));
            binding.tvName.setText(mQuotationInfo.name);
            binding.tvCode.setText(mQuotationInfo.code);
            binding.tvPrice.setText(DecimalUtils.format(scale,mQuotationInfo.last));

            // The change is last minus last close, and the percent is that change times 100
            // divided by last close. Example: last 1810 and close 1800 give +10 and about +0.56%.
            // Zero or positive is shown in RED with a plus sign; negative is shown in GREEN.
            double priceLast = Double.parseDouble(mQuotationInfo.last);
            double priceLastClose = Double.parseDouble(mQuotationInfo.lastclose);
            double increase = priceLast-priceLastClose;
            double percent = Arith.div((increase*100),priceLastClose);
            if(increase >= 0){
                binding.tvIncrease.setText("+"+FloatUtils.format(scale,increase));
                binding.tvPercent.setText("+"+FloatUtils.format(percent)+"%");
                binding.tvPercent.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
                binding.tvIncrease.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
                binding.tvPrice.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.RED));
            }else{
                binding.tvIncrease.setText(FloatUtils.format(scale,increase));
                binding.tvPercent.setText(FloatUtils.format(percent)+"%");
                binding.tvPercent.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
                binding.tvIncrease.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
                binding.tvPrice.setTextColor(getContext().getResources().getColor(RedGreenColorUtils.GREEN));
            }
        }
    }

    //获取账户数据
    private void getAccount() {
        // Stores the account for the margin check on confirm and shows the free margin with
        // thousands separators.
        if(assetsViewModel!=null){
            assetsViewModel.getAccount().compose(bindToLifecycle()).subscribe(o -> {
                if(o.isSuccess()){
                    tradingAccountData = o.getValue();
                    //可用保证金
                    binding.tvUseablePromiseMoney.setText(FloatUtils.formatWithComma(tradingAccountData.marginFree));
                }
            });
        }
    }

    /**
     * Parses the typed volume and clamps it to 0 to 10. Text that does not parse resets it to
     * 0.01, whatever the account's lot step.
     */
    private void getCurrentVolume(){
        try{
            volume = Double.parseDouble(binding.etVolume.getText().toString());
            if (volume < 0) {
                volume = 0;
            }
            if (volume > 10) {
                volume = 10;
            }
        }catch (Exception e){
            volume = 0.01f;
        }
    }

    //设置数量到界面上
    private void updateEt() {
        // Writes volume back, puts the cursor at the end and recomputes the margin this volume
        // needs.
        binding.etVolume.setText(FloatUtils.format(volume));
        binding.etVolume.setSelection(binding.etVolume.length());
        binding.tvUsedPromiseMoney.setText(QuotationManager.calculateUsedPromiseMoney(code, volume));
    }

    /**
     * The orientation parameter is not read; the method uses the orientation field. It recomputes
     * the band, then the stop limits for the current pendingD.
     */
    public void initOrientation(int orientation) {
        initPendingPrice(mQuotationInfo);
        initStopPrice(pendingD);
    }

    //初始化挂单价格区间显示
    private void initPendingPrice(QuotationInfo quotationInfo) {
        // Without a quote there is nothing to base the band on, so the previous band stays in
        // place.
        if(quotationInfo==null){
            return;
        }
        CategoryInfo categoryByCode = QuotationManager.getCategoryByCode(code);
        String buy = quotationInfo.buy;
        String sell = quotationInfo.sell;

        // Before the band is computed, the raw buy and sell prices are reduced by the
        // per-account-level offsets of the category. For any other level, or when the user or
        // category is missing, the raw prices are used.
        if(TheApplication.user!=null&&categoryByCode!=null) {
            if (TheApplication.user.getAccountLevel().equals("迷你账户")) {
                buy = String.valueOf(Float.parseFloat(quotationInfo.buy) - categoryByCode.mininBuy);
                sell = String.valueOf(Float.parseFloat(quotationInfo.sell) - categoryByCode.mininSell);
            } else if (TheApplication.user.getAccountLevel().equals("标准账户")) {
                buy = String.valueOf(Float.parseFloat(quotationInfo.buy) - categoryByCode.normalBuy);
                sell = String.valueOf(Float.parseFloat(quotationInfo.sell) - categoryByCode.normalSell);
            } else if (TheApplication.user.getAccountLevel().equals("高端账户")) {
                buy = String.valueOf(Float.parseFloat(quotationInfo.buy) - categoryByCode.seniorBuy);
                sell = String.valueOf(Float.parseFloat(quotationInfo.sell) - categoryByCode.seniorSell);
            }
        }

        // Buy up centres the band on the sell price and buy down centres it on the buy price; both
        // widen it by slippage on each side. Example: sell 1800.50 and slippage 2 give min 1798.50
        // and max 1802.50.
        switch (orientation) {
            case 0:
                pendingPriceMinD = Arith.sub(scale,Double.parseDouble(sell), slippage);//sell-
                pendingPriceMin = "\u2264"+FloatUtils.format(scale,pendingPriceMinD);// ≤

                pendingPriceMaxD = Arith.add(scale,Double.parseDouble(sell), slippage);//sell+
                pendingPriceMax = "\u2265"+FloatUtils.format(scale,pendingPriceMaxD);// ≥
                break;
            case 1:
                pendingPriceMaxD = Arith.add(scale,Double.parseDouble(buy), slippage);//buy+
                pendingPriceMax = "\u2265"+FloatUtils.format(scale,pendingPriceMaxD);// ≥

                pendingPriceMinD = Arith.sub(scale,Double.parseDouble(buy), slippage);//buy-
                pendingPriceMin = "\u2264"+FloatUtils.format(scale,pendingPriceMinD);// ≤
                break;
        }
        // The default price is always the band's upper edge, whatever the direction.
        cPendind = pendingPriceMaxD;
        binding.tvPriceRangeMax.setText(pendingPriceMax);
        binding.tvPriceRangeMin.setText(pendingPriceMin);

    }

    //初始化止盈止损价格区间
    public void initStopPrice(double stopPrice) {
        // With no valid price, both limits are zeroed and the hints show generic labels.
        if(stopPrice<=0){
            stopProfitLimitD = 0;
            stopLossLimitD = 0;

            binding.etStopProfitVolume.setHint("止盈价格");
            binding.etStopLossVolume.setHint("止损价格");
            return;
        }

        // For buy up, take-profit must be at least price plus slippage and stop-loss at most price
        // minus slippage, floored at 0. Example: 1802.51 gives a take-profit limit of 1804.51 and
        // a stop-loss limit of 1800.51. Buy down mirrors these, with the take-profit limit floored
        // at 0.
        switch (orientation) {
            case 0:
                stopProfitLimitD = Arith.add(scale,stopPrice, slippage);
                stopLossLimitD = Arith.sub(scale,stopPrice, slippage);
                stopLossLimitD = stopLossLimitD<=0? 0:stopLossLimitD;
                stopProfitLimit = "止盈价" + "\u2265" + FloatUtils.format(scale,stopProfitLimitD);// ≥
                stopLossLimit = "止损价" + "\u2264" + FloatUtils.format(scale,stopLossLimitD);// ≤

                break;
            default:
                stopProfitLimitD = Arith.sub(scale,stopPrice, slippage);
                stopLossLimitD = Arith.add(scale,stopPrice, slippage);
                stopProfitLimitD = stopProfitLimitD<=0? 0:stopProfitLimitD;
                stopProfitLimit = "止盈价" + "\u2264" + FloatUtils.format(scale,stopProfitLimitD);// ≤
                stopLossLimit = "止损价" + "\u2265" + FloatUtils.format(scale,stopLossLimitD);// ≥
                break;

        }
        binding.etStopProfitVolume.setHint(stopProfitLimit);
        binding.etStopLossVolume.setHint(stopLossLimit);
    }

    /**
     * Reads the price text into pending and pendingD and also returns it; -1 marks an empty or
     * unparseable value.
     */
    private double getCurrentPendingPrice(){
        //当前价格
        pending = binding.etPrice.getText().toString();
        if (!StringUtils.isEmpty(pending)) {
            try{
                pendingD = Double.parseDouble(pending);
            }catch (NumberFormatException e){
                pendingD = -1;
            }
        } else {
            pendingD = -1;
        }

        return pendingD;
    }

    //刷新挂单价格，并重新计算止盈止损区间
    public void updatePendingPrice() {
        // A non-positive price clears the field. Otherwise the field is formatted and pendingD is
        // stored at scale so later comparisons use the shown value. Either way the stop limits are
        // recomputed.
        if (pendingD <= 0) {
            binding.etPrice.setText(null);
        } else {
            binding.etPrice.setText(FloatUtils.format(scale, pendingD));
            pendingD = Arith.format(scale, pendingD);
        }

        initStopPrice(pendingD);
    }

    /**
     * Puts the cursor after the last character; empty text is left as it is.
     */
    public void setFocusIndex(EditText editText){
        String str = editText.getText().toString();
        if(!StringUtils.isEmpty(str)) {
            int index = str.length();
            editText.setSelection(index);
        }
    }

    /**
     * A disabled field, an empty field or unparseable text all give 0, which the confirm step
     * treats as no stop-loss.
     */
    public double getCurrentSL(){
        if(binding.etStopLossVolume.isEnabled()){
            stopLoss = binding.etStopLossVolume.getText().toString();
            if (!StringUtils.isEmpty(stopLoss)) {
                try {
                    stopLossD = Double.parseDouble(stopLoss);
                } catch (NumberFormatException e) {
                    stopLossD = 0;
                }
            } else {
                stopLossD = 0;
            }
        }else{
            stopLossD = 0;
        }

        return stopLossD;
    }

    /**
     * Mirrors updatePendingPrice: 0 or less clears the field, and otherwise the value is shown and
     * stored at the product's scale.
     */
    public void updateSL(){
        if(stopLossD<=0){
            binding.etStopLossVolume.setText(null);
        }else{
            binding.etStopLossVolume.setText(FloatUtils.format(scale,stopLossD));
            stopLossD = Arith.format(scale,stopLossD);
        }
    }

    /**
     * Same reading rules as getCurrentSL: disabled, empty or unparseable gives 0.
     */
    public double getCurrentSP(){
        if(binding.etStopProfitVolume.isEnabled()){
            stopProfit = binding.etStopProfitVolume.getText().toString();
            if (!StringUtils.isEmpty(stopProfit)) {
                try {
                    stopProfitD = Double.parseDouble(stopProfit);
                } catch (NumberFormatException e) {
                    stopProfitD = 0;
                }
            } else {
                stopProfitD = 0;
            }
        }else{
            stopProfitD = 0;
        }

        return stopProfitD;
    }

    /**
     * 0 or less clears the field; otherwise the value is shown and stored at scale.
     */
    public void updateSP(){
        if(stopProfitD<=0){
            binding.etStopProfitVolume.setText(null);
        }else{
            binding.etStopProfitVolume.setText(FloatUtils.format(scale,stopProfitD));
            stopProfitD = Arith.format(scale,stopProfitD);
        }
    }

    /**
     验证挂单价格是否合法
     */
    public String isValidatePending(double arg) {
        // Returns an error message when the price lies strictly between the band edges, and null
        // when it is acceptable. Example with band 1798.50 to 1802.50: 1800 is rejected and
        // 1802.50 is accepted.
        return arg<pendingPriceMaxD&&arg>pendingPriceMinD? "挂单价格不符合要求":null;
    }

    /**
     验证止盈价格是否合法
     */
    public String isValidateSp(double arg) {
        // Orientation 0 (and 2) uses the buy-up rule, a floor on take-profit; other orientations
        // use a ceiling. The message appends the raw limit value.
        if (orientation == 0||orientation==2) {//买涨
            return  arg>=stopProfitLimitD? null:"止盈价格不能小于"+stopProfitLimitD;
        }else {
            return  arg<=stopProfitLimitD? null:"止盈价格不能大于"+stopProfitLimitD;
        }
    }

    /**
     验证止损价格是否合法
     */
    public String isValidateSl(double arg) {
        // The stop-loss rule is the reverse of take-profit: a ceiling for buy up and a floor
        // otherwise.
        if (orientation == 0||orientation==2) {//买涨
            return  arg<=stopLossLimitD? null:"止损价格不能大于"+stopLossLimitD;
        }else {
            return  arg>=stopLossLimitD? null:"止损价格不能小于"+stopLossLimitD;
        }
    }

    //根据买卖方向和挂单价格得到挂单类型
    public int getCMD(){
        // Reads the price again and picks the order type from direction and price. Buy up returns
        // 4 at or above the band top and 2 otherwise. Buy down returns 3 at or above the band top
        // and 5 otherwise. Confirm has already rejected prices inside the band.
        pendingD = getCurrentPendingPrice();
        switch(orientation){
            case 0://买涨
                return pendingD>=pendingPriceMaxD?4:2;

            case 1://买跌
            default:
                return pendingD>=pendingPriceMaxD?3:5;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation quotation){
        // Ignores ticks for other products. A matching tick is merged into mQuotationInfo, then
        // the header, price band and chart refresh. The typed price and the stop limits are not
        // recomputed here.
        if(code!=null&&code.equals(quotation.code)) {
            QuotationManager.changeQuotationByMars(mQuotationInfo,quotation);
            updateView();
            initPendingPrice(mQuotationInfo);
            binding.klineTopView.updateLastView(mQuotationInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(NetState netState) {
        // Shows the offline banner while the network state reports disabled and hides it
        // otherwise.
        if (binding == null || binding.netView == null) {
            return;
        }
        if (netState.isEnable()) {
            binding.netView.setVisibility(View.GONE);
        } else {
            binding.netView.setVisibility(View.VISIBLE);
        }
    }

    public void judgeNetwork() {
        if (binding == null || binding.netView == null) {
            return;
        }
        // Checks the connection directly, so the banner is correct even before any NetState event
        // has arrived.
        if (NetUtils.getNetWorkEnable(getActivity())) {
            binding.netView.setVisibility(View.GONE);
        } else {
            binding.netView.setVisibility(View.VISIBLE);
        }
    }

    //第二个指引
    public void guide2(){
        // Tutorial step that highlights the direction row. The tip sits above the row and a
        // next/skip bar sits below it. Next moves to guide3 and skip ends the tutorial.
        HighLight highLight = new HighLight(getActivity()).autoRemove(false)
                .anchor(getActivity().findViewById(android.R.id.content))
                .addHighLight(R.id.ll_direction,R.layout.guide_pending_2,new OnTopPosCallback(30){
                    @Override
                    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        // Aligns the tip to the left edge and lifts it by the target's height plus
                        // the callback offset, so it sits above the highlighted view.
                        marginInfo.leftMargin = 0F;
                        marginInfo.bottomMargin = bottomMargin + rectF.height()+this.offset;
                    }
                },new MyRectLightShape2())
                .addHighLight(R.id.ll_direction,R.layout.guide_next,new OnBottomPosCallback(100),new MyRectLightShape2())
                ;
        highLight.show();
        View view = highLight.getHightLightView();
        TextView tvIknow = (TextView) view.findViewById(R.id.tv_next);
        TextView tvSkip = (TextView) view.findViewById(R.id.tv_skip);
        tvIknow.setOnClickListener(v->{
            highLight.remove();
            guide3();
        });
        tvSkip.setOnClickListener(v->{
            highLight.remove();
        });
    }

    //第三个指引
    public void guide3(){
        // Highlights the price row; next moves to guide4 and skip ends the tutorial.
        HighLight highLight = new HighLight(getActivity()).autoRemove(false)
                .anchor(getActivity().findViewById(android.R.id.content))
                .addHighLight(R.id.ll_price,R.layout.guide_pending_3,new OnTopPosCallback(30){
                    @Override
                    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        marginInfo.leftMargin = 0F;
                        marginInfo.bottomMargin = bottomMargin + rectF.height()+this.offset;
                    }
                },new MyRectLightShape2())
                .addHighLight(R.id.ll_price,R.layout.guide_next,new OnBottomPosCallback(100),new MyRectLightShape2())
                ;
        highLight.show();
        View view = highLight.getHightLightView();
        TextView tvIknow = (TextView) view.findViewById(R.id.tv_next);
        TextView tvSkip = (TextView) view.findViewById(R.id.tv_skip);
        tvIknow.setOnClickListener(v->{
            highLight.remove();
            guide4();
        });
        tvSkip.setOnClickListener(v->{
            highLight.remove();
        });
    }

    //第四个指引
    public void guide4(){
        // Highlights the volume row; next moves to guide5 and skip ends the tutorial.
        HighLight highLight = new HighLight(getActivity()).autoRemove(false)
                .anchor(getActivity().findViewById(android.R.id.content))
                .addHighLight(R.id.ll_volume,R.layout.guide_pending_4,new OnTopPosCallback(30){
                    @Override
                    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        marginInfo.leftMargin = 0F;
                        marginInfo.bottomMargin = bottomMargin + rectF.height()+this.offset;
                    }
                },new MyRectLightShape2())
                .addHighLight(R.id.ll_volume,R.layout.guide_next,new OnBottomPosCallback(100),new MyRectLightShape2())
                ;
        highLight.show();
        View view = highLight.getHightLightView();
        TextView tvIknow = (TextView) view.findViewById(R.id.tv_next);
        TextView tvSkip = (TextView) view.findViewById(R.id.tv_skip);
        tvIknow.setOnClickListener(v->{
            highLight.remove();
            guide5();
        });
        tvSkip.setOnClickListener(v->{
            highLight.remove();
        });
    }

    //第五个指引
    public void guide5(){
        // Highlights the confirm button with only a tip layout and the other light shape. The next
        // and skip views are looked up in that layout; next moves to guide6.
        HighLight highLight = new HighLight(getActivity()).autoRemove(false)
                .anchor(getActivity().findViewById(android.R.id.content))
                .addHighLight(R.id.tv_confirm,R.layout.guide_pending_5,new OnTopPosCallback(30){
                    @Override
                    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        marginInfo.leftMargin = 0F;
                        marginInfo.bottomMargin = bottomMargin + rectF.height()+this.offset;
                    }
                },new MyRectLightShape3())
                ;
        highLight.show();
        View view = highLight.getHightLightView();
        TextView tvIknow = (TextView) view.findViewById(R.id.tv_next);
        TextView tvSkip = (TextView) view.findViewById(R.id.tv_skip);
        tvIknow.setOnClickListener(v->{
            highLight.remove();
            guide6();
        });
        tvSkip.setOnClickListener(v->{
            highLight.remove();
        });
    }

    //第六个指引
    public void guide6(){
        // Last step: both next and skip just remove the highlight.
        HighLight highLight = new HighLight(getActivity()).autoRemove(false)
                .anchor(getActivity().findViewById(android.R.id.content))
                .addHighLight(R.id.v,R.layout.guide_pending_6,new OnTopPosCallback(30){
                    @Override
                    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                        marginInfo.leftMargin = 0F;
                        marginInfo.bottomMargin = bottomMargin + rectF.height()+this.offset;
                    }
                },new MyRectLightShape3())
                ;
        highLight.show();
        View view = highLight.getHightLightView();
        TextView tvIknow = (TextView) view.findViewById(R.id.tv_next);
        TextView tvSkip = (TextView) view.findViewById(R.id.tv_skip);
        tvIknow.setOnClickListener(v->{
            highLight.remove();
        });
        tvSkip.setOnClickListener(v->{
            highLight.remove();
        });
    }

}
