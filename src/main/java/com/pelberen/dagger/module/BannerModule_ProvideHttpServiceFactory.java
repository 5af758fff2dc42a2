/*
 * Produces BannerHttpService by pulling an OkHttpClient from its provider and calling the static
 * BannerModule.provideHttpService with it. The class holds only the provider, so each get() builds
 * a new Retrofit-backed service; it caches nothing itself.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.http.BannerHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BannerModule_ProvideHttpServiceFactory implements Factory<BannerHttpService> {
  private final Provider<OkHttpClient> clientProvider;

  public BannerModule_ProvideHttpServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public BannerHttpService get() {
    return provideInstance(clientProvider);
  }

  public static BannerHttpService provideInstance(Provider<OkHttpClient> clientProvider) {
    return proxyProvideHttpService(clientProvider.get());
  }

  public static BannerModule_ProvideHttpServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new BannerModule_ProvideHttpServiceFactory(clientProvider);
  }

  /**
   * Takes an already resolved client; if the module method returns null, the call throws a
   * NullPointerException with the message below.
   */
  public static BannerHttpService proxyProvideHttpService(
      OkHttpClient client) {
    return Preconditions.checkNotNull(BannerModule.provideHttpService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
