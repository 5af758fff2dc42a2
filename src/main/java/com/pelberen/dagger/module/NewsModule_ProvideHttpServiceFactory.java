/*
 * Turns a provided OkHttpClient into a NewsHttpService through the static
 * NewsModule.provideHttpService. Only the provider is stored; every get() fetches a client and
 * calls the module again, so no service is shared by this class itself.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.http.NewsHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NewsModule_ProvideHttpServiceFactory implements Factory<NewsHttpService> {
  private final Provider<OkHttpClient> clientProvider;

  public NewsModule_ProvideHttpServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public NewsHttpService get() {
    return provideInstance(clientProvider);
  }

  public static NewsHttpService provideInstance(Provider<OkHttpClient> clientProvider) {
    return proxyProvideHttpService(clientProvider.get());
  }

  public static NewsModule_ProvideHttpServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new NewsModule_ProvideHttpServiceFactory(clientProvider);
  }

  /**
   * Called with a client already resolved; a null service from the module is rejected with a
   * NullPointerException and the message below.
   */
  public static NewsHttpService proxyProvideHttpService(OkHttpClient client) {
    return Preconditions.checkNotNull(NewsModule.provideHttpService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
