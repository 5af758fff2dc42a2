/*
 * Yields BannerDao by reading an AppDatabase from its provider and handing it to
 * BannerModule.provideDao. Nothing is cached in this class, so each get() repeats both the
 * provider lookup and the bannerDao() call.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.dao.AppDatabase;
import com.pelberen.datasource.dao.BannerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModule_ProvideDaoFactory implements Factory<BannerDao> {
  private final Provider<AppDatabase> databaseProvider;

  public BannerModule_ProvideDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BannerDao get() {
    return provideInstance(databaseProvider);
  }

  public static BannerDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return proxyProvideDao(databaseProvider.get());
  }

  public static BannerModule_ProvideDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new BannerModule_ProvideDaoFactory(databaseProvider);
  }

  /**
   * Calls the module directly with a ready database; a null DAO is turned into a
   * NullPointerException with the message below rather than passed on.
   */
  public static BannerDao proxyProvideDao(AppDatabase database) {
    return Preconditions.checkNotNull(BannerModule.provideDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
