/*
 * Builds HomeRepository instances for the dependency graph. get() and provideInstance() fetch a
 * HomeHttpService from the provider on every call and construct a new repository. create() only
 * stores the provider.
 */
package com.pelberen.datasource;

import com.pelberen.datasource.http.HomeHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeHttpService> homeHttpServiceProvider;

  public HomeRepository_Factory(Provider<HomeHttpService> homeHttpServiceProvider) {
    this.homeHttpServiceProvider = homeHttpServiceProvider;
  }

  @Override
  public HomeRepository get() {
    return provideInstance(homeHttpServiceProvider);
  }

  public static HomeRepository provideInstance(Provider<HomeHttpService> homeHttpServiceProvider) {
    return new HomeRepository(homeHttpServiceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<HomeHttpService> homeHttpServiceProvider) {
    return new HomeRepository_Factory(homeHttpServiceProvider);
  }

  /**
   * Constructs directly from an existing service, bypassing the provider.
   */
  public static HomeRepository newHomeRepository(HomeHttpService homeHttpService) {
    return new HomeRepository(homeHttpService);
  }
}
