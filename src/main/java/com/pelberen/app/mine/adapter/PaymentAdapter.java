/*
 * Lists payment methods, each with logo, name and single-transaction limit, and tracks one chosen
 * row. The first row starts chosen and always shows the iv_re view. Tapping a row's choose icon
 * reports the payment to the listener, stores that row's position and redraws the list so only it
 * shows the chosen image.
 */
package com.pelberen.app.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.entity.Payment;
import com.pelberen.util.GlideUtil;

//支付方式
public class PaymentAdapter extends BaseQuickAdapter<Payment, BaseViewHolder> {

    /**
     * Holds the layout position of the chosen row; it starts at 0 so the first payment shows as
     * chosen before any tap.
     */
    private int choosedPosition = 0;
    private OnChooseListener onChooseListener;

    public PaymentAdapter() {
        super(R.layout.item_payment, null);
    }


    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Payment data) {
        ImageView iv_payment = helper.getView(R.id.iv_payment);
        ImageView iv_choose = helper.getView(R.id.iv_choose);
        helper.setText(R.id.tv_payment, data.getName());
        // The limit text appends the payment's inMaximum and the dollar string to a fixed prefix.
        helper.setText(R.id.tv_limit, "单笔限额" + data.getInMaximum() + mContext.getString(R.string.dollar));
        GlideUtil.load(mContext, iv_payment, "https://images.broker.example" + data.getPayLogo(), 0);
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.iv_re, true);
        } else {
            helper.setVisible(R.id.iv_re, false);
        }
        if (choosedPosition == helper.getLayoutPosition()) {
            iv_choose.setImageResource(R.drawable.de_payment_choose);
        } else {
            iv_choose.setImageResource(R.drawable.de_payment_default);
        }
        iv_choose.setOnClickListener(v -> {
            // The listener is told before the selection changes; a missing listener still lets the
            // selection move.
            if (onChooseListener != null) onChooseListener.onChoose(data);
            choosedPosition = helper.getLayoutPosition();
            notifyDataSetChanged();
        });
    }

    public interface OnChooseListener {
        void onChoose(Payment d);
    }

}
