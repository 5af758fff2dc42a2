/*
 * Dagger members injector for TodayDataViewModel that holds a HomeRepository provider. On
 * injectMembers it asks that provider for a repository and writes it straight into the view
 * model's package-private field. The static injectHomeRepository does the same assignment with a
 * repository the caller passes in.
 */
package com.pelberen.app.news.fragment;

import com.pelberen.datasource.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayDataViewModel_MembersInjector implements MembersInjector<TodayDataViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public TodayDataViewModel_MembersInjector(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<TodayDataViewModel> create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new TodayDataViewModel_MembersInjector(homeRepositoryProvider);
  }

  @Override
  public void injectMembers(TodayDataViewModel instance) {
    // Calls get() on each injection; whether that returns a shared or a new repository depends on
    // the provider's scope.
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectHomeRepository(TodayDataViewModel instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
