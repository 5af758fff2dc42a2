/*
 * Returns TradeMarsService by calling provideMarsService on the held TradeModule, which needs no
 * other dependency. No provider is involved, and each get() calls the module again without keeping
 * the result.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.http.TradeMarsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeModule_ProvideMarsServiceFactory implements Factory<TradeMarsService> {
  private final TradeModule module;

  public TradeModule_ProvideMarsServiceFactory(TradeModule module) {
    this.module = module;
  }

  @Override
  public TradeMarsService get() {
    return provideInstance(module);
  }

  public static TradeMarsService provideInstance(TradeModule module) {
    return proxyProvideMarsService(module);
  }

  public static TradeModule_ProvideMarsServiceFactory create(TradeModule module) {
    return new TradeModule_ProvideMarsServiceFactory(module);
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying the message
   * below.
   */
  public static TradeMarsService proxyProvideMarsService(TradeModule instance) {
    return Preconditions.checkNotNull(instance.provideMarsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
