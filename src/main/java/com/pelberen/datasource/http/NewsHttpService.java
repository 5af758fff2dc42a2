/*
 * Retrofit calls for articles, article detail, videos, video and strategy categories, and the home
 * strategy item; the list calls take their filters as query maps.
 */
package com.pelberen.datasource.http;

import com.pelberen.entity.New;
import com.pelberen.entity.NewDetail;
import com.pelberen.entity.Result;
import com.pelberen.entity.StrategyCategory;
import com.pelberen.entity.Video;
import com.pelberen.entity.VideoCategory;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

//资讯、策略和视频
public interface NewsHttpService {
    /**
     * params: num, page, catid (comma separated ids) and optional type.
     */
    @GET("/api/getnewslist")
    Flowable<Result<List<New>>> getNewsList(@QueryMap HashMap<String, String> params);

    @GET("/api/getnewsdetail")
    Flowable<Result<NewDetail>> getNewDetail(@Query("id") String id, @Query("type") String type);

    /**
     * Each map entry becomes one query parameter; Retrofit rejects a null key or value in the map
     * with an IllegalArgumentException, so absent filters must be left out of the map rather than
     * set to null.
     */
    @GET("/api/getvideolist")
    Flowable<Result<List<Video>>> getVideoList(@QueryMap HashMap<String, String> params);

    @GET("/api/getvideocenterlist")
    Flowable<Result<List<Video>>> getVideoCenterList(@QueryMap HashMap<String, String> params);

    @GET("/api/getvideocategory")
    Flowable<Result<List<VideoCategory>>> getVideoCategory();

    @GET("/api/getstrategycategory")
    Flowable<Result<List<StrategyCategory>>> getStrategyCategory(@Query("pageroute") String pageRoute);

    /**
     * Returns a single item, not a list, in the same New shape used for list entries.
     */
    @GET("/api/gethomestrategy")
    Flowable<Result<New>> getHomeStrategy();

    @GET("/api/getvideo")
    Flowable<Result<Video>> getVideo(@Query("id") String id);
}
