/*
 * Shows one open order passed in the intent, keeps its price and profit current from quotation
 * events, and lets the user close all or part of it. The category looked up by the order's symbol
 * supplies the name, code and price decimals for the labels and the chart. A shared volume field
 * is moved by the plus and minus buttons and the edit text, held between 0.01 and the order's
 * total lots, and sent with the close request. After a successful close a result dialog appears
 * and is then filled with the closed order's profit from the trade history.
 */
package com.pelberen.app.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityOrderDetailBinding;
import com.pelberen.app.mine.dialog.AskOrderDialog;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.app.trade.dialog.OpResultDialog;
import com.pelberen.app.trade.fragment.AssetsViewModel;
import com.pelberen.app.trade.fragment.TradeHistoryViewModel;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.OrderDataBean;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.event.CloseSuccess;
import com.pelberen.entity.event.SetStopSuccess;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.entity.tradebean.Quotation;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.Arith;
import com.pelberen.util.DateUtil;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.PreferenceUtil;
import com.pelberen.util.RedGreenColorUtils;
import com.pelberen.util.SoftKeyboardStateWatcher;
import com.pelberen.util.StringUtils;
import com.pelberen.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity {
    private ActivityOrderDetailBinding binding;
    private OrderDataBean orderBean;

    private String name;
    private String code;
    /**
     * Lots in the order after updateView divides the stored volume by 100; upper bound for volume
     * in every clamp below.
     */
    private double totalVolume = 0.009999999776482582;
    /**
     * Lots to close; starts at the full order size, so closing without edits closes the whole
     * order.
     */
    private double volume = 0.009999999776482582;
    /**
     * Step used by the plus and minus buttons; never reassigned.
     */
    private double volumeBase = 0.009999999776482582;
    /**
     * Price decimals passed to the chart; updateProfit and updateView read their own local copies
     * from the category instead.
     */
    private int scale = 2;

    private AssetsViewModel assetsViewModel;
    private TradeHistoryViewModel tradeHistoryViewModel;
    private OpResultDialog opResultDialog;


    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // Null when the extra is missing; the view and close methods then leave the screen and the
        // request untouched.
        orderBean = (OrderDataBean) getIntent().getSerializableExtra("order");
    }

    @Override
    public void initView() {
        updateView();
        updateProfit();
        initChart();
        EventBusReg();
        // When the keyboard hides, the typed volume is re-read, clamped and written back, so
        // typing 5 on a 2-lot order leaves 2 in the field.
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(binding.llProfitDetail, this);
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                getCurrentVolume();
                updateEt();
            }
        });
        // Built once here and reused by each showOpResultDialog call.
        opResultDialog = new OpResultDialog(this);
    }

    private void initChart() {
        if (orderBean != null) {
            binding.klineTopView.removeAllViews();
            CategoryInfo info = QuotationManager.getCategoryByCode(orderBean.getSymbol());
            if (info == null) {
                return;
            }
            // Kept in the field so the chart gets the symbol's decimal count; an unknown symbol
            // returns before the chart gets any data.
            scale = Integer.parseInt(info.decimalCount);
            binding.klineTopView.setData(this, orderBean.getSymbol(), info.name, scale, false);
        }
    }

    @Override
    public void initData() {
        assetsViewModel = new AssetsViewModel();
        tradeHistoryViewModel = new TradeHistoryViewModel();
    }

    private void updateProfit() {
        if (orderBean != null) {
            CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(orderBean.getSymbol());
            if (categoryInfo == null) {
                return;
            }
            int scale = Integer.parseInt(categoryInfo.decimalCount);
            // closePrice is the price this label shows, and close() sends this label's text as the
            // price of the close request.
            binding.tvCurrentPrice.setText(FloatUtils.format(scale, orderBean.closePrice));
            binding.tvProfitNoCharge.setText(FloatUtils.format(orderBean.profit));
            // Swaps and commission are added to profit, so they count as signed amounts; profit
            // 12.5, swaps -1.2, commission -3 gives earn 8.3, shown with a plus sign.
            double charge = Arith.add(orderBean.swaps, orderBean.commission);
            double earn = orderBean.profit + charge;
            // Zero counts as a gain and takes the red colour with a plus sign; only negative
            // totals use green.
            if (earn >= 0) {
                binding.tvProfit.setTextColor(getResources().getColor(RedGreenColorUtils.RED));
                binding.tvProfit.setText("+" + FloatUtils.format(earn));
            } else {
                binding.tvProfit.setTextColor(getResources().getColor(RedGreenColorUtils.GREEN));
                binding.tvProfit.setText(FloatUtils.format(earn));
            }
        }
    }

    private void updateView() {
        if (orderBean != null) {
            CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(orderBean.getSymbol());
            if (categoryInfo == null) {
                return;
            }
            name = categoryInfo.name;
            code = categoryInfo.code;
            //原始的订单手数是乘过100的
            totalVolume = volume = Arith.div(orderBean.volume, 100.0);
            binding.etVolume.setText(FloatUtils.format(totalVolume));
            binding.etVolume.setSelection(binding.etVolume.length());

            int scale = Integer.parseInt(categoryInfo.decimalCount);
            binding.tvTopTitle.setText(categoryInfo.name + "(" + categoryInfo.code + ")");
            binding.tvOrder.setText("#" + orderBean.ticket);
            String openTime = DateUtil.format2yyMMddHHmmss(orderBean.openTime);
            // Only the part from the sixth character on is shown; strings of five characters or
            // fewer stay whole.
            if (openTime.length() > 5) {
                openTime = openTime.substring(5);
            }
            binding.tvTime.setText(openTime);
            binding.tvVolume.setText(FloatUtils.format(Arith.div(orderBean.volume, 100.0)));
            binding.tvCharge.setText(orderBean.commission + "");
            binding.tvNight.setText(orderBean.swaps + "");
            binding.tvOpenPrice.setText(FloatUtils.format(scale, orderBean.openPrice));
            binding.tvUsedPromiseMoney.setText(QuotationManager.calculateUsedPromiseMoney(orderBean.getSymbol(), totalVolume));
            // Zero means no stop loss is set, so the label keeps its layout text; the same applies
            // to take profit below.
            if (orderBean.sl != 0d) {
                binding.tvSl.setText(orderBean.sl + "");
            }
            if (orderBean.tp != 0d) {
                binding.tvSp.setText(orderBean.tp + "");
            }
            // cmd 0 is shown as buy_up with a red badge; every other value as buy_down with a
            // green badge.
            if (orderBean.cmd == 0) {
                binding.tvType.setText(getString(R.string.buy_up));
                binding.tvType.setBackgroundResource(R.drawable.shape_common_red_solid_corner3);
            } else {
                binding.tvType.setText(getString(R.string.buy_down));
                binding.tvType.setBackgroundResource(R.drawable.shape_common_green_solid_corner3);
            }
        }
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_left) {
            finish();
        } else if (viewId == R.id.tv_profit) {
            if (binding.llProfitDetail.getVisibility() == View.VISIBLE) {
                binding.llProfitDetail.setVisibility(View.GONE);
            } else {
                binding.llProfitDetail.setVisibility(View.VISIBLE);
            }
        } else if (viewId == R.id.tv_set_stop) {
            if (orderBean != null) {
                SetStopActivity.startActivity(this, orderBean);
            }
        } else if (viewId == R.id.tv_minus) {
            // Subtracts one step with a floor of 0.01, so pressing minus at 0.01 stays at 0.01.
            volume = Arith.sub(volume, volumeBase);
            if (volume < 0.01) {
                volume = 0.01;
            }
            updateEt();
        } else if (viewId == R.id.tv_plus) {
            // Adds one step but never goes above the order's total lots.
            volume = Arith.add(volume, volumeBase);
            if (volume > totalVolume) {
                volume = totalVolume;
            }
            updateEt();
        } else if (viewId == R.id.tv_close) {
            // With quick trade on, the close goes out at once; otherwise it waits for the confirm
            // dialog.
            if (PreferenceUtil.isQuickTrade()) {
                close();
            } else {
                AskOrderDialog askOrderDialog = new AskOrderDialog(this);
                askOrderDialog.setTips(getString(R.string.if_sure_close));
                askOrderDialog.setOnSureListener(this::close);
                askOrderDialog.show();
            }
        }
    }

    private void close() {
        // Re-reads the field first so a typed but unconfirmed value is used; after clamping,
        // volume is at least 0.01 unless totalVolume is zero or below.
        getCurrentVolume();
        if (volume <= 0) {
            ToastUtil.show(getString(R.string.num_not_empty));
            return;
        }
        if (orderBean != null) {
            progressUtil.showProgress(getString(R.string.closing));
            // The ticket goes as a string and the price is the current label text, not a fresh
            // quote.
            assetsViewModel.close("" + orderBean.ticket, volume, binding.tvCurrentPrice.getText().toString())
                    .compose(bindToLifecycle())
                    .subscribe(result -> {
                        if (result.isSuccess()) {
                            // On success, the CloseSuccess event, the result dialog and hiding the
                            // progress all wait one second; failures hide the progress at once and
                            // show the server message.
                            binding.tvTopTitle.postDelayed(() -> {
                                EventBus.getDefault().post(new CloseSuccess());
                                showOpResultDialog();
                                progressUtil.closeProgress();
                            }, 1000);
                        } else {
                            ToastUtil.show(result.getMessage());
                            progressUtil.closeProgress();
                        }
                    });
        }
    }

    private void showOpResultDialog(){
        opResultDialog.setType(2);
        String tips;
        // The result text names the opposite side, so closing a cmd 0 order is reported as
        // buy_down plus the closed lots.
        if(orderBean.cmd == 0){
            tips = getString(R.string.buy_down) + volume + getString(R.string.analyse_hand);
        }else{
            tips = getString(R.string.buy_up) + volume + getString(R.string.analyse_hand);
        }
        opResultDialog.setDataForPing(DateUtil.getCurrentDate2(), name, binding.tvCurrentPrice.getText().toString(), tips, "");
        opResultDialog.setOnBtnClickListener(new OpResultDialog.OnBtnClickListener() {
            @Override
            public void onHoldClick() {
                finish();
            }

            @Override
            public void onContinueClick() {
                QuotationDetailActivity.startActivity(OrderDetailActivity.this, code);
                finish();
            }

            @Override
            public void onCloseClick() {
                finish();
            }
        });
        // isDestroyed exists only from API 17, so older devices check only isFinishing before the
        // dialog is shown.
        if (mActivity != null && !mActivity.isFinishing()) {
            if (Build.VERSION.SDK_INT < 17
                    || !mActivity.isDestroyed()) {
                opResultDialog.show();
                // Loads history page 0 and looks for the same ticket; if no entry matches, or its
                // symbol has no category, the dialog keeps the empty profit passed to
                // setDataForPing.
                tradeHistoryViewModel.getTradeHistory(0)
                        .compose(bindToLifecycle())
                        .subscribe(result -> {
                            if(!result.isSuccess() || result.getValue() == null || result.getValue().size() == 0){
                                return;
                            }
                            String profit = "";
                            for(int i = 0; i < result.getValue().size(); i++){
                                if(orderBean.ticket == result.getValue().get(i).ticket){
                                    OrderData orderData = result.getValue().get(i);
                                    if(QuotationManager.getCategoryByCode(orderData.symbol) != null){
                                        // A closed profit of zero or more gets a plus sign,
                                        // matching the sign rule of updateProfit.
                                        if(orderData.profit >= 0){
                                            profit = "+" + FloatUtils.formatWithComma(orderData.profit);
                                        }else{
                                            profit = FloatUtils.formatWithComma(orderData.profit);
                                        }
                                    }
                                    break;
                                }
                            }
                            if(!TextUtils.isEmpty(profit) && opResultDialog != null){
                                opResultDialog.setTvProfit(profit);
                            }
                        });
            }
        }

    }

    private void updateEt() {
        // Moves the cursor to the end so further typing continues after the shown value.
        binding.etVolume.setText(FloatUtils.format(volume));
        binding.etVolume.setSelection(binding.etVolume.length());
    }

    private void getCurrentVolume() {
        if (orderBean == null) {
            return;
        }
        try {
            // Empty or non-numeric text throws and falls back to 0.01; parsed values are held in
            // the range 0.01 to totalVolume.
            volume = Double.parseDouble(binding.etVolume.getText().toString());
            if (volume < 0.01) {
                volume = 0.01;
            }
            if (volume > totalVolume) {
                volume = totalVolume;
            }
        } catch (Exception e) {
            volume = 0.01;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(Quotation info) {
        if (info != null && orderBean != null) {
            if (info.code.equals(orderBean.symbol)) {
                QuotationManager.changeOrder(info, orderBean);
                updateProfit();
                // The chart takes string fields, so each numeric value of the tick is converted
                // with String.valueOf.
                QuotationInfo quotationInfo = new QuotationInfo();
                quotationInfo.buy = String.valueOf(info.buy);
                quotationInfo.sell = String.valueOf(info.sell);
                quotationInfo.code = info.code;
                quotationInfo.last = String.valueOf(info.last);
                quotationInfo.high = String.valueOf(info.high);
                quotationInfo.low = String.valueOf(info.low);
                quotationInfo.open = String.valueOf(info.open);
                quotationInfo.lastclose = String.valueOf(info.lastClose);
                quotationInfo.quoteTime = String.valueOf(info.quoteTime);
                binding.klineTopView.updateLastView(quotationInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(SetStopSuccess info) {
        // An empty value means the stop was removed: the label shows the unset text and the field
        // goes back to 0, the value updateView treats as unset.
        if (!StringUtils.isEmpty(info.tp)) {
            binding.tvSp.setText(info.tp);
            orderBean.tp = Double.parseDouble(info.tp);
        }else{
            binding.tvSp.setText(getString(R.string.order_detail_unsetting));
            orderBean.tp = 0d;
        }
        if (!StringUtils.isEmpty(info.sl)) {
            binding.tvSl.setText(info.sl);
            orderBean.sl = Double.parseDouble(info.sl);
        }else{
            binding.tvSl.setText(getString(R.string.order_detail_unsetting));
            orderBean.sl = 0d;
        }
    }

    /**
     * Stores the order under the "order" key, the one read by before.
     */
    public static void startActivity(Context context, OrderDataBean orderBean) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order", orderBean);
        context.startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides any progress still shown, such as during the one-second wait after a successful
        // close.
        if (progressUtil != null) {
            progressUtil.closeProgress();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBusReg call in initView, ending quotation and stop-change delivery.
        EventBusUnreg();
    }
}
