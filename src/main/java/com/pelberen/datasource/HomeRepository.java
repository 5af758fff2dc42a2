/*
 * Implements HomeDataSource as a thin layer over HomeHttpService with no local cache. Every method
 * calls the matching endpoint, applies MySchedulerTransformer and replaces any error with one
 * Result.fail item. Subscribers therefore see one item type whether the request succeeded or not,
 * and the stream ends after an error. getShowWh is the only method that adds an argument of its
 * own, the app version name.
 */
package com.pelberen.datasource;

import com.pelberen.datasource.http.HomeHttpService;
import com.pelberen.datasource.http.MySchedulerTransformer;
import com.pelberen.entity.ActualConsesus;
import com.pelberen.entity.Banner;
import com.pelberen.entity.ChannelData;
import com.pelberen.entity.Cjrl;
import com.pelberen.entity.CjrlDetail;
import com.pelberen.entity.Cjsj;
import com.pelberen.entity.Duokong;
import com.pelberen.entity.InstantInfo;
import com.pelberen.entity.Jq;
import com.pelberen.entity.Result;
import com.pelberen.entity.ShowWh;
import com.pelberen.entity.SiteChartInfo;
import com.pelberen.entity.TouhangHistory;
import com.pelberen.entity.TouhangNow;
import com.pelberen.entity.TouhangStatistic;
import com.pelberen.util.AppUtil;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HomeRepository implements HomeDataSource {

    /**
     * Sole dependency: every query goes through it, and nothing is kept between calls.
     */
    private HomeHttpService homeHttpService;

    @Inject
    public HomeRepository(HomeHttpService homeHttpService) {
        this.homeHttpService = homeHttpService;
    }

    @Override
    public Flowable<Result<List<Banner>>> getBanner(String catId) {
        // onErrorReturn follows compose, so errors surfacing anywhere in the transformed stream
        // are converted, not only network failures.
        return homeHttpService
                .getBanner(catId)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<InstantInfo>>> getInstantInfo(String id) {
        return homeHttpService
                .getInstantInfo(id)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<Cjrl>>> getCjrl(String date) {
        return homeHttpService
                .getCjrl(date)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<Cjsj>>> getCjsj(String date) {
        return homeHttpService
                .getCjsj(date)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<Jq>>> getJq(String date) {
        return homeHttpService
                .getJq(date)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<CjrlDetail>> getCjrlDetail(int id) {
        // The int id is forwarded unchanged; no range check is done in this class.
        return homeHttpService
                .getCjrlDetail(id)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<ActualConsesus>>> getPubPrediction(int dataId, String mouthnum, String channelid) {
        return homeHttpService
                .getPubPrediction(dataId, mouthnum, channelid)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<SiteChartInfo>> getSiteChartInfoByDataId(int datasource, int dataId) {
        // Both ints pass through in declaration order, datasource first and dataId second; they
        // share a type, so swapped arguments compile silently.
        return homeHttpService
                .getSiteChartInfoByDataId(datasource, dataId)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<List<Float>>>> getHistoryData(String merch, int restoretype, String begindate, String enddate) {
        // The date strings are sent as given; nothing here parses them, so their format must
        // already match what the endpoint accepts.
        return homeHttpService
                .getHistoryData(merch, restoretype, begindate, enddate)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<ShowWh>> getShowWh() {

        // Read on every call, so the request carries the value AppUtil.getVersionName returns at
        // that moment.
        String v = AppUtil.getVersionName(AppUtil.getContext());

        return homeHttpService
                .getShowWh(v)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<TouhangNow>> getTouhangNow() {
        return homeHttpService
                .getTouhangNow()
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<TouhangStatistic>>> getTouhangStatistic(String begindate, String enddate) {
        return homeHttpService
                .getTouhangStatistic(begindate, enddate)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<TouhangHistory>>> getTouhangHistory(String begindate, String enddate) {
        return homeHttpService
                .getTouhangHistory(begindate, enddate)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<Banner>>> getOpResultAd(String catId) {
        // Uses the same getBanner endpoint as getBanner(), so changing that endpoint affects both
        // methods.
        return homeHttpService
                .getBanner(catId)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<Duokong>> getDuokong() {
        return homeHttpService
                .getDuokong()
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<ChannelData>> getAb() {
        return homeHttpService
                .getAb()
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }
}
