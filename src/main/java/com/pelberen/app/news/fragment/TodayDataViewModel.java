/*
 * Passes requests through to an injected HomeRepository and returns its Flowable<Result<...>>
 * streams as they are, so callers apply their own lifecycle binding. The one exception is
 * getHistoryData, which also composes MySchedulerTransformer and turns stream errors into a failed
 * Result. Each new instance builds a Dagger component in its constructor and injects itself, so
 * homeRepository is set before any method can run.
 */
package com.pelberen.app.news.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.HomeRepository;
import com.pelberen.datasource.http.MySchedulerTransformer;
import com.pelberen.entity.ActualConsesus;
import com.pelberen.entity.Cjrl;
import com.pelberen.entity.CjrlDetail;
import com.pelberen.entity.Cjsj;
import com.pelberen.entity.Jq;
import com.pelberen.entity.Result;
import com.pelberen.entity.SiteChartInfo;
import com.pelberen.entity.TouhangHistory;
import com.pelberen.entity.TouhangNow;
import com.pelberen.entity.TouhangStatistic;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class TodayDataViewModel {
    /**
     * Package-private so the generated members injector in this package can assign it directly.
     */
    @Inject
    HomeRepository homeRepository;

    /**
     * Every instance creates its own component; whether instances share one repository depends on
     * the component's scoping.
     */
    public TodayDataViewModel() {
        DaggerViewModelComponent
                .create()
                .inject(this);
    }

    public Flowable<Result<List<Cjrl>>> getCjrl(String date) {
        return homeRepository.getCjrl(date);
    }

    public Flowable<Result<List<Cjsj>>> getCjsj(String date) {
        return homeRepository.getCjsj(date);
    }

    public Flowable<Result<List<Jq>>> getJq(String date) {
        return homeRepository.getJq(date);
    }

    public Flowable<Result<CjrlDetail>> getCjrlDetail(int dataId) {
        return homeRepository.getCjrlDetail(dataId);
    }

    public Flowable<Result<List<ActualConsesus>>> getPubPrediction(int postId, String startTime, String endTime) {
        return homeRepository.getPubPrediction(postId, startTime, endTime);
    }

    public Flowable<Result<SiteChartInfo>> getSiteChartInfoByDataId(int dataId) {
        // Always passes 2020 as the repository's second argument; callers cannot choose it.
        return homeRepository.getSiteChartInfoByDataId(dataId, 2020);
    }

    public Flowable<Result<List<List<Float>>>> getHistoryData(String code, String startTime, String endTime) {
        // The repository receives end before start: getHistoryData("c", "s", "e") calls
        // homeRepository.getHistoryData("c", 1, "e", "s").
        return homeRepository.getHistoryData(code, 1, endTime, startTime)
                .compose(new MySchedulerTransformer<Result<List<List<Float>>>>())
                .onErrorReturn(new Function<Throwable, Result<List<List<Float>>>>() {
                    @Override
                    public Result<List<List<Float>>> apply(Throwable throwable) throws Exception {
                        return Result.fail(throwable);
                    }
                });
    }

    /**
     * 头寸信息
     */
    public Flowable<Result<TouhangNow>> getTouhangNow(){
        return homeRepository.getTouhangNow();
    }

    /**
     * 头寸统计
     */
    public Flowable<Result<List<TouhangStatistic>>> getTouhangStatistic(String time,String categoryId){
        return homeRepository.getTouhangStatistic(time,categoryId);
    }

    /**
     * 历史头寸
     */
    public Flowable<Result<List<TouhangHistory>>> getTouhangHistory(String start, String end){
        return homeRepository.getTouhangHistory(start,end);
    }
}
