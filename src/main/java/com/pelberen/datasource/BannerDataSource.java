/*
 * Banner lists by category, for the home page and for video, each as a Flowable of Result. clear's
 * Flowable is untyped.
 */
package com.pelberen.datasource;

import com.pelberen.entity.Banner;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import java.util.List;

public interface BannerDataSource {
    Flowable<Result<List<Banner>>> getBannerByCatId(String catId);

    Flowable clear();

    Flowable<Result<List<Banner>>> getHomeBanner();

    Flowable<Result<List<Banner>>> getVideoBanner();
}
