/*
 * Lets the user edit the take-profit and stop-loss prices of one order, passed in as the "order"
 * extra, and submits them through AssetsViewModel.setStop. initData derives the direction from cmd
 * and loads the instrument's scale, slippage and step from QuotationManager. It then computes
 * boundary prices from the live close price for market orders (cmd 0 or 1) and from the open price
 * for pending orders. The two EditTexts are the source of truth: getCurrentSL/getCurrentSP parse
 * them into stopLossD/stopProfitD, and updateSL/updateSP write them back and refresh the predicted
 * profit. Quotation events on the main thread move the close price and, for market orders, the
 * boundaries.
 */
package com.pelberen.app.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivitySetStopBinding;
import com.pelberen.app.trade.fragment.AssetsViewModel;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.OrderDataBean;
import com.pelberen.entity.event.SetStopSuccess;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.Arith;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.SoftKeyboardStateWatcher;
import com.pelberen.util.StringUtils;
import com.pelberen.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetStopActivity extends BaseActivity {

    private ActivitySetStopBinding binding;
    private AssetsViewModel assetsViewModel;
    private String msg;
    // 止损/止盈限价显示文本及输入框原始文本
    private String stopLossLimit, stopProfitLimit, stopLoss, stopProfit;
    // 止损限价
    private double stopLossLimitD = 0.0;
    // 最新选价
    private double currentPriceD = 0.0;
    // 开仓价
    private double openPriceD = 0.0;
    // 调价止损价
    private double stopLossD = 0.0;

    // 止盈限价
    private double stopProfitLimitD = 0.0;
    // 调价后止盈价
    private double stopProfitD = 0.0;

    private String attentionPrompt;
    private SoftKeyboardStateWatcher watcher;
    /**
     * Decimal places used for formatting and for the Arith calls; taken from category.decimalCount
     * in updateFormat, and left at 0 if the symbol has no category.
     */
    private int scale;
    /**
     * Distance between the reference price and each boundary price; 2 unless the category supplies
     * a value.
     */
    private double slippage = 2;
    /**
     * Step for the plus and minus buttons; 0.01 unless the category supplies a value.
     */
    private double unit = 0.01;
    private int contractUnit;
    /**
     * 1 for the buy-side commands 0, 2 and 4, and -1 otherwise; the predicted profit is multiplied
     * by it.
     */
    private int orientation;
    private double predictTpD = 0.0;
    private double predictSlD = 0.0;
    private String code;
    /**
     * Values 0 and 1 are handled as market orders and anything above 1 as a pending order.
     */
    private int cmd;
    private OrderDataBean orderBean;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_stop);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle saveInstanceState) {
        Intent intent = getIntent();
        // Null if the extra is missing, in which case initData and onRecv skip all order work.
        orderBean = (OrderDataBean) intent.getSerializableExtra("order");
    }

    @Override
    public void initView() {

        // Registered here and unregistered in onDestroy, so onRecv gets Quotation events only
        // while this screen exists.
        EventBusReg();

        new SoftKeyboardStateWatcher(binding.tvClosePrice, this)
                .addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {

            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            // Typing alone changes no state. Closing the keyboard re-parses both boxes, rewrites
            // them at the current scale, refreshes the predicted profit and moves each cursor to
            // the end.
            @Override
            public void onSoftKeyboardClosed() {
                getCurrentSP();
                updateSP();
                getCurrentSL();
                updateSL();
                setFocusIndex(binding.etSl);
                setFocusIndex(binding.etSp);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUnreg();
    }

    @Override
    public void initData() {

        assetsViewModel = new AssetsViewModel();
        if (orderBean != null) {
            cmd = orderBean.cmd;
            // 0、2、4 为买入方向
            if (cmd == 0 || cmd == 2 || cmd == 4)
                orientation = 1;
            else orientation = -1;
            // Order matters: scale, slippage and unit must be loaded before prices are formatted
            // and boundaries computed, and initCurrentPrice sets the currentPriceD that
            // updateCurrentPositionStopPrice reads.
            updateFormat(orderBean);
            initCurrentPrice(orderBean);
            if (cmd <= 1) {
                updateCurrentPositionStopPrice();
            } else {
                updateLimitPositionStopPrice();
            }
            code = orderBean.getSymbol();
            // The boxes end up holding the boundary prices, replacing the order's own tp and sl
            // written by initCurrentPrice; stopProfitD and stopLossD keep the order's values until
            // the boxes are next parsed.
            binding.etSp.setText(FloatUtils.format(scale, stopProfitLimitD));
            binding.etSl.setText(FloatUtils.format(scale, stopLossLimitD));
        }


    }

    public static void startActivity(Context context, OrderDataBean orderBean) {
        Intent intent = new Intent(context, SetStopActivity.class);
        intent.putExtra("order", orderBean);
        context.startActivity(intent);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_stop_loss_add:
                // Empty or unparseable input reads as -1, so the first press starts at one unit;
                // otherwise the value steps up, e.g. 1.2500 with unit 0.0001 becomes 1.2501.
                stopLossD = getCurrentSL();
                if (stopLossD < 0)
                    stopLossD = unit;
                else
                    stopLossD = Arith.add(scale, stopLossD, unit);
                updateSL();
                setFocusIndex(binding.etSl);
                break;
            case R.id.iv_stop_loss_sub:
                stopLossD = getCurrentSL();
                // Steps down only while at least one unit remains, so the value never drops below
                // zero; 0.00005 with unit 0.0001 stays as it is.
                if (stopLossD >= unit)
                    stopLossD = Arith.sub(scale, stopLossD, unit);
                updateSL();
                setFocusIndex(binding.etSl);
                break;
            case R.id.iv_stop_profit_add:
                stopProfitD = getCurrentSP();
                if (stopProfitD < 0)
                    stopProfitD = unit;
                else
                    stopProfitD = Arith.add(scale, stopProfitD, unit);
                updateSP();
                setFocusIndex(binding.etSp);
                break;
            case R.id.iv_stop_profit_sub:
                stopProfitD = getCurrentSP();
                if (stopProfitD >= unit)
                    stopProfitD = Arith.sub(scale, stopProfitD, unit);
                updateSP();
                setFocusIndex(binding.etSp);
                break;
            case R.id.tv_confirm:
                // A blank or unparseable box reads as -1: updateSL clears it and the value is sent
                // as 0 without validation. A value of zero or more must pass isValidateSl,
                // otherwise its message is shown and nothing is sent.
                getCurrentSL();
                updateSL();
                if (stopLossD >= 0) {
                    String msg = isValidateSl(stopLossD);
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                        return;
                    }
                } else stopLossD = 0;


                getCurrentSP();
                updateSP();
                if (stopProfitD >= 0) {
                    String msg = isValidateSp(stopProfitD);
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                        return;
                    }
                } else stopProfitD = 0;

                progressUtil.showProgress(getString(R.string.setting));
                // The ticket is sent as a string. On success, SetStopSuccess is posted with the
                // raw box texts and the screen closes; on failure, the server message is shown and
                // the screen stays open. The progress dialog closes in both cases.
                assetsViewModel.setStop(orderBean.ticket + "", stopProfitD, stopLossD)
                        .compose(bindToLifecycle())
                        .subscribe(result -> {
                            if (result.isSuccess()) {
                                ToastUtil.show(getString(R.string.setting_success));
                                EventBus.getDefault().post(new SetStopSuccess(
                                        binding.etSp.getText().toString(),
                                        binding.etSl.getText().toString()));
                                finish();
                            } else {
                                ToastUtil.show(result.getMessage());
                            }
                            progressUtil.closeProgress();
                        });
                break;
        }
    }


    //更新format信息
    public void updateFormat(OrderDataBean orderBean) {
        // If the symbol has no category, scale, slippage, unit and contractUnit keep their
        // defaults.
        CategoryInfo category = QuotationManager.getCategoryByCode(orderBean.getSymbol());
        if (category == null) return;
        scale = Integer.parseInt(category.decimalCount);
        if (!TextUtils.isEmpty(category.slippage))
            slippage = Double.parseDouble(category.slippage);
        if (!TextUtils.isEmpty(category.unit)) {
            unit = Double.parseDouble(category.unit);
            // For NZDJPY the step is forced to 0.001, but only when the category supplies a unit
            // at all.
            if (orderBean.getSymbol().equals("NZDJPY"))
                unit = 0.001;
        }
        if (!TextUtils.isEmpty(category.contractUnit))
            contractUnit = Integer.parseInt(category.contractUnit);
    }

    /**
     * Runs on each matching quotation and redraws the close price. Only market orders recompute
     * their boundaries; pending orders stay anchored to the open price.
     */
    public void updateQuotations() {
        if (orderBean == null) return;
        currentPriceD = orderBean.closePrice;
        binding.tvClosePrice.setText(FloatUtils.format(scale, currentPriceD));
        if (cmd <= 1) {//市价单
            updateCurrentPositionStopPrice();
        }
    }

    //限价单更新止损/止盈的显示
    public void updateLimitPositionStopPrice() {
        // Buy-side pending orders (2, 4) get stop loss ≤ open − slippage and take profit ≥ open +
        // slippage, and the others get the mirror. E.g. open 1.2500, slippage 0.0020, cmd 2 gives
        // loss ≤1.2480 and profit ≥1.2520.
        if (orderBean == null) return;
        stopProfitLimitD = orderBean.openPrice;
        stopLossLimitD = orderBean.openPrice;
        if (cmd == 2 || cmd == 4) {
            stopLossLimitD = Arith.sub(scale, stopLossLimitD, slippage);
            stopProfitLimitD = Arith.add(scale, stopProfitLimitD, slippage);
            stopLossLimit = "≤" + FloatUtils.format(scale, stopLossLimitD);
            stopProfitLimit = "≥" + FloatUtils.format(scale, stopProfitLimitD);
        } else {
            stopLossLimitD = Arith.add(scale, stopLossLimitD, slippage);
            stopProfitLimitD = Arith.sub(scale, stopProfitLimitD, slippage);
            stopLossLimit = "≥" + FloatUtils.format(scale, stopLossLimitD);
            stopProfitLimit = "≤" + FloatUtils.format(scale, stopProfitLimitD);
        }
        binding.tvStopProfitPrice.setText(stopProfitLimit);
        binding.tvStopLossPrice.setText(stopLossLimit);
    }

    //市价单跟新止损/止盈限价的显示
    public void updateCurrentPositionStopPrice() {
        // Same rule anchored to the live close price: cmd 0 puts the loss limit below and the
        // profit limit above, and any other market command the reverse. E.g. close 1.3000,
        // slippage 0.0020, cmd 1 gives loss ≥1.3020 and profit ≤1.2980.
        if (cmd == 0) {
            stopLossLimitD = Arith.sub(scale, currentPriceD, slippage);
            stopProfitLimitD = Arith.add(scale, currentPriceD, slippage);
            stopLossLimit = "≤" + FloatUtils.format(scale, stopLossLimitD);
            stopProfitLimit = "≥" + FloatUtils.format(scale, stopProfitLimitD);
        } else {
            stopLossLimitD = Arith.add(scale, currentPriceD, slippage);
            stopProfitLimitD = Arith.sub(scale, currentPriceD, slippage);
            stopLossLimit = "≥" + FloatUtils.format(scale, stopLossLimitD);
            stopProfitLimit = "≤" + FloatUtils.format(scale, stopProfitLimitD);
        }
        binding.tvStopProfitPrice.setText(stopProfitLimit);
        binding.tvStopLossPrice.setText(stopLossLimit);
    }

    //仓单点波动下的预计止损盈亏显示
    public void updateCreditTP() {
        // Zero or the -1 empty marker shows "--". Otherwise the result of
        // QuotationManager.calProfit at the take-profit price is multiplied by orientation, so
        // sell-side results change sign.
        if (stopProfitD <= 0) {
            predictTpD = 0;
            binding.tvPredictFlTp.setText("--");
        } else {
            predictTpD = orientation * QuotationManager.calProfit(orderBean.symbol, cmd, stopProfitD, openPriceD, orderBean.volume);
            binding.tvPredictFlTp.setText(FloatUtils.formatWithComma(predictTpD));
        }
    }

    /**
     * Same as updateCreditTP, using the stop-loss price.
     */
    public void updateCreditSL() {
        if (stopLossD <= 0) {
            predictSlD = 0;
            binding.tvPredictFlSl.setText("--");
        } else {
            predictSlD = orientation * QuotationManager.calProfit(orderBean.symbol, cmd, stopLossD, openPriceD, orderBean.volume);
            binding.tvPredictFlSl.setText(FloatUtils.formatWithComma(predictSlD));
        }
    }

    //验证止盈调价范围，不通过返回错误信息
    public String isValidateSp(double input) {
        // A take profit of 0 always passes. Returns null when the value is valid, otherwise the
        // message followed by the limit; e.g. on the buy side a limit of 1.2520 rejects 1.2510.
        if (input == 0) return "";
        String result = null;
        if (cmd == 0 || cmd == 2 || cmd == 4) {
            if (!(input >= stopProfitLimitD))
                result = getString(R.string.stop_p_not_less) + stopProfitLimitD;
        } else {
            if (!(input <= stopProfitLimitD))
                result = getString(R.string.stop_p_not_more) + stopProfitLimitD;
        }
        return result;
    }

    /**
     * 0 is checked like any other value here. Buy-side stops must be at or below the limit, and
     * all others at or above it.
     */
    public String isValidateSl(double input) {
        String result = null;
        if (cmd == 0 || cmd == 2 || cmd == 4) {
            if (!(input <= stopLossLimitD))
                result = getString(R.string.stop_l_not_more) + stopLossLimitD;
        } else {
            if (!(input >= stopLossLimitD))
                result = getString(R.string.stop_l_not_less) + stopLossLimitD;
        }
        return result;
    }

    /**
     * Seeds the prices and the stored tp/sl from the order, then redraws both boxes, which also
     * computes the predicted profit.
     */
    private void initCurrentPrice(OrderDataBean orderBean) {
        if (orderBean != null) {
            currentPriceD = orderBean.closePrice;
            openPriceD = orderBean.openPrice;
            stopLossD = orderBean.sl;
            stopProfitD = orderBean.tp;
            binding.tvOpenPrice.setText(FloatUtils.format(scale, openPriceD));
            binding.tvClosePrice.setText(FloatUtils.format(scale, orderBean.closePrice));
            updateSP();
            updateSL();
        }
    }

    /**
     * Non-positive values, including the -1 empty marker, clear the box instead of showing a
     * number; positive values are written at the current scale.
     */
    public void updateSP() {
        if (stopProfitD <= 0) {
            binding.etSp.setText(null);
            stopProfitD = Arith.format(scale, stopProfitD);
        } else {
            binding.etSp.setText(FloatUtils.format(scale, stopProfitD));
            stopProfitD = Arith.format(scale, stopProfitD);
        }
        updateCreditTP();
    }

    public void updateSL() {
        if (stopLossD <= 0) {
            binding.etSl.setText(null);
            stopLossD = Arith.format(scale, stopLossD);
        } else {
            binding.etSl.setText(FloatUtils.format(scale, stopLossD));
            stopLossD = Arith.format(scale, stopLossD);
        }
        updateCreditSL();
    }

    /**
     * As a side effect, stores the raw text in stopLoss and the parsed value in stopLossD, so
     * callers may ignore the return value.
     */
    public double getCurrentSL() {
        stopLoss = binding.etSl.getText().toString();
        if (!StringUtils.isEmpty(stopLoss)) {
            // Text that fails to parse, such as a lone decimal point, is treated like empty input.
            try {
                stopLossD = Double.parseDouble(stopLoss);
            } catch (NumberFormatException e) {
                stopLossD = -1;
            }
        } else
            stopLossD = -1;//没有输入止损，设置止损=-1
        return stopLossD;
    }

    /**
     * Same as getCurrentSL, for the take-profit box.
     */
    public double getCurrentSP() {
        stopProfit = binding.etSp.getText().toString();
        if (!StringUtils.isEmpty(stopProfit)) {
            try {
                stopProfitD = Double.parseDouble(stopProfit);
            } catch (NumberFormatException e) {
                stopProfitD = -1;
            }
        } else
            stopProfitD = -1;//没有输入止盈，设置止盈=-1
        return stopProfitD;
    }

    /**
     * Moves the cursor to the end after the text is replaced in code; empty text is left alone.
     */
    public void setFocusIndex(EditText et) {
        String text = et.getText().toString();
        if (!StringUtils.isEmpty(text))
            et.setSelection(text.length());
    }

    /**
     * Delivered on the main thread, so views are updated directly; quotes for other symbols are
     * ignored. changeOrder gets the quotation and the order before updateQuotations reads
     * orderBean.closePrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation quotation) {
        if (quotation == null || orderBean == null) return;
        if (quotation.code.equals(orderBean.getSymbol())) {
            QuotationManager.changeOrder(quotation, orderBean);
            updateQuotations();
        }
    }
}
