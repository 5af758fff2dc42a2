/*
 * Binds each held position (OrderData) into an item_held row. convert looks up the symbol's
 * CategoryInfo through QuotationManager. When one is found, it uses that entry's decimal count to
 * format the open and current prices, shows the volume in hands, tags the row buy-up or buy-down
 * from cmd, and shows a colored profit that includes swaps and commission.
 */
package com.pelberen.app.trade.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.Arith;
import com.pelberen.util.FloatUtils;
import com.pelberen.util.RedGreenColorUtils;

import java.util.List;

/**
 * 已持仓适配器
 */

public class HeldAdapter extends BaseQuickAdapter<OrderData, BaseViewHolder> {
    public HeldAdapter(List<OrderData> data) {
        super(R.layout.item_held, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderData item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCode = helper.getView(R.id.tv_code);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvVolume = helper.getView(R.id.tv_volume);
        TextView tvProfit = helper.getView(R.id.tv_profit);
        TextView tvOpenPrice = helper.getView(R.id.tv_open_price);
        TextView tvCurrentPrice = helper.getView(R.id.tv_current_price);

        // The symbol's category supplies the name and price precision. When no category is found,
        // the row's labels are cleared.
        CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(item.symbol);
        if (categoryInfo != null) {
            int decimalCount = Integer.valueOf(categoryInfo.decimalCount);
            tvName.setText(categoryInfo.name);
            tvCode.setText(item.symbol);
            tvOpenPrice.setText(FloatUtils.format(decimalCount, item.openPrice));
            tvCurrentPrice.setText(FloatUtils.format(decimalCount, item.closePrice));
            // Volume is passed through Arith.div with 100 and formatted, then the hand unit string
            // from resources is appended.
            tvVolume.setText(FloatUtils.format(Arith.div(item.volume, 100)) + mContext.getString(R.string.analyse_hand));
            // Only cmd 0 gets the buy-up label and red tag; every other cmd value is shown as
            // buy-down in green.
            if (item.cmd == 0) {
                tvType.setText(mContext.getString(R.string.buy_up));
                tvType.setBackgroundResource(R.drawable.shape_common_red_solid_corner3);
            } else {
                tvType.setText(mContext.getString(R.string.buy_down));
                tvType.setBackgroundResource(R.drawable.shape_common_green_solid_corner3);
            }

            // Swaps and commission are combined first and then added to profit, so the shown
            // figure is the position's net result.
            double commission = Arith.add(item.swaps, item.commission);
            double sum = item.profit + commission;
            // Zero counts as a gain, so a sum of 0 is shown red with a plus sign. Example: profit
            // 10 with combined fees of -12 gives -2, shown in green with its own minus sign and no
            // plus.
            if (sum >= 0) {
                tvProfit.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.RED));
                tvProfit.setText("+" + FloatUtils.formatWithComma(sum));
            } else {
                tvProfit.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.GREEN));
                tvProfit.setText(FloatUtils.formatWithComma(sum));
            }
        } else {
            tvName.setText("");
            // The symbol is still written so the row stays identifiable without category data.
            tvCode.setText(item.symbol);
            tvOpenPrice.setText("");
            tvCurrentPrice.setText("");
            tvVolume.setText("");
            tvType.setText("");
            tvProfit.setText("");
        }
    }
}
