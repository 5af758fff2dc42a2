/*
 * Builds HomeHttpService instances: get() resolves an OkHttpClient through the stored provider and
 * passes it to the static HomeModule.provideHttpService. No result is remembered, so every call
 * makes the provider and module run again.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.http.HomeHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HomeModule_ProvideHttpServiceFactory implements Factory<HomeHttpService> {
  private final Provider<OkHttpClient> clientProvider;

  public HomeModule_ProvideHttpServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public HomeHttpService get() {
    return provideInstance(clientProvider);
  }

  public static HomeHttpService provideInstance(Provider<OkHttpClient> clientProvider) {
    return proxyProvideHttpService(clientProvider.get());
  }

  public static HomeModule_ProvideHttpServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new HomeModule_ProvideHttpServiceFactory(clientProvider);
  }

  /**
   * Direct entry that needs a client already in hand; a null result from the module raises a
   * NullPointerException with the message below.
   */
  public static HomeHttpService proxyProvideHttpService(OkHttpClient client) {
    return Preconditions.checkNotNull(HomeModule.provideHttpService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
