/*
 * Shows a trading account analysis screen. initData requests the analysis once through
 * AssetsViewModel, and setData fills the profit and loss, long and short, volume and opening-time
 * views from the result. A total below 10 hides the data block and shows a tip instead. initView
 * builds one TipDialog, and both question-mark views in onClick reuse it, so the dialog must exist
 * before any click arrives.
 */
package com.pelberen.app.trade.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityAccountAnalyseBinding;
import com.pelberen.app.trade.dialog.TipDialog;
import com.pelberen.app.trade.fragment.AssetsViewModel;
import com.pelberen.entity.AccountAnalysisInfo;
import com.pelberen.entity.Result;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.ToastUtil;

/**
 * 账户分析
 */
public class AccountAnalysisActivity extends BaseActivity {
    private ActivityAccountAnalyseBinding binding;
    private AssetsViewModel viewModel;
    private TipDialog tipDialog;
    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_account_analyse);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        tipDialog = new TipDialog(this);
    }

    @Override
    public void initData() {
        viewModel = new AssetsViewModel();
        viewModel.getAccountAnalysis()
                .compose(bindToLifecycle())
                .subscribe((Result<AccountAnalysisInfo> result) -> {
                    // On failure only the server message is toasted, and the views keep whatever
                    // the layout shows by default.
                    if (!result.isSuccess()) {
                        ToastUtil.show(result.getMessage());
                        return;
                    }
                    setData(result.getValue());
                });
    }

    private void setData(AccountAnalysisInfo value) {
        try{
            // For example, a total of 9 shows only the tip, while 10 or more shows the figures.
            // Both visibilities are set on each path, so the screen always ends with exactly one
            // of the two blocks visible.
            if (value.getTotal() < 10) {
                binding.llData.setVisibility(View.GONE);
                binding.tvTip.setVisibility(View.VISIBLE);
                return;
            }
            binding.tvTip.setVisibility(View.GONE);
            binding.llData.setVisibility(View.VISIBLE);
            //P&L
            binding.tvTotalFl.setText(FloatUtils.format(value.getTotalPL()));
            binding.tvAvFl.setText(FloatUtils.format(value.getAvgPL()));
            //盈亏统计
            binding.tvProfitOrder.setText(value.getProfitInfo().profitNum + getString(R.string.analyse_stock));
            binding.tvLossOrder.setText(value.getProfitInfo().lossNum + getString(R.string.analyse_stock));
            // winRate is a fraction, so 0.625 becomes 62.5 before FloatUtils.format, and "%" is
            // appended after formatting.
            binding.tvWinRate.setText(FloatUtils.format(value.getProfitInfo().winRate * 100.0) + "%");
            binding.tvBestTrade.setText(FloatUtils.format(value.getProfitInfo().maxProfit));
            binding.tvWorstTrade.setText(FloatUtils.format(value.getProfitInfo().maxLoss));
            binding.tvLastReturnsRate.setText(FloatUtils.format(value.getProfitInfo().lastDayPL));
            binding.tvTotalProfit.setText(FloatUtils.format(value.getProfitInfo().totalProfit));
            binding.tvTotalLoss.setText(FloatUtils.format(value.getProfitInfo().totalLoss));
            // profitToLoss, and later volumePreference, profitPreference and the three time
            // fields, go to setText unformatted, unlike the numeric fields around them.
            binding.tvProfitLossRate.setText(value.getProfitInfo().profitToLoss);
            //做多做空分析
            binding.tvLongOrder.setText(value.getLongShortInfo().longNum + getString(R.string.analyse_stock));
            binding.tvShortOrder.setText(value.getLongShortInfo().shortNum + getString(R.string.analyse_stock));
            binding.tvLongShortPreference.setText(value.getLongShortInfo().volumePreference);
            binding.tvLongOrderTotalPl.setText(FloatUtils.format(value.getLongShortInfo().longPL));
            binding.tvShortOrderTotalPl.setText(FloatUtils.format(value.getLongShortInfo().shortPL));
            binding.tvLongShortProfitStatistic.setText(value.getLongShortInfo().profitPreference);
            //交易量统计
            binding.tvMaxOpen.setText(FloatUtils.format(value.getTradeInfo().maxOpenVolume) + getString(R.string.analyse_hand));
            binding.tvMinOpen.setText(FloatUtils.format(value.getTradeInfo().minOpenVolume) + getString(R.string.analyse_hand));
            binding.tvAvOpen.setText(FloatUtils.format(value.getTradeInfo().avgOpenVolume) + getString(R.string.analyse_hand));
            //开仓时间分析
            binding.tvLongestOpenTime.setText(value.getTradeInfo().maxTime);
            binding.tvShortestOpenTime.setText(value.getTradeInfo().minTime);
            binding.tvAvOpenTime.setText(value.getTradeInfo().avgTime);
        }catch (Exception e){
        }
    }

    @Override
    public void before(Bundle savedInstanceState) {
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Both P&L question marks fall through to the same note, taken from the
            // not_include_interest string.
            case R.id.tv_total_fl_question:
            case R.id.tv_av_fl_question:
                tipDialog.setTitle(getString(R.string.warn));
                tipDialog.setContent(getString(R.string.not_include_interest));
                tipDialog.show();
                break;
        }
    }
}
