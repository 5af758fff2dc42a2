/*
 * Gives the trade screens one entry point to TradeRepository, which Dagger fills in during the
 * constructor. The two history calls first turn dates into the range strings the repository takes.
 * Each method returns the repository's Flowable as is; callers subscribe and bind it to their
 * lifecycle.
 */
package com.pelberen.app.trade.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.TradeRepository;
import com.pelberen.entity.Result;
import com.pelberen.entity.TradeHistoryBundle;
import com.pelberen.entity.tradebean.OrderData;
import com.pelberen.util.DateUtil;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class TradeHistoryViewModel {

  @Inject
  TradeRepository tradeRepository;

  public TradeHistoryViewModel() {
    DaggerViewModelComponent.create().inject(this);
  }

  /**
   * 持仓订单
   */
  public Flowable<Result<List<OrderData>>> getMyHold() {
    return tradeRepository.getMyHold();
  }

  /**
   * 挂单
   */
  public Flowable<Result<List<OrderData>>> getMyPending() {
    return tradeRepository.getMyPending();
  }

  /**
   * 交易历史
   *
   * @param offset 偏移
   */
  public Flowable<Result<List<OrderData>>> getTradeHistory(int offset) {
    // Fixed window from twelve months ago to today, both as yyyy-MM-dd. The end passed on is today
    // plus one day via DateUtil.addDay.
    Calendar startCal = Calendar.getInstance();
    startCal.add(Calendar.MONTH, -12);
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    String start = simpleDateFormat.format(startCal.getTime());
    String end = simpleDateFormat.format(Calendar.getInstance().getTime());
    return tradeRepository.getTradeHistory(offset, start, DateUtil.addDay(end, 1));
  }

  public Flowable<Result<TradeHistoryBundle>> getTradeHistoryWithTime(int page, String startTime, String endTime, String codes) {
    // Turns the picked days into timestamps: start at midnight of startTime, end at midnight after
    // endTime. So the range covers all of endTime's day, e.g. a single-day pick D becomes D
    // 00:00:00 to D+1 00:00:00.
    return tradeRepository.getTradeHistoryAll(page, startTime+ " 00:00:00", DateUtil.addDay(endTime, 1) + " 00:00:00", codes);
  }
}
