/*
 * Injects the HomeRepository into an InstantInfoViewModel. injectMembers takes one value from the
 * provider on each call and writes it through the static setter. The target field is
 * package-private, so the setter has to be in this same package.
 */
package com.pelberen.app.news.fragment;

import com.pelberen.datasource.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstantInfoViewModel_MembersInjector implements MembersInjector<InstantInfoViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public InstantInfoViewModel_MembersInjector(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<InstantInfoViewModel> create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new InstantInfoViewModel_MembersInjector(homeRepositoryProvider);
  }

  @Override
  public void injectMembers(InstantInfoViewModel instance) {
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectHomeRepository(
      InstantInfoViewModel instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
