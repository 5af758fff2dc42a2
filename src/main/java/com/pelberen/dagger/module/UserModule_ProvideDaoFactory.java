/*
 * Yields UserDao by resolving an AppDatabase through the stored provider and passing it to the
 * static UserModule.provideDao. No DAO is kept in this class, so each get() runs the provider and
 * the userDao() call again.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.dao.AppDatabase;
import com.pelberen.datasource.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideDaoFactory implements Factory<UserDao> {
  private final Provider<AppDatabase> databaseProvider;

  public UserModule_ProvideDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(databaseProvider);
  }

  public static UserDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return proxyProvideDao(databaseProvider.get());
  }

  public static UserModule_ProvideDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new UserModule_ProvideDaoFactory(databaseProvider);
  }

  /**
   * Direct path with a database in hand; a null DAO is rejected with a NullPointerException and
   * the message below.
   */
  public static UserDao proxyProvideDao(AppDatabase database) {
    return Preconditions.checkNotNull(UserModule.provideDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
