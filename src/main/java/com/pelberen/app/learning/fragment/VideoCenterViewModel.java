/*
 * Wraps the home and news repositories behind Flowable calls for the video center. Dagger fills
 * the repositories inside the constructor, so they are set as soon as the constructor returns.
 */
package com.pelberen.app.learning.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.HomeRepository;
import com.pelberen.datasource.NewsRepository;
import com.pelberen.entity.Banner;
import com.pelberen.entity.Result;
import com.pelberen.entity.Video;
import com.pelberen.entity.VideoCategory;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 视频中心ViewModel
 */

public class VideoCenterViewModel {

    /**
     * The fields are package-visible so the injector in this package can assign them directly.
     */
    @Inject
    HomeRepository homeRepository;

    @Inject
    NewsRepository newsRepository;

    public VideoCenterViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    //获取视频中心banner
    public Flowable<Result<List<Banner>>> getBanner() {
        return homeRepository.getBanner("179");
    }


    //获取视频中心列表
    public Flowable<Result<List<Video>>> getVideoCenterList(String page, String catId) {
        HashMap<String, String> map = new HashMap<>();
        // Asks for 100 items per page, and page and catId are passed through unchanged.
        map.put("num", "100");
        map.put("page", page);
        map.put("catid", catId);  //类别 ID

        return newsRepository.getVideoCenterList(map);
    }

    public Flowable<Result<List<VideoCategory>>> getVideoCategory() {
        return newsRepository.getVideoCategory();
    }


    //获取视频数据
    public Flowable<Result<Video>> getVideo(String id) {
        return newsRepository.getVideo(id);
    }


}
