/*
 * Declares the GET queries for the home screen: economic calendar, holidays, indicator readings
 * and charts, events, flash news, bank views, long/short data, banners and remote profiles. Every
 * method except getBanner names an absolute URL, which Retrofit uses in place of the base URL,
 * while getBanner's relative path resolves against the base URL. Replies arrive as Flowables of
 * the shared Result wrapper.
 */
package com.pelberen.datasource.http;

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

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

//主页面的查询接口
public interface HomeHttpService {

    /**
     * The date string is passed through unchanged, so its format is left to the caller.
     */
    @GET("https://hq.fxservice.example/economic/getEconomics")
    Flowable<Result<List<Cjrl>>> getCjrl(@Query("date") String searchDate);

    @GET("https://hq.fxservice.example/economic/getHolidayInfo")
    Flowable<Result<List<Jq>>> getJq(@Query("date") String date);

    @GET("https://hq.fxservice.example/economic/jiedu/getInterpretationEconomic")
    Flowable<Result<CjrlDetail>> getCjrlDetail(@Query("id") int id);

    @GET("https://hq.fxservice.example/economic/jiedu/getPubPrediction")
    Flowable<Result<List<ActualConsesus>>> getPubPrediction(@Query("id") int id,@Query("start") String start,@Query("end") String end);

    /**
     * Both id and year are int queries, written into the URL as decimal text.
     */
    @GET("https://hq.fxservice.example/economic/jiedu/getSiteChartInfoByDataId")
    Flowable<Result<SiteChartInfo>> getSiteChartInfoByDataId(@Query("id") int id, @Query("year") int year);

    @GET("https://hq.fxservice.example/economic/getFinancialEvents")
    Flowable<Result<List<Cjsj>>> getCjsj(@Query("date") String date);

    /**
     * A null maxId makes Retrofit drop the query parameter instead of sending it empty.
     */
    @GET("https://hq.fxservice.example/economic/getFlash")
    Flowable<Result<List<InstantInfo>>> getInstantInfo(@Query("maxId") String maxId);

    @GET("https://hq.fxservice.example/economic/getEfxNews")
    Flowable<Result<TouhangNow>> getTouhangNow();

    @GET("https://hq.fxservice.example/economic/getBanksHistory")
    Flowable<Result<List<TouhangHistory>>> getTouhangHistory(@Query("start_time") String start_time,@Query("end_time") String end_time);

    @GET("https://hq.fxservice.example/economic/getBankerCount")
    Flowable<Result<List<TouhangStatistic>>> getTouhangStatistic(@Query("start_time") String start_time,@Query("end_time") String end_time);

    @GET("https://hq.fxservice.example/economic/dc/getSecondData")
    Flowable<Result<Duokong>> getDuokong();

    /**
     * Each inner list is one row of float values, and the outer list keeps the rows in the order
     * of the JSON array.
     */
    @GET("https://hq.fxservice.example/economic/jiedu/getHistoryData")
    Flowable<Result<List<List<Float>>>> getHistoryData(@Query("code") String code,@Query("timeType") int timeType,
                                        @Query("searchTime") String searchTime,@Query("filterTime") String filterTime);

    @GET("/api/getapptopbanner")
    Flowable<Result<List<Banner>>> getBanner(@Query("catid") String catid);
    /**
     * The version string replaces the {version} segment, URL-encoded by Retrofit by default, to
     * pick the profile JSON file.
     */
    @GET("https://h5.fxservice.example/apps/profiles/{version}.json")
    Flowable<Result<ShowWh>> getShowWh(@Path("version")String version);
    @GET("https://www.fxservice.example/other/profit.json")
    Flowable<Result<ChannelData>> getAb();
}
