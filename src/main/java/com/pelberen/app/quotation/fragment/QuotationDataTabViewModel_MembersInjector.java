/*
 * Dagger members injector that sets QuotationDataTabViewModel's package-visible
 * quotationRepository field from a Provider.
 */
package com.pelberen.app.quotation.fragment;

import com.pelberen.datasource.QuotationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotationDataTabViewModel_MembersInjector
    implements MembersInjector<QuotationDataTabViewModel> {
  private final Provider<QuotationRepository> quotationRepositoryProvider;

  public QuotationDataTabViewModel_MembersInjector(
      Provider<QuotationRepository> quotationRepositoryProvider) {
    this.quotationRepositoryProvider = quotationRepositoryProvider;
  }

  public static MembersInjector<QuotationDataTabViewModel> create(
      Provider<QuotationRepository> quotationRepositoryProvider) {
    return new QuotationDataTabViewModel_MembersInjector(quotationRepositoryProvider);
  }

  @Override
  public void injectMembers(QuotationDataTabViewModel instance) {
    // Asks the provider on every injectMembers call, so whether instances share one repository
    // depends on the provider's scope.
    injectQuotationRepository(instance, quotationRepositoryProvider.get());
  }

  public static void injectQuotationRepository(
      QuotationDataTabViewModel instance, QuotationRepository quotationRepository) {
    // Assigns the field directly, so the field must not be private.
    instance.quotationRepository = quotationRepository;
  }
}
