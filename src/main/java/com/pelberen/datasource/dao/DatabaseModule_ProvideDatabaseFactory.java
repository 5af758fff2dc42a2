/*
 * Supplies AppDatabase to Dagger through one shared, stateless factory instance. get,
 * provideInstance and proxyProvideDatabase all end in DatabaseModule.provideDatabase.
 */
package com.pelberen.datasource.dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private static final DatabaseModule_ProvideDatabaseFactory INSTANCE = new DatabaseModule_ProvideDatabaseFactory();

  @Override
  public AppDatabase get() {
    return provideInstance();
  }

  public static AppDatabase provideInstance() {
    return proxyProvideDatabase();
  }

  public static DatabaseModule_ProvideDatabaseFactory create() {
    return INSTANCE;
  }

  public static AppDatabase proxyProvideDatabase() {
    // A null database from the module throws NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(DatabaseModule.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
