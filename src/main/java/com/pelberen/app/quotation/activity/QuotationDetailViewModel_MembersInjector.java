/*
 * Fills a QuotationDetailViewModel's two repository fields from Dagger providers. injectMembers
 * asks each provider for an instance on every call and assigns it through the static inject
 * methods, which can also be called alone to set one field.
 */
package com.pelberen.app.quotation.activity;

import com.pelberen.datasource.QuotationRepository;
import com.pelberen.datasource.TradeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotationDetailViewModel_MembersInjector implements MembersInjector<QuotationDetailViewModel> {
  private final Provider<QuotationRepository> quotationRepositoryProvider;

  private final Provider<TradeRepository> tradeRepositoryProvider;

  public QuotationDetailViewModel_MembersInjector(
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<TradeRepository> tradeRepositoryProvider) {
    this.quotationRepositoryProvider = quotationRepositoryProvider;
    this.tradeRepositoryProvider = tradeRepositoryProvider;
  }

  public static MembersInjector<QuotationDetailViewModel> create(
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<TradeRepository> tradeRepositoryProvider) {
    return new QuotationDetailViewModel_MembersInjector(
        quotationRepositoryProvider, tradeRepositoryProvider);
  }

  @Override
  public void injectMembers(QuotationDetailViewModel instance) {
    // The quotation repository is set first, then the trade repository. Whether get() yields a new
    // or shared instance depends on the provider's scope.
    injectQuotationRepository(instance, quotationRepositoryProvider.get());
    injectTradeRepository(instance, tradeRepositoryProvider.get());
  }

  public static void injectQuotationRepository(
      QuotationDetailViewModel instance, QuotationRepository quotationRepository) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.quotationRepository = quotationRepository;
  }

  public static void injectTradeRepository(
      QuotationDetailViewModel instance, TradeRepository tradeRepository) {
    instance.tradeRepository = tradeRepository;
  }
}
