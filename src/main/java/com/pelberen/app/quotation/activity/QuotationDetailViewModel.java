/*
 * Gives quotation screens access to quote and trading data. The constructor has the Dagger
 * component fill both repository fields, and each method hands its call to one of them and returns
 * that Flowable of Result unchanged.
 */
package com.pelberen.app.quotation.activity;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.QuotationRepository;
import com.pelberen.datasource.TradeRepository;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.Result;
import com.pelberen.entity.tradebean.OrderResponseData;
import com.pelberen.entity.tradebean.TradingAccountData;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class QuotationDetailViewModel {
  @Inject
  QuotationRepository quotationRepository;

  @Inject
  TradeRepository tradeRepository;

    public QuotationDetailViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

  public Flowable<Result<List<QuotationInfo>>> getQuotation(String type){

      return quotationRepository.getQuotation(type);
  }
  public Flowable<Result<TradingAccountData>> getAccount(){
      return tradeRepository.getAccount();
  }
  /**
   * Passes code, volume, type, open, stopLoss, takeProfit and margin to the trade repository in
   * the same order, with no checks.
   */
  public Flowable<Result<OrderResponseData>> open(String code, float volume, int type, float open, float stopLoss, float takeProfit, float margin){
      return tradeRepository.open(code,volume,type,open,stopLoss,takeProfit,margin);
  }
}
