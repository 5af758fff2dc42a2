/*
 * A centred dialog that cannot be cancelled, showing a point count and an optional advert.
 * initData creates a HomeViewModel and requests ad slot "15". When the result succeeds with a
 * non-empty list, the first banner is kept, the image view is made visible and the image is
 * loaded. Tapping the advert opens the banner's click URL in H5Activity when a banner is loaded;
 * either tap dismisses the dialog.
 */
package com.pelberen.app.trade.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelberen.app.R;
import com.pelberen.app.TheApplication;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.home.fragment.HomeViewModel;
import com.pelberen.entity.Banner;
import com.pelberen.util.GlideUtil;

public class ShareSucDialog extends BaseDialog implements View.OnClickListener {

  TextView tvPoint;
  ImageView ivAd;
  ImageView iv_close;

  private HomeViewModel homeViewModel;
  /**
   * Stays null until the ad request returns a banner.
   */
  private Banner banner;

  public ShareSucDialog(Context mContext) {
    super(mContext, R.layout.dialog_share_suc);
    setWindowParam(0.8f, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    // Back presses cannot cancel the dialog, so only the ad and close taps dismiss it.
    setCancelable(false);
  }

  @Override
  public void initView() {
    tvPoint = (TextView) findViewById(R.id.tv_point);
    ivAd = (ImageView) findViewById(R.id.iv_ad);
    iv_close = (ImageView) findViewById(R.id.iv_close);
    ivAd.setOnClickListener(this);
    iv_close.setOnClickListener(this);
  }

  @Override
  public void initData() {
    homeViewModel = new HomeViewModel();
    requestAd();
  }

  public void setPoint(int point){
    // The int is turned into a string because setText(int) would be read as a resource id.
    tvPoint.setText(point + "");
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.iv_ad) {
      if (banner != null) {
        H5Activity.startActivity(getContext(), banner.getName(), banner.getClickurl());
      }
      dismiss();
    } else if(v.getId() == R.id.iv_close) {
      dismiss();
    }
  }

  private void requestAd() {
    homeViewModel.getOpResultAd("15")
      .subscribe(result -> {
        // On failure or an empty list, banner stays null and ivAd keeps its layout visibility, so
        // an ad tap only dismisses.
        if (result.isSuccess()) {
          if (result.getValue() != null && result.getValue().size() > 0) {
            ivAd.setVisibility(View.VISIBLE);
            banner = result.getValue().get(0);
            GlideUtil.load(TheApplication.instance, ivAd, banner.getImgurl(), 0);
          }
        }
      });
  }
}
