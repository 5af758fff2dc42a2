/*
 * Binds TouhangHistory records to rows showing a bank logo loaded by bank id, with default_bank as
 * its default. Each row also shows the currency, order type, term, type text, entry and close
 * times and earned pips. Both the order type and the pips choose a red or green background.
 */
package com.pelberen.app.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.TouhangHistory;
import com.pelberen.util.DateUtil;
import com.pelberen.util.GlideUtil;

/**
 * 历史投行交易adapter
 */

public class TouhangHistoryAdapter extends BaseQuickAdapter<TouhangHistory, BaseViewHolder> {

    public TouhangHistoryAdapter() {
        super(R.layout.item_touhang_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouhangHistory item) {
        ImageView ivBank = helper.getView(R.id.iv_bank);
        TextView tvBuySale = helper.getView(R.id.tv_buy_sale);
        TextView tvProfit = helper.getView(R.id.tv_profit);
        // The bank id becomes the logo file name, and the same id is shown as text beside it.
        String url = "https://cdn2.jin10.com/dc/img/banks/" + item.getBank_id() + ".png";
        GlideUtil.load(mContext, ivBank, url, R.drawable.default_bank);
        helper.setText(R.id.tv_bank, item.getBank_id())
                .setText(R.id.tv_name, item.getCurrency())
                .setText(R.id.tv_buy_sale, item.getOrder_type());
        // Order types containing 买 get the red background, and every other order type gets green.
        // getOrder_type must be non-null here.
        if (item.getOrder_type().contains("买")) {
            tvBuySale.setBackgroundResource(R.drawable.bt_bg_shape_corner_red);
        } else {
            tvBuySale.setBackgroundResource(R.drawable.bt_bg_shape_corner_green);
        }
        // Removes every 期 from the term type, so 短期 becomes 短. Entry and close times go through
        // two different DateUtil converters.
        helper.setText(R.id.tv_short_long, item.getTerm_type().replace("期", ""))
                .setText(R.id.tv_mian, item.getTypes())
                .setText(R.id.tv_start_time, DateUtil.convert2MMdd(item.getEnter_time()))
                .setText(R.id.tv_end_time, DateUtil.convert2MMddHHmmss(item.getClose_time()))
                .setText(R.id.tv_profit, "" + item.getEarn_pips());
        // Negative pips get the green background, while zero and positive pips get red.
        if (item.getEarn_pips() < 0) {
            tvProfit.setBackgroundResource(R.drawable.bt_bg_shape_corner_green);
        } else {
            tvProfit.setBackgroundResource(R.drawable.bt_bg_shape_corner_red);
        }
    }
}
