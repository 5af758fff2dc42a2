/*
 * Binds each trade-idea row. The bank logo is loaded by bank name, and texts and coloured tag
 * backgrounds come from the order type, term and category. A price arrow and colour come from
 * comparing the market price with the last close, and a profit badge comes from the order status
 * and float value. Tapping a row toggles its bean in showList, which drives the detail section's
 * visibility, then rebinds every row. clearShow empties that set so rows collapse on the next
 * rebind.
 */
package com.pelberen.app.news.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.TouhangNow;
import com.pelberen.util.GlideUtil;
import com.pelberen.util.RedGreenColorUtils;

import java.util.ArrayList;
import java.util.List;

public class TouhangNowAdapter extends BaseQuickAdapter<TouhangNow.DataBean, BaseViewHolder> {

    /**
     * Beans whose detail section is expanded. Lookup uses List.contains, so matching follows
     * DataBean's equals. The click handler removes a present bean before it would add one, so no
     * bean is held twice.
     */
    private List<TouhangNow.DataBean> showList = new ArrayList<>();


    public TouhangNowAdapter() {
        // Null data makes the base adapter start with an empty list; rows appear only after data
        // is supplied from outside this class.
        super(R.layout.item_touhang_now, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, final TouhangNow.DataBean bean) {
        LinearLayout llItem = helper.getView(R.id.ll_item);
        ImageView ivBank = helper.getView(R.id.iv_bank);
        final TextView tvBuySale = helper.getView(R.id.tv_buy_sale);
        TextView tvMarketPrice = helper.getView(R.id.tv_market_price);
        TextView tvMarketPrice2 = helper.getView(R.id.tv_market_price2);
        TextView tvProfit = helper.getView(R.id.tv_profit);
        TextView tvShortLong = helper.getView(R.id.tv_short_long);
        TextView tvMian = helper.getView(R.id.tv_mian);
        String url = "https://cdn2.jin10.com/dc/img/banks/" + bean.getBank_name() + ".png";
        GlideUtil.load(mContext, ivBank, url, R.drawable.default_bank);
        // Visibility is set both ways on every bind because holders are recycled. A holder last
        // used for an expanded row would otherwise keep its detail section open for a different
        // bean.
        if (showList.contains(bean)) {
            helper.setVisible(R.id.ll_detail, true);
        } else {
            helper.setVisible(R.id.ll_detail, false);
        }
        // The listener is replaced on each bind so it captures the bean now shown.
        // notifyDataSetChanged rebinds all rows, which reruns the visibility check above.
        llItem.setOnClickListener(v -> {
            if (showList.contains(bean)) {
                showList.remove(bean);
            } else {
                showList.add(bean);
            }
            notifyDataSetChanged();
        });
        helper.setText(R.id.tv_bank, bean.getBank_name());
        helper.setText(R.id.tv_name, bean.getCurrency());
        helper.setText(R.id.tv_buy_sale, bean.getOrder_type());
        // When the order type is empty no background is set here, so the view keeps whatever
        // background it already had.
        if (!TextUtils.isEmpty(bean.getOrder_type())) {
            // Any text containing 买 gets the red shape; every other non-empty text gets green.
            if (bean.getOrder_type().contains("买")) {
                tvBuySale.setBackgroundResource(R.drawable.bt_bg_shape_corner_red);
            } else {
                tvBuySale.setBackgroundResource(R.drawable.bt_bg_shape_corner_green);

            }
        }
        if (!TextUtils.isEmpty(bean.getOrder_term())) {
            // Checked in order, 短 before 中; any other non-empty term gets the long shape.
            if (bean.getOrder_term().contains("短")) {
                tvShortLong.setBackgroundResource(R.drawable.bt_bg_shape_short);
            } else if (bean.getOrder_term().contains("中")) {
                tvShortLong.setBackgroundResource(R.drawable.bt_bg_shape_middle);
            } else {
                tvShortLong.setBackgroundResource(R.drawable.bt_bg_shape_long);
            }
        }
        if (!TextUtils.isEmpty(bean.getTypes())) {
            if (bean.getTypes().equals("基本面")) {
                tvMian.setBackgroundResource(R.drawable.bt_bg_shape_jiben);
            } else {
                tvMian.setBackgroundResource(R.drawable.bt_bg_shape_jishu);
            }
        }
        if (!TextUtils.isEmpty(bean.getOrder_term())) {
            // Removes every 期 character for the tag label, so "短期" is shown as "短".
            helper.setText(R.id.tv_short_long, bean.getOrder_term().replace("期", ""));
        } else {
            helper.setText(R.id.tv_short_long, "");
        }

        helper.setText(R.id.tv_mian, bean.getTypes());

        helper.setText(R.id.tv_market_price, bean.getMarketPrice() + "");
        helper.setText(R.id.tv_open_price, bean.getOrder_data());
        helper.setText(R.id.tv_target_price, bean.getTarget_data());
        helper.setText(R.id.tv_stop_loss_price, bean.getStop());
        helper.setText(R.id.tv_market_price2, bean.getMarketPrice() + "");
        helper.setText(R.id.tv_trade_logic, bean.getRationale());
        // Each entry is followed by a newline, so the text ends with one; with a null list this
        // view's text is not set here.
        if (bean.getHistoryList() != null) {
            String history = "";
            for (int i = 0; i < bean.getHistoryList().size(); i++) {
                history = history + bean.getHistoryList().get(i) + "\n";
            }
            helper.setText(R.id.tv_trade_history, history);
        }
        float lastClose = bean.getLastClose();
        // Compares against the last close; when they are equal, the arrow is cleared and the
        // layout's text color is restored. Both price views get the same treatment.
        float diffD = bean.getMarketPrice() - lastClose;
        // The sign of diffD picks the arrow direction. getIsRedGreen only decides which arrow
        // colour goes with up and down. The text colour is always RedGreenColorUtils.RED for up
        // and GREEN for down. Example: price 1.12 against close 1.10 gives diffD 0.02 > 0, so an
        // up arrow is shown.
        if (diffD > 0) {
            if (RedGreenColorUtils.getIsRedGreen()) {
                tvMarketPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_up_red, 0);
                tvMarketPrice2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_up_red, 0);
            } else {
                tvMarketPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_up_green, 0);
                tvMarketPrice2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_up_green, 0);
            }
            tvMarketPrice.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.RED));
            tvMarketPrice2.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.RED));
        } else if (diffD < 0) {
            if (RedGreenColorUtils.getIsRedGreen()) {
                tvMarketPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_down_green, 0);
                tvMarketPrice2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_down_green, 0);
            } else {
                tvMarketPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_down_red, 0);
                tvMarketPrice2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_down_red, 0);
            }
            tvMarketPrice.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.GREEN));
            tvMarketPrice2.setTextColor(mContext.getResources().getColor(RedGreenColorUtils.GREEN));
        } else {
            tvMarketPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvMarketPrice2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvMarketPrice.setTextColor(mContext.getResources().getColor(R.color.font_black_333333));
            tvMarketPrice2.setTextColor(mContext.getResources().getColor(R.color.font_black_333333));
        }
        // A status containing 挂单 shows the fixed text 待成交 on a gray badge. Otherwise floatX is
        // printed, on green below zero and red at zero or above.
        if (!TextUtils.isEmpty(bean.getOrder_status()) && bean.getOrder_status().contains("挂单")) {
            tvProfit.setText("待成交");
            tvProfit.setBackgroundResource(R.drawable.shape_common_gray_ddd_solid_corner3);
        } else {
            tvProfit.setText(bean.getFloatX() + "");
            if (bean.getFloatX() < 0) {
                tvProfit.setBackgroundResource(R.drawable.bt_bg_shape_corner_green);
            } else {
                tvProfit.setBackgroundResource(R.drawable.bt_bg_shape_corner_red);
            }
        }
    }

    /**
     * Only empties the expanded set and does not notify, so visible rows collapse only after the
     * caller triggers a rebind.
     */
    public void clearShow() {
        showList.clear();
    }


}
