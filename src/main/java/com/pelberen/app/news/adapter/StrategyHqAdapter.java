/*
 * Shows a quote's name, code and percentage change since the previous close. Name, code and
 * percentage are all colored through RedGreenColorUtils by the sign of the change, and tapping the
 * row opens QuotationDetailActivity for that code.
 */
package com.pelberen.app.news.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.util.NumberUtils;
import com.pelberen.util.RedGreenColorUtils;

/**
 * 交易策略页面下hq的adapter
 */

public class StrategyHqAdapter extends BaseQuickAdapter<QuotationInfo, BaseViewHolder> {

    public StrategyHqAdapter() {
        super(R.layout.item_strategy_hq, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationInfo item) {
        // lastclose and last are strings parsed here, so a null or non-numeric value throws out of
        // convert.
        float lastclose = Float.parseFloat(item.lastclose);
        float last = Float.parseFloat(item.last);
        float r_dif = last - lastclose;
        // The change is taken relative to the previous close. For example, last 105 and lastclose
        // 100 give r_dif 5 and per 5, formatted with the 0.00 pattern, given a leading + and then
        // a trailing %. A lastclose of 0 makes per infinite or NaN under float division.
        float per = 100 * r_dif / lastclose;
        String percent = NumberUtils.format("0.00", per);
        // Only a rise gets a + sign; a fall already carries its minus from the formatted number.
        if (r_dif > 0) {
            percent = "+" + percent;
        }
        percent = percent + "%";
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCode = helper.getView(R.id.tv_code);
        TextView tvPercent = helper.getView(R.id.tv_percent);
        tvName.setText(item.name);
        tvCode.setText("(" + item.code + ")");
        tvPercent.setText(percent);
        // A change of exactly zero sets no color, so a recycled row keeps whatever colors it was
        // last given.
        if (r_dif > 0) {
            tvName.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.RED));
            tvCode.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.RED));
            tvPercent.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.RED));
        } else if (r_dif < 0) {
            tvName.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.GREEN));
            tvCode.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.GREEN));
            tvPercent.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.GREEN));
        }

        // The quote code is captured from this bind, so a tap opens the detail screen for the item
        // currently shown.
        helper.itemView.setOnClickListener(v -> QuotationDetailActivity.startActivity(mContext, item.code));
    }
}
