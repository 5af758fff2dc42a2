/*
 * Builds BannerRepository instances for the dependency graph. get() and provideInstance() fetch a
 * BannerHttpService and a BannerDao from their providers on each call and pass them to the
 * constructor. create() only stores the providers, and newBannerRepository() accepts ready
 * dependencies.
 */
package com.pelberen.datasource;

import com.pelberen.datasource.dao.BannerDao;
import com.pelberen.datasource.http.BannerHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerRepository_Factory implements Factory<BannerRepository> {
  private final Provider<BannerHttpService> bannerHttpServiceProvider;

  private final Provider<BannerDao> bannerDaoProvider;

  public BannerRepository_Factory(
      Provider<BannerHttpService> bannerHttpServiceProvider,
      Provider<BannerDao> bannerDaoProvider) {
    this.bannerHttpServiceProvider = bannerHttpServiceProvider;
    this.bannerDaoProvider = bannerDaoProvider;
  }

  @Override
  public BannerRepository get() {
    return provideInstance(bannerHttpServiceProvider, bannerDaoProvider);
  }

  public static BannerRepository provideInstance(
      Provider<BannerHttpService> bannerHttpServiceProvider, Provider<BannerDao> bannerDaoProvider) {
    // Service and DAO are obtained in constructor order on every call; this class keeps no
    // instance of its own.
    return new BannerRepository(bannerHttpServiceProvider.get(), bannerDaoProvider.get());
  }

  public static BannerRepository_Factory create(
      Provider<BannerHttpService> bannerHttpServiceProvider, Provider<BannerDao> bannerDaoProvider) {
    return new BannerRepository_Factory(bannerHttpServiceProvider, bannerDaoProvider);
  }

  public static BannerRepository newBannerRepository(
      BannerHttpService bannerHttpService, BannerDao bannerDao) {
    return new BannerRepository(bannerHttpService, bannerDao);
  }
}
