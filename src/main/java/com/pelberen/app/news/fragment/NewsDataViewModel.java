/*
 * Turns screen requests into parameter maps and forwards them to two repositories that Dagger
 * injects in the constructor. Each method returns the repository's Flowable unchanged, so
 * subscribing, threading and lifecycle binding are left to the caller.
 */
package com.pelberen.app.news.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.HomeRepository;
import com.pelberen.datasource.NewsRepository;
import com.pelberen.entity.Banner;
import com.pelberen.entity.New;
import com.pelberen.entity.NewDetail;
import com.pelberen.entity.Result;
import com.pelberen.entity.StrategyCategory;
import com.pelberen.entity.Video;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NewsDataViewModel {
    /**
     * Filled by DaggerViewModelComponent during construction.
     */
    @Inject
    NewsRepository newsRepository;
    @Inject
    HomeRepository homeRepository;

    /**
     * Injecting here makes every instance usable as soon as it is created; each instance creates
     * its own component.
     */
    public NewsDataViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    /**
     * Asks for 20 items per page with type "2"; NewsDataFragment treats a result under 10 as the
     * last page.
     */
    public Flowable<Result<List<New>>> getNewsList(String page, String catId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("num", "20");
        map.put("page", page);
        map.put("type", "2");
        map.put("catid", catId);
        return newsRepository.getNewsList(map);
    }

    public Flowable<Result<NewDetail>> getNewDetail(String id) {
        return newsRepository.getNewDetail(id);
    }

    /**
     * Fetches up to 100 videos in one request; NewsDataFragment passes its videoId as catId.
     */
    public Flowable<Result<List<Video>>> getVideoList(String page, String catId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("num", "100");
        map.put("page", page);
        map.put("catid", catId);
        return newsRepository.getVideoList(map);
    }

    public Flowable<Result<List<Banner>>> getBanner() {
        return homeRepository.getBanner("9");
    }

    public Flowable<Result<List<StrategyCategory>>> getStrategyCategory(String id) {
        return newsRepository.getStrategyCategory(id);
    }

    /**
     * Reuses the news list endpoint, but with num "1", page "1" and no type key. It therefore
     * returns at most one item of the category, unlike getNewsList.
     */
    public Flowable<Result<List<New>>> getStrategyList(String catId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("num", "1");
        map.put("page", "1");
        map.put("catid", catId);
        return newsRepository.getNewsList(map);
    }
}
