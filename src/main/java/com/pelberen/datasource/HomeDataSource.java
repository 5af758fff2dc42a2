/*
 * Declares the queries the home screens use. Each returns an RxJava Flowable of Result wrapping an
 * entity or a list of entities, so success and failure travel as the same item type. Depending on
 * the endpoint, a lookup takes a category id, a date string, a numeric id or a begin/end date
 * range.
 */
package com.pelberen.datasource;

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

public interface HomeDataSource {

    Flowable<Result<List<Banner>>> getBanner(String catId);

    Flowable<Result<List<InstantInfo>>> getInstantInfo(String id);

    Flowable<Result<List<Cjrl>>> getCjrl(String date);

    Flowable<Result<List<Cjsj>>> getCjsj(String date);

    Flowable<Result<List<Jq>>> getJq(String date);

    Flowable<Result<CjrlDetail>> getCjrlDetail(int id);

    Flowable<Result<List<ActualConsesus>>> getPubPrediction(int dataId, String mouthnum, String channelid);

    Flowable<Result<SiteChartInfo>> getSiteChartInfoByDataId(int datasource, int dataId);

    /**
     * Returns nested float lists rather than an entity type, so callers index into the rows and
     * columns directly.
     */
    Flowable<Result<List<List<Float>>>> getHistoryData(String merch, int restoretype, String begindate, String enddate);

    /**
     * Takes no argument because HomeRepository supplies the app version itself.
     */
    Flowable<Result<ShowWh>> getShowWh();

    Flowable<Result<TouhangNow>> getTouhangNow();

    Flowable<Result<List<TouhangStatistic>>> getTouhangStatistic(String begindate, String enddate);

    Flowable<Result<List<TouhangHistory>>> getTouhangHistory(String begindate, String enddate);

    /**
     * Takes a category id and returns banners, the same shape as getBanner.
     */
    Flowable<Result<List<Banner>>> getOpResultAd(String mCatId);

    Flowable<Result<Duokong>> getDuokong();

    Flowable<Result<ChannelData>> getAb();
}
