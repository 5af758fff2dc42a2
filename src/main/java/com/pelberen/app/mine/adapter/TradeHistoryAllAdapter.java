/*
 * Binds TradeHistory records into the same item_trade_history row layout, and also fills a swap
 * field. The type flag works as it does for the OrderData adapter: it controls ll_g visibility and
 * the cmd codes treated as buy-up. The symbol is normalised only for the QuotationManager lookup.
 * A found category gives the name and the price scale; otherwise only the symbol is shown and
 * every other field, swap included, is cleared. Times are shown as the record already holds them,
 * and volume and swaps are turned into text without FloatUtils.
 */
package com.pelberen.app.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.TradeHistory;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.RedGreenColorUtils;

public class TradeHistoryAllAdapter extends BaseQuickAdapter<TradeHistory, BaseViewHolder> {

    /**
     * Fixed at construction. 0 shows ll_g; 1 makes cmd 2 or 4 count as buy-up.
     */
    private int type;

    public TradeHistoryAllAdapter(int type) {
        super(R.layout.item_trade_history, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeHistory item) {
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
        TextView tv_swap = helper.getView(R.id.tv_swap);
        LinearLayout ll_g = helper.getView(R.id.ll_g);
        // Set on every bind because row holders are reused.
        if (type == 0) ll_g.setVisibility(View.VISIBLE);
        else ll_g.setVisibility(View.GONE);
        // Dashes are removed only for the lookup, so a symbol "AB-CD" is searched as "ABCD", while
        // the rows below still show the dash.
        CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(item.getSymbol().replace("-", ""));
        if (categoryInfo != null) {
            // decimalCount must convert to an int, or Integer.valueOf throws during binding.
            int scale = Integer.valueOf(categoryInfo.decimalCount);
            // No separator is added, so the category name follows the symbol directly.
            tv_name.setText(item.getSymbol() + categoryInfo.name);
            tv_open_price.setText(FloatUtils.format(scale, item.getOpenPrice()));
            // Open and close times are strings on the record and are displayed unchanged.
            tv_open_date.setText(item.getOpenTime());
            tv_close_price.setText(FloatUtils.format(scale, item.getClosePrice()));
            tv_close_date.setText(item.getCloseTime());
            // Plain double division and string concatenation: a volume of 150 shows "1.5" and a
            // volume of 100 shows "1.0", with no decimal formatting.
            tv_volume.setText(item.getVolume() / 100.0 + mContext.getString(R.string.analyse_hand));
            tv_order.setText(mContext.getString(R.string.order_detail_order_num) + ":" + item.getTicket());
            // A swap of zero or more gets a "+" and red text. A negative swap keeps its own minus
            // sign and gets green. In both cases the raw number is concatenated.
            if (item.getSwaps() >= 0) {
                tv_swap.setText("+" + item.getSwaps());
                tv_swap.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.RED));
            } else {
                tv_swap.setText(item.getSwaps() + "");
                tv_swap.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.GREEN));
            }
            // Exact equality decides the tag; when the close equals both sl and tp, stop-loss wins
            // because it is tested first.
            if (item.getClosePrice() == item.getSl()) {
                tv_close_price_tag.setText(mContext.getString(R.string.order_detail_stop_loss));
            } else if (item.getClosePrice() == item.getTp()) {
                tv_close_price_tag.setText(mContext.getString(R.string.order_detail_stop_profit));
            } else {
                tv_close_price_tag.setText(mContext.getString(R.string.close_price));
            }
            // With type 1, cmd 2 or 4 is buy-up (red) and all other cmds are buy-down (green).
            // Otherwise only cmd 0 is buy-up.
            if (type == 1) {
                if (item.getCmd() == 2 || item.getCmd() == 4) {
                    tv_type.setText(mContext.getString(R.string.buy_up));
                    tv_type.setBackgroundResource(R.drawable.shape_common_red_solid_corner3);
                } else {
                    tv_type.setText(mContext.getString(R.string.buy_down));
                    tv_type.setBackgroundResource(R.drawable.shape_common_green_solid_corner3);
                }
            } else {
                if (item.getCmd() == 0) {
                    tv_type.setText(mContext.getString(R.string.buy_up));
                    tv_type.setBackgroundResource(R.drawable.shape_common_red_solid_corner3);
                } else {
                    tv_type.setText(mContext.getString(R.string.buy_down));
                    tv_type.setBackgroundResource(R.drawable.shape_common_green_solid_corner3);
                }
            }
            // A profit of exactly 0 falls in the red, "+"-prefixed branch.
            if (item.getProfit() >= 0) {
                tv_profit.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.RED));
                tv_profit.setText("+" + FloatUtils.formatWithComma(item.getProfit()));
            } else {
                tv_profit.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.GREEN));
                tv_profit.setText(FloatUtils.formatWithComma(item.getProfit()));
            }
        } else {
            // All fields, tv_swap included, are emptied so no value from a previously bound record
            // stays visible.
            tv_name.setText(item.getSymbol());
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
            tv_swap.setText("");
        }

    }
}
