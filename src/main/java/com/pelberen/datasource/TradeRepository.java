/*
 * Serves the trading account, holdings, pending orders, history, cash flow and order actions by
 * delegating to TradeHttpService, shaping each stream with MySchedulerTransformer and then mapping
 * any error to Result.fail so callers see a Result rather than an error signal. The listing calls
 * fill in fixed values: getMyHold and getMyPending pass 0, 10000 and a fixed date span, and both
 * history calls pass 20 beside the caller's page number. The order-changing calls open, cancel,
 * close and setStop append a random int and the current time in milliseconds. Only
 * getTradeHistoryAll reads shared state, the static TheApplication.user.
 */
package com.pelberen.datasource;

import com.pelberen.app.TheApplication;
import com.pelberen.datasource.dao.TradeDao;
import com.pelberen.datasource.http.MySchedulerTransformer;
import com.pelberen.datasource.http.TradeHttpService;
import com.pelberen.datasource.http.TradeMarsService;
import com.pelberen.entity.AccountAnalysisInfo;
import com.pelberen.entity.FinanceInfoNew;
import com.pelberen.entity.Result;
import com.pelberen.entity.TradeHistoryBundle;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.entity.tradebean.OrderResponseData;
import com.pelberen.entity.tradebean.TradingAccountData;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TradeRepository implements TradeDataSource {
    private TradeMarsService mTradeMarsService;
    private TradeHttpService mTradeHttpService;
    private TradeDao mTradeDao;

    @Inject
    public TradeRepository(TradeMarsService tradeMarsService, TradeHttpService tradeHttpService, TradeDao tradeDao) {
        mTradeMarsService = tradeMarsService;
        mTradeHttpService = tradeHttpService;
        mTradeDao = tradeDao;
    }

    @Override
    public Flowable<Result<TradingAccountData>> getAccount() {
        return mTradeHttpService.getAccount()
                .compose(new MySchedulerTransformer<Result<TradingAccountData>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<OrderData>>> getMyHold() {
        // The same literals are sent on every call, and getMyPending below uses an identical set.
        return mTradeHttpService.getMyHold(0, 10000, "2010-01-01", "2030-01-01")
                .compose(new MySchedulerTransformer<Result<List<OrderData>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<OrderData>>> getMyPending() {
        return mTradeHttpService.getMyPending(0, 10000, "2010-01-01", "2030-01-01")
                .compose(new MySchedulerTransformer<Result<List<OrderData>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<OrderData>>> getTradeHistory(int page, String startDate, String endTime) {
        // page comes from the caller while 20 stays fixed; startDate and endTime are forwarded
        // unchanged.
        return mTradeHttpService.getTradeHistory(page, 20, startDate, endTime)
                .compose(new MySchedulerTransformer<Result<List<OrderData>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<FinanceInfoNew>> getCashFlow(String login, String startDate, String endDate, String payType, String page, String pageSize, String keyword) {
        return mTradeHttpService.getCashFlow(login, startDate, endDate, payType, page, pageSize, keyword)
                .compose(new MySchedulerTransformer<Result<FinanceInfoNew>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<OrderResponseData>> open(String symbol, float numberStandardLots, int operationType, float buy_l, float loss, float win, float serverDeviation) {
        // The last two arguments are computed per call: Math.random() * 1000000 is rounded and
        // cast to an int from 0 to 1000000 inclusive (for example 0.4567891 becomes 456789), and
        // System.currentTimeMillis() adds the current time.
        return mTradeHttpService.open(symbol, numberStandardLots, operationType, buy_l, loss, win, serverDeviation, "", (int) Math.round(Math.random() * 1000000), System.currentTimeMillis())
                .compose(new MySchedulerTransformer<Result<OrderResponseData>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result> cancel(String ticket) {
        // Uses the same per-call random int and millisecond time as open, appended after the
        // ticket.
        return mTradeHttpService.cancel(ticket, (int) Math.round(Math.random() * 1000000), System.currentTimeMillis())
                .compose(new MySchedulerTransformer<Result>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result> close(String ticket, double volume, String price) {
        // volume, a double, and price, a String, are passed on unchanged ahead of the random int
        // and the timestamp.
        return mTradeHttpService.close(ticket, volume, price, (int) Math.round(Math.random() * 1000000), System.currentTimeMillis())
                .compose(new MySchedulerTransformer<Result>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<AccountAnalysisInfo>> getAccountAnalysis(String startDate, String endDate) {
        return mTradeHttpService.getAccountAnalysis(startDate, endDate)
                .compose(new MySchedulerTransformer<Result<AccountAnalysisInfo>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result> setStop(String ticket, double SLR, double TPR) {
        // SLR and TPR are forwarded as given, with no range or sign check before the request.
        return mTradeHttpService.setStop(ticket, SLR, TPR, (int) Math.round(Math.random() * 1000000), System.currentTimeMillis())
                .compose(new MySchedulerTransformer<Result>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<TradeHistoryBundle>> getTradeHistoryAll(int pageNo, String fromDate, String toDate, String symbol) {
        // When TheApplication.user is null, an empty string is sent as the account instead of
        // dereferencing null; here the fixed 20 comes before pageNo, the reverse of the argument
        // order in getTradeHistory.
        return mTradeHttpService.getTradeHistory((TheApplication.user != null) ? TheApplication.user.getTranAccount() : "", 20, pageNo, fromDate, toDate, symbol)
                .compose(new MySchedulerTransformer<Result<TradeHistoryBundle>>())
                .onErrorReturn(e -> Result.fail(e));
    }
}
