/*
 * Dialog shown after an order is cancelled, with three buttons. The confirm button only closes it,
 * while the buy-up and buy-down buttons report 0 or 1 through OnBuyClick before closing. Every
 * handled click ends in dismiss.
 */
package com.pelberen.app.trade.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;

/**
 * 撤单成功后立即购买弹框
 */

public class CancelOrderSuccessDialog extends BaseDialog implements View.OnClickListener {
    /**
     * May stay null; the buy buttons then just close the dialog.
     */
    private OnBuyClick onBuyClick;

    public void setOnBuyClick(OnBuyClick onBuyClick) {
        this.onBuyClick = onBuyClick;
    }

    public CancelOrderSuccessDialog(Context context) {
        super(context, R.layout.dialog_cancel_order_success);
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_buy_up).setOnClickListener(this);
        findViewById(R.id.tv_buy_down).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sure) {
            //只关闭弹框
        } else if (id == R.id.tv_buy_up) {
            if (onBuyClick != null) {
                onBuyClick.onBuy(0);
            }
        } else if (id == R.id.tv_buy_down) {
            if (onBuyClick != null) {
                onBuyClick.onBuy(1);
            }
        }

        dismiss();
    }

    /**
     * type is 0 from tv_buy_up and 1 from tv_buy_down.
     */
    public interface OnBuyClick {
        void onBuy(int type);
    }
}
