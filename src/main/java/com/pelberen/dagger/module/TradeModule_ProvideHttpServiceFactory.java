/*
 * Builds TradeHttpService by invoking provideHttpService on the stored TradeModule with a client
 * from the provider. Both fields are needed: the module because the method is not static, and the
 * provider for the OkHttpClient. Every get() repeats the whole path and makes a new Retrofit
 * service, since this class keeps none.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.http.TradeHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TradeModule_ProvideHttpServiceFactory implements Factory<TradeHttpService> {
  private final TradeModule module;

  private final Provider<OkHttpClient> clientProvider;

  public TradeModule_ProvideHttpServiceFactory(TradeModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TradeHttpService get() {
    return provideInstance(module, clientProvider);
  }

  public static TradeHttpService provideInstance(TradeModule module,
      Provider<OkHttpClient> clientProvider) {
    return proxyProvideHttpService(module, clientProvider.get());
  }

  public static TradeModule_ProvideHttpServiceFactory create(TradeModule module,
      Provider<OkHttpClient> clientProvider) {
    return new TradeModule_ProvideHttpServiceFactory(module, clientProvider);
  }

  /**
   * Uses the given module instance and client directly; a null service from the module becomes a
   * NullPointerException with the message below.
   */
  public static TradeHttpService proxyProvideHttpService(TradeModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideHttpService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
