/*
 * News and video lists filtered by string parameter maps, single news, video and home-strategy
 * items, and the video and strategy categories. Every call returns a Flowable of Result, so
 * callers subscribe and then inspect the Result for the payload.
 */
package com.pelberen.datasource;

import com.pelberen.entity.New;
import com.pelberen.entity.NewDetail;
import com.pelberen.entity.Result;
import com.pelberen.entity.StrategyCategory;
import com.pelberen.entity.Video;
import com.pelberen.entity.VideoCategory;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public interface NewsDataSource {
    Flowable<Result<List<New>>> getNewsList(HashMap<String, String> params);

    Flowable<Result<NewDetail>> getNewDetail(String id);

    Flowable<Result<List<Video>>> getVideoList(HashMap<String, String> params);

    Flowable<Result<List<Video>>> getVideoCenterList(HashMap<String, String> params);

    Flowable<Result<List<VideoCategory>>> getVideoCategory();

    Flowable<Result<List<StrategyCategory>>> getStrategyCategory(String PageRoute);

    Flowable<Result<New>> getHomeStrategy();

    Flowable<Result<Video>> getVideo(String id);
}
