/*
 * Retrofit POST calls for the trading account: account summary, open, pending and historical
 * orders, fund flow, account analysis, and placing, cancelling, closing and modifying orders. All
 * paths start with a slash, so they resolve against the host root of the base URL. Form fields are
 * sent URL-encoded, and numbers are turned into text with their toString, so a volume of 0.01f is
 * sent as 0.01. Each order-changing call carries a reqId and a timestamp supplied by the caller.
 */
package com.pelberen.datasource.http;

import com.pelberen.entity.AccountAnalysisInfo;
import com.pelberen.entity.FinanceInfoNew;
import com.pelberen.entity.Result;
import com.pelberen.entity.TradeHistoryBundle;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.entity.tradebean.OrderResponseData;
import com.pelberen.entity.tradebean.TradingAccountData;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//交易服务, 路径同TradeMarsService
public interface TradeHttpService {
    @POST("/trades/queryTradingAccount")
    Flowable<Result<TradingAccountData>> getAccount();

    /**
     * Offset and count page these lists by position, unlike the page-numbered overload of
     * getTradeHistory.
     */
    @FormUrlEncoded
    @POST("/trades/queryOpenOrder")
    Flowable<Result<List<OrderData>>> getMyHold(@Field("offset") int offset, @Field("count") int count,
                                                @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    @FormUrlEncoded
    @POST("/trades/queryLimitOrder")
    Flowable<Result<List<OrderData>>> getMyPending(@Field("offset") int offset, @Field("count") int count,
                                                   @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    @FormUrlEncoded
    @POST("/trades/queryHistoryOrder")
    Flowable<Result<List<OrderData>>> getTradeHistory(@Field("offset") int offset, @Field("count") int count,
                                                      @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    /**
     * Overloads the offset-based getTradeHistory; Java picks this one by its String first
     * argument, and it returns a TradeHistoryBundle envelope instead of a bare list.
     */
    @FormUrlEncoded
    @POST("/trades/queryHistoryOrderPage")
    Flowable<Result<TradeHistoryBundle>> getTradeHistory(@Field("login") String login, @Field("pageSize") int pageSize,
                                                         @Field("pageNo") int pageNo, @Field("fromDate") String fromDate,
                                                         @Field("toDate") String toDate, @Field("symbol") String symbol);

    /**
     * MoneyFlowViewModel passes the page second and the page size third.
     */
    @FormUrlEncoded
    @POST("/funds/queryFunds")
    Flowable<Result<FinanceInfoNew>> getCashFlow(@Field("login") String login, @Field("page") String page,
                                                 @Field("pageSize") String pageSize, @Field("startDate") String startDate,
                                                 @Field("endDate") String endDate, @Field("payType") String payType,
                                                 @Field("direction") String direction);

    /**
     * The screens pass the price second and the volume in lots fourth.
     */
    @FormUrlEncoded
    @POST("/trades/order")
    Flowable<Result<OrderResponseData>> open(@Field("symbol") String symbol, @Field("price") float price,
                                             @Field("cmd") int cmd, @Field("volume") float volume,
                                             @Field("sl") float sl, @Field("tp") float tp,
                                             @Field("deviation") float deviation, @Field("comment") String comment,
                                             @Field("reqId") int reqId, @Field("timestamp") long timestamp);

    /**
     * cancel, close and setStop use the raw Result type, so callers get the envelope back but no
     * typed data inside it.
     */
    @FormUrlEncoded
    @POST("/trades/cancel")
    Flowable<Result> cancel(@Field("ticket") String ticket, @Field("reqId") int reqId, @Field("timestamp") long timestamp);

    /**
     * close takes the price as text and the volume as a double, unlike open, which takes both as
     * floats.
     */
    @FormUrlEncoded
    @POST("/trades/close")
    Flowable<Result> close(@Field("ticket") String ticket, @Field("volume") double volume, @Field("price") String price,
                           @Field("reqId") int reqId, @Field("timestamp") long timestamp);

    /**
     * Returns the same analysis type that AccountAnalysisInfo also stores as a Room row.
     */
    @FormUrlEncoded
    @POST("/trades/analysis")
    Flowable<Result<AccountAnalysisInfo>> getAccountAnalysis(@Field("fromDate") String fromDate, @Field("toDate") String toDate);

    /**
     * SetStopActivity passes the take profit second and the stop loss third.
     */
    @FormUrlEncoded
    @POST("/trades/modify")
    Flowable<Result> setStop(@Field("ticket") String ticket, @Field("tp") double tp, @Field("sl") double sl,
                             @Field("reqId") int reqId, @Field("timestamp") long timestamp);
}
