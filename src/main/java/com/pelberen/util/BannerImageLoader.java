/*
 * Banner image loader that stretches each image to fill the ImageView with FIT_XY, which ignores
 * the aspect ratio, and loads whatever path object it is given through Glide.
 */
package com.pelberen.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
                .load(path)
                .into(imageView);
    }
}
