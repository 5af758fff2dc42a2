/*
 * Wraps Glide loads into an ImageView with three request setups: a caller drawable used as both
 * placeholder and error image, an error image only, or a default avatar placeholder with a circle
 * crop.
 */
package com.pelberen.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelberen.app.R;

public class GlideUtil {
    public static void load(Context context, ImageView iv, String url, int defaultImg){
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImg)//图片加载出来前，显示的图片
                .error(defaultImg);//图片加载失败后，显示的图片
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    public static void loadForArticle(Context context, ImageView iv, String url, int defaultImg){
        // No placeholder is set, so defaultImg does not show while loading and appears only if the
        // load fails.
        RequestOptions options = new RequestOptions()
                .error(defaultImg);//图片加载失败后，显示的图片
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    public static void loadAvatar(Context context, ImageView iv, String url){
        // No error drawable is set; when the load fails Glide shows the placeholder, so the
        // default avatar stays. The circle crop applies only to the loaded image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.avatar_default)
                .transform(new CircleCrop());
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv);
    }
}
