/*
 * Provides QuotationHttpService: get() resolves the OkHttpClient through the saved provider, then
 * hands it to the static QuotationModule.provideHttpService. There is no caching at this level, so
 * each call creates a fresh service object from the module method.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.http.QuotationHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class QuotationModule_ProvideHttpServiceFactory implements Factory<QuotationHttpService> {
  private final Provider<OkHttpClient> clientProvider;

  public QuotationModule_ProvideHttpServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public QuotationHttpService get() {
    return provideInstance(clientProvider);
  }

  public static QuotationHttpService provideInstance(Provider<OkHttpClient> clientProvider) {
    return proxyProvideHttpService(clientProvider.get());
  }

  public static QuotationModule_ProvideHttpServiceFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new QuotationModule_ProvideHttpServiceFactory(clientProvider);
  }

  /**
   * Accepts a ready client and bypasses the provider; a null result from the module method makes
   * this throw a NullPointerException with the message below.
   */
  public static QuotationHttpService proxyProvideHttpService(
      OkHttpClient client) {
    return Preconditions.checkNotNull(QuotationModule.provideHttpService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
