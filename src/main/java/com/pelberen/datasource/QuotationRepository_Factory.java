/*
 * Supplies QuotationRepository instances for Dagger from a Provider of QuotationHttpService. Each
 * get() goes through provideInstance, which fetches a service from the provider and constructs a
 * fresh repository, so repeated calls return distinct objects. create only wraps the provider,
 * while newQuotationRepository builds directly from a ready service.
 */
package com.pelberen.datasource;

import com.pelberen.datasource.http.QuotationHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotationRepository_Factory implements Factory<QuotationRepository> {
    private final Provider<QuotationHttpService> quotationHttpServiceProvider;

    public QuotationRepository_Factory(Provider<QuotationHttpService> quotationHttpServiceProvider) {
        this.quotationHttpServiceProvider = quotationHttpServiceProvider;
    }

    @Override
    public QuotationRepository get() {
        return provideInstance(quotationHttpServiceProvider);
    }

    public static QuotationRepository provideInstance(Provider<QuotationHttpService> quotationHttpServiceProvider) {
        return new QuotationRepository(quotationHttpServiceProvider.get());
    }

    public static QuotationRepository_Factory create(Provider<QuotationHttpService> provider) {
        return new QuotationRepository_Factory(provider);
    }

    public static QuotationRepository newQuotationRepository(QuotationHttpService quotationHttpService) {
        return new QuotationRepository(quotationHttpService);
    }
}
