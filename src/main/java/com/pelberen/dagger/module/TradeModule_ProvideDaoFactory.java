/*
 * Resolves TradeDao by calling provideDao on the held TradeModule instance with a database taken
 * from the provider. The module object is stored because provideDao is an instance method, not a
 * static one. Each get() repeats the provider lookup and the module call; nothing is cached here.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.dao.AppDatabase;
import com.pelberen.datasource.dao.TradeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeModule_ProvideDaoFactory implements Factory<TradeDao> {
  private final TradeModule module;

  private final Provider<AppDatabase> databaseProvider;

  public TradeModule_ProvideDaoFactory(TradeModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TradeDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static TradeDao provideInstance(TradeModule module,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvideDao(module, databaseProvider.get());
  }

  public static TradeModule_ProvideDaoFactory create(TradeModule module,
      Provider<AppDatabase> databaseProvider) {
    return new TradeModule_ProvideDaoFactory(module, databaseProvider);
  }

  /**
   * Takes the module and a resolved database; a null DAO causes a NullPointerException with the
   * message below instead of being returned.
   */
  public static TradeDao proxyProvideDao(TradeModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
