/*
 * Binds pending orders into item_pending rows, each with a hidden function bar that a tap on the
 * row opens or closes. Open rows are tracked by item in expandList, which lasts across rebinds.
 * Each tap toggles the item's membership and calls notifyDataSetChanged, so convert runs again for
 * every row and sets each bar's visibility from the list. The cancel button is reported through
 * the adapter's item-child click callback, and the detail label opens the quotation detail screen
 * for the order's symbol.
 */
package com.pelberen.app.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.entity.CategoryInfo;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.Arith;
import com.pelberen.util.FloatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂单适配器
 */

public class PendingAdapter extends BaseQuickAdapter<OrderData, BaseViewHolder> {
    /**
     * Orders whose function bar is open. Membership is tested with contains, so it relies on
     * OrderData's equals, and several rows may be open at once.
     */
    private List<OrderData> expandList = new ArrayList<>();

    public PendingAdapter(List<OrderData> data) {
        super(R.layout.item_pending, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderData item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCode = helper.getView(R.id.tv_code);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvVolume = helper.getView(R.id.tv_volume);
        TextView tvOpenPrice = helper.getView(R.id.tv_open_price);
        TextView tvDetail = helper.getView(R.id.tv_detail);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        LinearLayout llFuc = helper.getView(R.id.ll_fuc);
        //挂单时也需要显示市场价格
        TextView tvCurrentPrice = helper.getView(R.id.tv_current_price);

        // Visibility is set in both branches because a recycled holder keeps whatever visibility
        // its previous row left.
        if (expandList.contains(item)) {
            llFuc.setVisibility(View.VISIBLE);
        } else {
            llFuc.setVisibility(View.GONE);
        }

        CategoryInfo categoryInfo = QuotationManager.getCategoryByCode(item.symbol);
        if (categoryInfo != null) {
            // The price precision comes from the category. When no category is found, the labels
            // on the row are cleared.
            int decimalCount = Integer.valueOf(categoryInfo.decimalCount);
            tvName.setText(categoryInfo.name);
            tvCode.setText(item.symbol);
            tvOpenPrice.setText(FloatUtils.format(decimalCount, item.openPrice));
            tvCurrentPrice.setText(FloatUtils.format(decimalCount, item.closePrice));
            tvVolume.setText(FloatUtils.format(Arith.div(item.volume, 100)) + "手");
            // cmd 2 or 4 shows the buy-up label, red tag and red arrow; any other value, for
            // example 3, shows buy-down in green.
            if (item.cmd == 2 || item.cmd == 4) {
                tvType.setText("买涨");
                tvType.setBackgroundResource(R.drawable.shape_common_red_solid_corner3);
                ivArrow.setImageResource(R.drawable.arrow_hor_red);
            } else {
                tvType.setText("买跌");
                tvType.setBackgroundResource(R.drawable.shape_common_green_solid_corner3);
                ivArrow.setImageResource(R.drawable.arrow_hor_green);
            }
        } else {
            tvName.setText("");
            tvCode.setText(item.symbol);
            tvOpenPrice.setText("");
            tvCurrentPrice.setText("");
            tvVolume.setText("");
            tvType.setText("");
            // Background and arrow are reset as well, since a reused holder would otherwise keep
            // the previous row's colors.
            tvType.setBackgroundResource(0);
            ivArrow.setImageDrawable(null);
        }

        // Clicks on tv_cancel go to the listener set with setOnItemChildClickListener rather than
        // being handled here.
        helper.addOnClickListener(R.id.tv_cancel);
        tvDetail.setOnClickListener(v -> QuotationDetailActivity.startActivity(mContext, item.symbol));
        // Listeners are reattached on each bind so they capture the item now shown in this holder.
        helper.itemView.setOnClickListener(v -> {
            if (expandList.contains(item)) {
                expandList.remove(item);
            } else {
                expandList.add(item);
            }
            notifyDataSetChanged();
        });
    }
}
