/*
 * Serves news lists, article detail, videos and strategy data by forwarding each call to the
 * injected NewsHttpService and shaping every returned stream the same way. Each method passes the
 * service's Flowable through MySchedulerTransformer via compose and then through onErrorReturn, so
 * a subscriber receives a Result built by Result.fail from the throwable instead of an error
 * signal. The repository holds no state beyond the service reference, so its methods can be called
 * in any order.
 */
package com.pelberen.datasource;

import com.pelberen.datasource.http.MySchedulerTransformer;
import com.pelberen.datasource.http.NewsHttpService;
import com.pelberen.entity.New;
import com.pelberen.entity.NewDetail;
import com.pelberen.entity.Result;
import com.pelberen.entity.StrategyCategory;
import com.pelberen.entity.Video;
import com.pelberen.entity.VideoCategory;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NewsRepository implements NewsDataSource {
    /**
     * Set once by the injecting constructor and used by all eight request methods; a null service
     * would make each of them throw NullPointerException before any stream exists.
     */
    private NewsHttpService mNewsHttpService;

    @Inject
    public NewsRepository(NewsHttpService newsHttpService) {
        mNewsHttpService = newsHttpService;
    }

    @Override
    public Flowable<Result<List<New>>> getNewsList(HashMap<String, String> params) {
        // onErrorReturn comes after compose, so failures raised by the transformer as well as by
        // the request end up as one failed Result emission followed by completion.
        return mNewsHttpService.getNewsList(params)
                .compose(new MySchedulerTransformer<Result<List<New>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<NewDetail>> getNewDetail(String id) {
        // Only the id varies from call to call; the second argument is the fixed string "2" on
        // every request.
        return mNewsHttpService.getNewDetail(id, "2")
                .compose(new MySchedulerTransformer<Result<NewDetail>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<Video>>> getVideoList(HashMap<String, String> params) {
        return mNewsHttpService.getVideoList(params)
                .compose(new MySchedulerTransformer<Result<List<Video>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<Video>>> getVideoCenterList(HashMap<String, String> params) {
        return mNewsHttpService.getVideoCenterList(params)
                .compose(new MySchedulerTransformer<Result<List<Video>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<VideoCategory>>> getVideoCategory() {
        return mNewsHttpService.getVideoCategory()
                .compose(new MySchedulerTransformer<Result<List<VideoCategory>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<StrategyCategory>>> getStrategyCategory(String PageRoute) {
        // PageRoute is passed through with no null or empty check at this level.
        return mNewsHttpService.getStrategyCategory(PageRoute)
                .compose(new MySchedulerTransformer<Result<List<StrategyCategory>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<New>> getHomeStrategy() {
        return mNewsHttpService.getHomeStrategy()
                .compose(new MySchedulerTransformer<Result<New>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<Video>> getVideo(String id) {
        return mNewsHttpService.getVideo(id)
                .compose(new MySchedulerTransformer<Result<Video>>())
                .onErrorReturn(e -> Result.fail(e));
    }
}
