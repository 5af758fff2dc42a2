/*
 * Fetches the top banners for one category id as a single Retrofit call that emits one result and
 * completes.
 */
package com.pelberen.datasource.http;

import com.pelberen.entity.Banner;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

//广告位
public interface BannerHttpService {
    @GET("/api/getapptopbanner")
    Flowable<Result<List<Banner>>> getBannerByCatId(@Query("catid") String catId);
}
