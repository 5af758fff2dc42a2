/*
 * Sets ChartViewModel's package-private quotationRepository field from a Provider. injectMembers
 * asks the provider for an instance on each call, and the static injectQuotationRepository lets a
 * component assign a repository directly without this object.
 */
package com.pelberen.app.view.chart;

import com.pelberen.datasource.QuotationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartViewModel_MembersInjector implements MembersInjector<ChartViewModel> {
  private final Provider<QuotationRepository> quotationRepositoryProvider;

  public ChartViewModel_MembersInjector(Provider<QuotationRepository> quotationRepositoryProvider) {
    this.quotationRepositoryProvider = quotationRepositoryProvider;
  }

  public static MembersInjector<ChartViewModel> create(
      Provider<QuotationRepository> quotationRepositoryProvider) {
    return new ChartViewModel_MembersInjector(quotationRepositoryProvider);
  }

  @Override
  public void injectMembers(ChartViewModel instance) {
    // The repository is fetched at injection time, so each view model gets whatever the provider
    // supplies at that moment.
    injectQuotationRepository(instance, quotationRepositoryProvider.get());
  }

  public static void injectQuotationRepository(
      ChartViewModel instance, QuotationRepository quotationRepository) {
    instance.quotationRepository = quotationRepository;
  }
}
