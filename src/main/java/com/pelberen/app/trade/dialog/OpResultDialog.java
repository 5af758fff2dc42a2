/*
 * Non-cancelable result dialog for a trade operation, relabelled by setType: 0 for opening a
 * position, 1 for a pending order, and any other value for closing, which also reveals the profit
 * line. setType must come after initView and initData, since it writes the views found in initView
 * and its ad request uses the HomeViewModel made in initData. setData or setDataForPing then fill
 * the four result rows. The buttons forward to OnBtnClickListener without dismissing, so closing
 * is up to that listener. A banner fetched for the type is shown once it loads and opens
 * H5Activity when tapped.
 */
package com.pelberen.app.trade.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.home.fragment.HomeViewModel;
import com.pelberen.entity.Banner;
import com.pelberen.util.GlideUtil;

/**
 * 成功操作后弹框
 */

public class OpResultDialog extends BaseDialog implements View.OnClickListener {
    TextView tvType;
    TextView tvProfit;
    TextView tvTitle1;
    TextView tvTitle1Result;
    TextView tvTitle2;
    TextView tvTitle2Result;
    TextView tvTitle3;
    TextView tvTitle3Result;
    TextView tvTitle4;
    TextView tvTitle4Result;
    TextView tvHold;
    TextView tvContinue;
    ImageView ivAd;
    ImageView ivClose;

    /**
     * Kept so requestAd can choose the ad position for the same type.
     */
    private int type;
    private OnBtnClickListener onBtnClickListener;
    private HomeViewModel homeViewModel;
    /**
     * Stays null until an ad arrives, so taps on the ad image do nothing before then.
     */
    private Banner banner;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public OpResultDialog(Context context) {
        super(context, R.layout.dialog_op_result);
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
        //设置该弹框不可取消
        setCancelable(false);
    }

    public void setType(int type) {
        this.type = type;
        if (type == 0) {
            tvType.setText("开仓成功");
            tvTitle1.setText("开仓时间");
            tvTitle2.setText("交易产品");
            tvTitle3.setText("开仓价");
            tvTitle4.setText("交易手数");
        } else if (type == 1) {
            tvType.setText("挂单成功");
            tvTitle1.setText("挂单时间");
            tvTitle2.setText("交易产品");
            tvTitle3.setText("挂单价");
            tvTitle4.setText("挂单手数");
            //挂单成功时 修改两个按钮的文字
            tvHold.setText("查看挂单");
            tvContinue.setText("继续挂单");
        } else {
            tvType.setText("平仓成功");
            tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvProfit.setVisibility(View.VISIBLE);
            tvTitle1.setText("平仓时间");
            tvTitle2.setText("交易产品");
            tvTitle3.setText("平仓价");
            tvTitle4.setText("交易手数");
        }
        requestAd();
    }

    public void setData(String one, String two, String three, String four) {
        tvTitle1Result.setText(one);
        tvTitle2Result.setText(two);
        tvTitle3Result.setText(three);
        tvTitle4Result.setText(four);
    }

    /**
     * Same as setData plus the profit text, for the closing result where tvProfit is visible.
     */
    public void setDataForPing(String one, String two, String three, String four, String five) {
        tvTitle1Result.setText(one);
        tvTitle2Result.setText(two);
        tvTitle3Result.setText(three);
        tvTitle4Result.setText(four);
        tvProfit.setText(five);
    }

    public void setTvProfit(String profit) {
        tvProfit.setText(profit);
    }

    @Override
    public void initView() {
        tvType = findViewById(R.id.tv_type);
        tvProfit = findViewById(R.id.tv_profit);
        tvTitle1 = findViewById(R.id.tv_title1);
        tvTitle1Result = findViewById(R.id.tv_title1_result);
        tvTitle2 = findViewById(R.id.tv_title2);
        tvTitle2Result = findViewById(R.id.tv_title2_result);
        tvTitle3 = findViewById(R.id.tv_title3);
        tvTitle3Result = findViewById(R.id.tv_title3_result);
        tvTitle4 = findViewById(R.id.tv_title4);
        tvTitle4Result = findViewById(R.id.tv_title4_result);
        tvHold = findViewById(R.id.tv_hold);
        tvContinue = findViewById(R.id.tv_continue);
        ivAd = findViewById(R.id.iv_ad);
        ivClose = findViewById(R.id.iv_close);
        tvHold.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
        ivAd.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        homeViewModel = new HomeViewModel();
    }

    /**
     * No branch calls dismiss. With no listener set, the hold, continue and close buttons have no
     * effect, and setCancelable(false) also blocks leaving by back press.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_hold) {
            if (onBtnClickListener != null) {
                onBtnClickListener.onHoldClick();
            }
        } else if (id == R.id.tv_continue) {
            if (onBtnClickListener != null) {
                onBtnClickListener.onContinueClick();
            }
        } else if (id == R.id.iv_ad) {
            if (banner != null) {
                H5Activity.startActivity(getContext(), banner.getName(), banner.getClickurl());
            }
        } else if (id == R.id.iv_close) {
            if (onBtnClickListener != null) {
                onBtnClickListener.onCloseClick();
            }
        }
    }

    private void requestAd() {
        // Type 0 maps to position "15", 1 to "17" and any other value to "16".
        String position = type == 0 ? "15" : type == 1 ? "17" : "16";
        homeViewModel.getOpResultAd(position).subscribe(result -> {
            // Only the first banner of a successful, non-empty result is used; otherwise the ad
            // image keeps its current visibility.
            if (result.isSuccess() && result.getValue() != null && result.getValue().size() > 0) {
                ivAd.setVisibility(View.VISIBLE);
                banner = result.getValue().get(0);
                GlideUtil.load(TheApplication.instance, ivAd, banner.getImgurl(), 0);
            }
        });
    }

    /**
     * Callbacks for the dialog's three buttons; each fires only while a listener is set.
     */
    public interface OnBtnClickListener {
        void onHoldClick();

        void onContinueClick();

        void onCloseClick();
    }
}
