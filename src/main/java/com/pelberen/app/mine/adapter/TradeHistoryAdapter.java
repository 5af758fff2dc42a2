/*
 * Binds each closed order (OrderData) into an item_trade_history row of a list. The int type given
 * at construction decides two things for every row: whether the ll_g block is visible, and which
 * cmd codes count as buy-up. Each bind looks up the order's symbol in QuotationManager. The
 * returned category supplies the display name and the decimal scale used for both prices; without
 * a category the row falls back to the symbol alone. The sign of the profit picks both its colour
 * and a leading plus.
 */
package com.pelberen.app.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.Arith;
import com.pelberen.util.DateUtil;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.RedGreenColorUtils;

public class TradeHistoryAdapter extends BaseQuickAdapter<OrderData, BaseViewHolder> {

    /**
     * Set once in the constructor. 0 shows the ll_g block; 1 switches the direction test to cmd 2
     * or 4 instead of cmd 0.
     */
    private int type;

    public TradeHistoryAdapter(int type) {
        super(R.layout.item_trade_history, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderData item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_order = helper.getView(R.id.tv_order);
        TextView tv_volume = helper.getView(R.id.tv_volume);
        TextView tv_profit = helper.getView(R.id.tv_profit);
        TextView tv_open_price = helper.getView(R.id.tv_open_price);
        TextView tv_open_date = helper.getView(R.id.tv_open_date);
        TextView tv_close_price = helper.getView(R.id.tv_close_price);
        TextView tv_close_price_tag = helper.getView(R.id.tv_close_price_tag);
        TextView tv_close_date = helper.getView(R.id.tv_close_date);
        LinearLayout ll_g = helper.getView(R.id.ll_g);
        // Visibility is set on every bind, in both directions, because a holder may arrive still
        // showing a row bound earlier.
        if (type == 0) ll_g.setVisibility(View.VISIBLE);
        else ll_g.setVisibility(View.GONE);
        // When the symbol is unknown to QuotationManager only the symbol is shown and the other
        // text views are cleared.
        CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(item.symbol);
        if (categoryInfo != null) {
            // decimalCount must convert to an int here, otherwise Integer.valueOf throws before
            // any view of this row is filled.
            int scale = Integer.valueOf(categoryInfo.decimalCount);
            tv_name.setText(item.symbol + "—" + categoryInfo.name);
            tv_open_price.setText(FloatUtils.format(scale, item.openPrice));
            tv_open_date.setText(DateUtil.format2yyMMddHHmmss(item.openTime));
            tv_close_price.setText(FloatUtils.format(scale, item.closePrice));
            tv_close_date.setText(DateUtil.format2yyMMddHHmmss(item.closeTime));
            // Volume is held in hundredths of a hand: a volume of 150 becomes 1.5, is formatted,
            // and is followed by the hand unit string.
            tv_volume.setText(FloatUtils.format(Arith.div(item.volume, 100.0)) + mContext.getString(R.string.analyse_hand));
            tv_order.setText(mContext.getString(R.string.order_detail_order_num) + ":" + item.ticket);
            // The tag is picked by exact equality. If the close price equals both sl and tp, the
            // stop-loss label wins because it is checked first.
            if (item.closePrice == item.sl) {
                tv_close_price_tag.setText(mContext.getString(R.string.order_detail_stop_loss));
            } else if (item.closePrice == item.tp) {
                tv_close_price_tag.setText(mContext.getString(R.string.order_detail_stop_profit));
            } else {
                tv_close_price_tag.setText(mContext.getString(R.string.close_price));
            }
            // With type 1, cmd 2 or 4 shows buy-up on red and every other cmd shows buy-down on
            // green. With any other type, only cmd 0 is buy-up.
            if (type == 1) {
                if (item.cmd == 2 || item.cmd == 4) {
                    tv_type.setText(mContext.getString(R.string.buy_up));
                    tv_type.setBackgroundResource(R.drawable.shape_common_red_solid_corner3);
                } else {
                    tv_type.setText(mContext.getString(R.string.buy_down));
                    tv_type.setBackgroundResource(R.drawable.shape_common_green_solid_corner3);
                }
            } else {
                if (item.cmd == 0) {
                    tv_type.setText(mContext.getString(R.string.buy_up));
                    tv_type.setBackgroundResource(R.drawable.shape_common_red_solid_corner3);
                } else {
                    tv_type.setText(mContext.getString(R.string.buy_down));
                    tv_type.setBackgroundResource(R.drawable.shape_common_green_solid_corner3);
                }
            }
            // Zero counts as a gain, so a profit of 0 shows as "+" plus the formatted value, in
            // the red colour.
            if (item.profit >= 0) {
                tv_profit.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.RED));
                tv_profit.setText("+" + FloatUtils.formatWithComma(item.profit));
            } else {
                tv_profit.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.GREEN));
                tv_profit.setText(FloatUtils.formatWithComma(item.profit));
            }
        } else {
            // Every view is reset explicitly, background included, so a recycled holder keeps no
            // text from the order it showed before.
            tv_name.setText(item.symbol);
            tv_type.setText("");
            tv_type.setBackgroundResource(0);
            tv_order.setText("");
            tv_volume.setText("");
            tv_profit.setText("");
            tv_open_price.setText("");
            tv_open_date.setText("");
            tv_close_price.setText("");
            tv_close_price_tag.setText("");
            tv_close_date.setText("");
        }
        
    }
}
