/*
 * Binds per-bank statistic rows: the logo is loaded from the bank name and the preformatted
 * strings are shown as they come. The last-trade and total values are parsed as floats to choose
 * their colour. Values that are zero, negative or unparseable are green, including null, which
 * makes parseFloat throw; only positive values are red.
 */
package com.pelberen.app.news.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.TouhangStatistic;
import com.pelberen.util.GlideUtil;

public class TouhangStatisticAdapter extends BaseQuickAdapter<TouhangStatistic, BaseViewHolder> {


    public TouhangStatisticAdapter() {
        super(R.layout.item_touhang_statistic, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, TouhangStatistic item) {
        ImageView ivBank = helper.getView(R.id.iv_bank);
        TextView tvLastTrade = helper.getView(R.id.tv_last_trade);
        TextView tvMaxLoss = helper.getView(R.id.tv_max_loss);
        TextView tvMaxProfit = helper.getView(R.id.tv_max_profit);
        TextView tvTotalProfit = helper.getView(R.id.tv_total_profit);
        String url = "https://cdn2.jin10.com/dc/img/banks/" + item.getBankName() + ".png";
        GlideUtil.load(mContext, ivBank, url, R.drawable.default_bank);
        helper.setText(R.id.tv_bank, item.getBankName());
        helper.setText(R.id.tv_frequency, item.getAvgTradeLength());
        helper.setText(R.id.tv_last_trade, item.getLastEarn());
        helper.setText(R.id.tv_max_loss, item.getMaxLoseEarn());
        helper.setText(R.id.tv_max_profit, item.getMaxWinEarn());
        helper.setText(R.id.tv_total_profit, item.getTotalPips());
        try {
            // Example: "12.5" parses to 12.5 > 0 and gives red. "0" or "-3" gives green. "abc"
            // throws NumberFormatException, and the catch also picks green.
            if (Float.valueOf(Float.parseFloat(item.getLastEarn())) <= 0) {
                tvLastTrade.setTextColor(ContextCompat.getColor(mContext, R.color.common_green));
            } else {
                tvLastTrade.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
            }
        }catch (Exception e){
            tvLastTrade.setTextColor(ContextCompat.getColor(mContext, R.color.common_green));
        }
        // The same rule is applied to total pips in its own try block, so a parse failure on the
        // last-trade value cannot change this colour.
        try {
            if (Float.valueOf(Float.parseFloat(item.getTotalPips())) <= 0) {
                tvTotalProfit.setTextColor(ContextCompat.getColor(mContext, R.color.common_green));
            } else {
                tvTotalProfit.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
            }
        }catch (Exception e){
            tvTotalProfit.setTextColor(ContextCompat.getColor(mContext, R.color.common_green));
        }
    }


}
