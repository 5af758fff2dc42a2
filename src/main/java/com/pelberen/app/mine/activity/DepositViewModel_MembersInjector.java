package com.pelberen.app.mine.activity;

import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DepositViewModel. It holds a provider of UserRepository, and
 * injectMembers takes one instance from it and assigns it to the view model's field. The static
 * injectUserRepository writes that field directly, so the field must stay visible within the
 * package and cannot be private.
 */
public final class DepositViewModel_MembersInjector implements MembersInjector<DepositViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DepositViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<DepositViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DepositViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(DepositViewModel instance) {
    // The provider is queried once per injection. Whether instances share one repository depends
    // on how that provider is scoped.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(
      DepositViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
