/*
 * Shows live account figures. initData fetches the account once, then a scheduled executor repeats
 * the fetch every second, starting one second later, until onDestroy shuts it down. Each
 * successful, non-null result rewrites equity, margin, free margin, credit, floating P&L and
 * balance. It also rewrites the margin-level line, but only when margin is nonzero. Info icons
 * share one TipDialog that gets a title and description per item, and the tv_churujin view hands
 * off to AccountManager.toChurujin.
 */
package com.pelberen.app.trade.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityAssetsDetailBinding;
import com.pelberen.app.trade.dialog.TipDialog;
import com.pelberen.app.trade.fragment.AssetsViewModel;
import com.pelberen.entity.Result;
import com.pelberen.entity.tradebean.TradingAccountData;
import com.pelberen.manager.AccountManager;
import com.pelberen.util.Arith;
import com.pelberen.util.DateUtil;
import com.pelberen.util.FloatUtils;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AssetsDetailActivity extends BaseActivity {
    private ActivityAssetsDetailBinding binding;
    private AssetsViewModel assetsViewModel;
    private ScheduledExecutorService scheduledThreadPool;
    private TipDialog tipDialog;
    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_assets_detail);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        // The date is set once when the view is built; the per-second refresh does not update it.
        binding.tvTime.setText(DateUtil.getTimeYYYYMMDDEN(new Date()));
        tipDialog = new TipDialog(this);
    }

    @Override
    public void initData() {
        assetsViewModel = new AssetsViewModel();
        getAccount();
        // Only one task is ever scheduled. Fixed-rate runs of the same task never overlap, so if a
        // call runs long the next tick waits instead of running in parallel.
        scheduledThreadPool = Executors.newScheduledThreadPool(5);
        scheduledThreadPool.scheduleAtFixedRate(() -> getAccount(),  1, 1, TimeUnit.SECONDS);
    }

    @Override
    public void before(Bundle savedInstanceState) {
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_profit:
                tipDialog.setTitle(getString(R.string.asset_detail_float));
                tipDialog.setContent(getString(R.string.asset_detail_float_des));
                tipDialog.show();
                break;
            case R.id.iv_balance:
                tipDialog.setTitle(getString(R.string.asset_detail_balance));
                tipDialog.setContent(getString(R.string.asset_detail_balance_des));
                tipDialog.show();
                break;
            case R.id.iv_credit:
                tipDialog.setTitle(getString(R.string.asset_detail_credit));
                tipDialog.setContent(getString(R.string.asset_detail_credit_des));
                tipDialog.show();
                break;
            case R.id.iv_promise_money:
                tipDialog.setTitle(getString(R.string.asset_detail_promise_money_2));
                tipDialog.setContent(getString(R.string.asset_detail_promise_money_2_des));
                tipDialog.show();
                break;
            case R.id.tv_churujin:
                // Passes this activity and 0 to AccountManager; nothing is refreshed here, and the
                // next timer tick picks up any change.
                AccountManager.getInstance().toChurujin(this,0);
                break;
        }
    }

    private void getAccount(){
        assetsViewModel.getAccount()
                .compose(bindToLifecycle())
                .subscribe((Result<TradingAccountData> result) -> {
                    // A failed or null result leaves the previous figures on screen until a later
                    // tick succeeds.
                    if (result.isSuccess()) {
                        TradingAccountData value = result.getValue();
                        if(value!= null){
                            binding.tvEquity.setText(FloatUtils.format(value.equity));
                            binding.tvUsedMargin.setText(FloatUtils.format(value.margin));
                            binding.tvTotalFreeMargin.setText(FloatUtils.format(value.marginFree));
                            // Wraps the credit in full-width parentheses after the
                            // asset_detail_include_credit label, while tvCredit1 shows the bare
                            // formatted value.
                            binding.tvCredit.setText("（" + getString(R.string.asset_detail_include_credit) + FloatUtils.format(value.credit) + "）");
                            binding.tvCredit1.setText(FloatUtils.format(value.credit));
                            binding.tvFl.setText(FloatUtils.format(value.fL));
                            binding.tvBalance.setText(FloatUtils.format(value.balance));
                            binding.tvUsedMargin.setText(FloatUtils.format(value.margin));
                            // Margin level is equity divided by margin, times 100. For example,
                            // equity 1500 and margin 500 give 300%. With zero margin the division
                            // is skipped and the line keeps its previous text.
                            if(value.margin!=0){
                                binding.tvFreeMarginRisk.setText(getString(R.string.asset_detail_promise_money_2) + FloatUtils.format(Arith.mul((value.equity / value.margin), 100)) + "%");
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown stops further ticks but does not interrupt a fetch already running.
        // bindToLifecycle keeps its result from reaching the destroyed views.
        scheduledThreadPool.shutdown();
    }
}
