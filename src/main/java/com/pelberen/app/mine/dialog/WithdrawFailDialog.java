/*
 * Shows a dismissible withdrawal-failure notice with text set by the caller and an optional
 * advertisement image. initData loads the ad list and, when it is not empty, shows its first
 * banner. Tapping the image then opens that banner's link in H5Activity, and the confirm button
 * closes the dialog.
 */
package com.pelberen.app.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.home.fragment.HomeViewModel;
import com.pelberen.entity.Banner;
import com.pelberen.util.GlideUtil;

public class WithdrawFailDialog extends BaseDialog implements View.OnClickListener {

    ImageView iv_ad;
    TextView tv_tip;

    private HomeViewModel homeViewModel;

    /**
     * Null until the ad request returns a list that is not empty, so a tap on the image before
     * then does nothing.
     */
    private Banner banner;

    public WithdrawFailDialog(Context context) {
        super(context, R.layout.dialog_withdraw_fail);
        setWindowParam(0.8f, -2, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        iv_ad = findViewById(R.id.iv_ad);
        TextView tv_sure = findViewById(R.id.tv_sure);
        tv_tip = findViewById(R.id.tv_tip);



        iv_ad.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    @Override
    public void initData() {

        homeViewModel = new HomeViewModel();

        requestAd();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_ad:
                if (banner != null) {
                    H5Activity.startActivity(getContext(), banner.getName(), banner.getClickurl());
                }
                break;
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }

    /**
     * tv_tip is looked up in initView, so this must run after the view has been set up.
     */
    public void setTip(String msg) {
        tv_tip.setText(msg);
    }


    private void requestAd() {

        homeViewModel.getOpResultAd("16")
                .subscribe(result -> {

                    // All three checks must pass. A failed request, a null list or an empty list
                    // leaves the image in its layout state and banner null.
                    if (result.isSuccess() && result.getValue() != null && result.getValue().size() > 0) {

                        iv_ad.setVisibility(View.VISIBLE);

                        banner = result.getValue().get(0);

                        GlideUtil.load(TheApplication.instance, iv_ad, banner.getImgurl(), 0);


                    }
                });

    }
}
