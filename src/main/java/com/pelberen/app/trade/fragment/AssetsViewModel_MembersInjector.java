/*
 * Dagger members injector for AssetsViewModel. It holds one Provider per repository, and in
 * injectMembers it asks each provider for a value and writes it straight into the view model's
 * fields, the trade repository first.
 */
package com.pelberen.app.trade.fragment;

import com.pelberen.datasource.QuotationRepository;
import com.pelberen.datasource.TradeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetsViewModel_MembersInjector
    implements MembersInjector<AssetsViewModel> {
  private final Provider<TradeRepository> tradeRepositoryProvider;

  private final Provider<QuotationRepository> quotationRepositoryProvider;

  public AssetsViewModel_MembersInjector(
      Provider<TradeRepository> tradeRepositoryProvider,
      Provider<QuotationRepository> quotationRepositoryProvider) {
    this.tradeRepositoryProvider = tradeRepositoryProvider;
    this.quotationRepositoryProvider = quotationRepositoryProvider;
  }

  public static MembersInjector<AssetsViewModel> create(
      Provider<TradeRepository> tradeRepositoryProvider,
      Provider<QuotationRepository> quotationRepositoryProvider) {
    return new AssetsViewModel_MembersInjector(tradeRepositoryProvider, quotationRepositoryProvider);
  }

  @Override
  public void injectMembers(AssetsViewModel instance) {
    // get is called on every injection, so the provider's scoping decides whether several view
    // models share one repository.
    injectTradeRepository(instance, tradeRepositoryProvider.get());
    injectQuotationRepository(instance, quotationRepositoryProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance. The direct assignment
   * compiles only because the field has no access modifier and this class is in the same package.
   */
  public static void injectTradeRepository(
      AssetsViewModel instance, TradeRepository tradeRepository) {
    instance.tradeRepository = tradeRepository;
  }

  public static void injectQuotationRepository(
      AssetsViewModel instance, QuotationRepository quotationRepository) {
    instance.quotationRepository = quotationRepository;
  }
}
