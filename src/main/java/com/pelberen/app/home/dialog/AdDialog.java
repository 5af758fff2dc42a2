/*
 * Shows a non-cancelable pop-up advertisement image. The constructor wires up the views: tapping
 * the image opens the ad's click URL in H5Activity and dismisses the dialog, and the close icon
 * only dismisses it. setAd supplies the Banner and loads its image with Glide into iv with rounded
 * corners. Once the image has loaded, iv's height is set so the image keeps its aspect ratio at
 * 0.8 of the screen width.
 */
package com.pelberen.app.home.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pelberen.app.R;
import com.pelberen.app.base.BaseDialog;
import com.pelberen.app.base.H5Activity;
import com.pelberen.entity.Banner;
import com.pelberen.util.MobclickAgentUtil;
import com.pelberen.util.ScreenUtil;

public class AdDialog extends BaseDialog {

    private ImageView iv;
    private ImageView iv_close;
    private Banner ad;

    public AdDialog(Context context) {
        super(context, R.layout.dialog_ad);
        // The 0.8f here is the same factor that onResourceReady multiplies the screen width by
        // when it sizes the image.
        setWindowParam(0.8f, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, R.style.style_ad_dialog_anim);
        // With cancel disabled, the back key cannot close the dialog, so only the close icon or a
        // tap on the ad does.
        setCancelable(false);
        this.iv = view.findViewById(R.id.iv);
        this.iv_close = view.findViewById(R.id.iv_close);
        this.iv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setAd supplies a banner, taps on the image are ignored.
                if (ad != null) {
                    MobclickAgentUtil.onEvent(mContext, "800031");
                    MobclickAgentUtil.onEvent(mContext, "80031");
                    H5Activity.startActivity(getContext(), ad.getName(), ad.getClickurl());
                    dismiss();
                }
            }
        });
        this.iv_close.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setAd(Banner ad) {
        this.ad = ad;
        if (ad != null) {
            RoundedCorners roundedCorners = new RoundedCorners(15);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
            Glide.with(getContext()).load(ad.getImgurl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide handle the failure itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (iv == null) {
                        return false;
                    }
                    // Example: a 1080 px wide screen and a 600x900 image give a ratio of 864/600 =
                    // 1.44 and a height of round(900 × 1.44) = 1296.
                    float scaleRatio = 0.8f * ScreenUtil.getScreenWidth(mContext) / resource.getIntrinsicWidth();
                    int scaledHeight = Math.round(resource.getIntrinsicHeight() * scaleRatio);
                    iv.getLayoutParams().height = scaledHeight;
                    iv.requestLayout();
                    // Returning false lets Glide still put the drawable into iv.
                    return false;
                }
            }).apply(options).into(this.iv);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
