/*
 * Trading account operations as Flowables of Result. They read the account, held and pending
 * orders, paged trade history, cash flow and account analysis, and they open, cancel or close
 * orders and set their stops. The read calls return typed payloads; cancel, close and setStop
 * return an untyped Result.
 */
package com.pelberen.datasource;

import com.pelberen.entity.AccountAnalysisInfo;
import com.pelberen.entity.FinanceInfoNew;
import com.pelberen.entity.Result;
import com.pelberen.entity.TradeHistoryBundle;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.entity.tradebean.OrderResponseData;
import com.pelberen.entity.tradebean.TradingAccountData;

import io.reactivex.Flowable;

import java.util.List;

public interface TradeDataSource {
    Flowable<Result<TradingAccountData>> getAccount();

    Flowable<Result<List<OrderData>>> getMyHold();

    Flowable<Result<List<OrderData>>> getMyPending();

    Flowable<Result<List<OrderData>>> getTradeHistory(int page, String startDate, String endTime);

    Flowable<Result<FinanceInfoNew>> getCashFlow(String login, String startDate, String endDate, String payType, String page, String pageSize, String keyword);

    /**
     * The payload of the order that was opened comes back as OrderResponseData.
     */
    Flowable<Result<OrderResponseData>> open(String symbol, float numberStandardLots, int operationType, float buy_l, float loss, float win, float serverDeviation);

    Flowable<Result> cancel(String ticket);

    Flowable<Result> close(String ticket, double volume, String price);

    Flowable<Result<AccountAnalysisInfo>> getAccountAnalysis(String startDate, String endDate);

    Flowable<Result> setStop(String ticket, double SLR, double TPR);

    Flowable<Result<TradeHistoryBundle>> getTradeHistoryAll(int pageNo, String fromDate, String toDate, String symbol);
}
