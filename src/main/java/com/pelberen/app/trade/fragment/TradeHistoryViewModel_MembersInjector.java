/*
 * Dagger member injector for TradeHistoryViewModel. It keeps a TradeRepository provider, and on
 * each injectMembers call it takes one repository from that provider and assigns it to the
 * package-private field. The static injectTradeRepository sets that field directly from a
 * repository it is given.
 */
package com.pelberen.app.trade.fragment;

import com.pelberen.datasource.TradeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeHistoryViewModel_MembersInjector
    implements MembersInjector<TradeHistoryViewModel> {
  private final Provider<TradeRepository> tradeRepositoryProvider;

  public TradeHistoryViewModel_MembersInjector(
      Provider<TradeRepository> tradeRepositoryProvider) {
    this.tradeRepositoryProvider = tradeRepositoryProvider;
  }

  public static MembersInjector<TradeHistoryViewModel> create(
      Provider<TradeRepository> tradeRepositoryProvider) {
    return new TradeHistoryViewModel_MembersInjector(tradeRepositoryProvider);
  }

  @Override
  public void injectMembers(TradeHistoryViewModel instance) {
    injectTradeRepository(instance, tradeRepositoryProvider.get());
  }

  public static void injectTradeRepository(TradeHistoryViewModel instance,
      TradeRepository tradeRepository) {
    instance.tradeRepository = tradeRepository;
  }
}
