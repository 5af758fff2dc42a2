/*
 * Renders money flow records as rows of type, amount, platform, date, order number and status. The
 * transaction type picks the label, the amount field and the platform text. The state, and for
 * submitted deposits the record's age against the application's server time, picks the status
 * text.
 */
package com.pelberen.app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.entity.QueryFund;
import com.pelberen.util.DateUtil;
import com.pelberen.util.FloatUtils;

//资金流水
public class MoneyFlowAdapter extends BaseQuickAdapter<QueryFund, BaseViewHolder> {

    public MoneyFlowAdapter() {
        super(R.layout.item_money_flow, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryFund fund) {

        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_dollar = helper.getView(R.id.tv_dollar);
        TextView tv_platform = helper.getView(R.id.tv_platform);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_order_number = helper.getView(R.id.tv_order_number);

        String price;
        // Any type other than "Deposit" or "Withdraw" falls to the reward branch, which hides the
        // status view and shows the kind name instead of a platform.
        if (fund.getTransactionType().equals("Deposit")) {
            tv_status.setVisibility(View.VISIBLE);
            tv_type.setText(mContext.getString(R.string.deposit));
            price = FloatUtils.format(fund.getDepositAmount());
            tv_platform.setText(fund.getPayPlatformName());
        } else if (fund.getTransactionType().equals("Withdraw")) {
            tv_status.setVisibility(View.VISIBLE);
            tv_type.setText(mContext.getString(R.string.withdraw));
            price = FloatUtils.format(fund.getWithdrawAmount());
            tv_platform.setText(fund.getPayPlatformName());
        } else {
            tv_status.setVisibility(View.GONE);
            tv_type.setText(mContext.getString(R.string.money_flow_reward));
            price = FloatUtils.format(fund.getPaymentAmount());
            tv_platform.setText(fund.getKindName());
        }
        // The amount is formatted twice: first by format, then that text goes through
        // formatWithComma.
        tv_dollar.setText(FloatUtils.formatWithComma(price));
        tv_date.setText(fund.getCreateTime());
        tv_order_number.setText(mContext.getString(R.string.flow_order) + "：" + fund.getId());
        if (fund.getState().equals("Submited")) {
            if (fund.getTransactionType().equals("Deposit")) {
                // A submitted deposit counts as closed once the gap passes 60*60*2 = 7200, which
                // is two hours if both timestamps are in seconds. For example, a gap of 10800
                // shows trade_close and 3600 shows trade_apply.
                if (TheApplication.serverTime - DateUtil.dateToStamp2(fund.getCreateTime()) > 60 * 60 * 2) {
                    tv_status.setText(mContext.getString(R.string.trade_close));
                } else {
                    tv_status.setText(mContext.getString(R.string.trade_apply));
                }
            } else {
                tv_status.setText(mContext.getString(R.string.trade_apply));
            }
        } else if (fund.getState().equals("Finished")) {
            tv_status.setText(mContext.getString(R.string.flow_success));
        } else {
            tv_status.setText(mContext.getString(R.string.trade_fail));
        }
    }

}
