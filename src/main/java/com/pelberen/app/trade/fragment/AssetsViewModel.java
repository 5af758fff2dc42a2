/*
 * Gives the trade screens one object for account, order and analysis requests. Each method returns
 * an RxJava Flowable from the repositories. The constructor fills both repository fields, so they
 * are ready as soon as it returns. The hold and pending lists first fetch the category list from
 * QuotationRepository and store it in QuotationManager before asking for orders, so category
 * lookups by product code work when the orders arrive.
 */
package com.pelberen.app.trade.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.QuotationRepository;
import com.pelberen.datasource.TradeRepository;
import com.pelberen.entity.AccountAnalysisInfo;
import com.pelberen.entity.Result;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.entity.tradebean.OrderResponseData;
import com.pelberen.entity.tradebean.TradingAccountData;
import com.pelberen.manager.QuotationManager;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class AssetsViewModel {
    @Inject
    TradeRepository tradeRepository;

    @Inject
    QuotationRepository quotationRepository;

    public AssetsViewModel() {
        // Injection runs inside the constructor, so callers can simply use new and every method
        // below can use both repositories right away.
        DaggerViewModelComponent.create().inject(this);
    }

    public Flowable<Result<TradingAccountData>> getAccount() {
        return tradeRepository.getAccount();
    }

    public Flowable<Result<List<OrderData>>> getMyHold() {
        // flatMap sends one order request for each category emission, after setCategoryInfo has
        // run. If the category stream emits nothing or fails, no order request is made; if it
        // emits twice, two requests follow.
        return quotationRepository.getCategory().flatMap(category -> {
                    QuotationManager.setCategoryInfo(category.getValue());
                    return tradeRepository.getMyHold();
                }
        );
    }

    public Flowable<Result<List<OrderData>>> getMyPending() {
        return quotationRepository.getCategory().flatMap(category -> {
                    QuotationManager.setCategoryInfo(category.getValue());
                    return tradeRepository.getMyPending();
                }
        );
    }

    public Flowable<Result<OrderResponseData>> open(String symbol, float price, int cmd, float origQty,
                                                    float stopPrice, float tradeTpPrice, float slippage) {
        // Arguments pass through in the same order; CurrentPriceTradeFragment sends 0 for
        // stopPrice and tradeTpPrice.
        return tradeRepository.open(symbol, price, cmd, origQty, stopPrice, tradeTpPrice, slippage);
    }

    public Flowable<Result> cancel(String symbol) {
        return tradeRepository.cancel(symbol);
    }

    public Flowable<Result> close(String tradeNo, double orderNo, String slippage) {
        return tradeRepository.close(tradeNo, orderNo, slippage);
    }

    public Flowable<Result<AccountAnalysisInfo>> getAccountAnalysis() {
        // The date range is fixed here, so callers cannot choose the analysis period.
        return tradeRepository.getAccountAnalysis("2010-01-01", "2030-01-01");
    }

    public Flowable<Result> setStop(String tradeNo, double stopPrice, double takeProfitPrice) {
        return tradeRepository.setStop(tradeNo, stopPrice, takeProfitPrice);
    }
}
