/*
 * Sets the userRepository field of FillEmailViewModel from a Provider, acting as a Dagger
 * MembersInjector.
 */
package com.pelberen.app.mine.fragment;

import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillEmailViewModel_MembersInjector implements MembersInjector<FillEmailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FillEmailViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FillEmailViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FillEmailViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(FillEmailViewModel instance) {
    // Asks the provider for a value on every injection, so whether instances share one repository
    // depends on the provider.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(
      FillEmailViewModel instance, UserRepository userRepository) {
    // Writes the package-visible field directly, which is why FillEmailViewModel must keep that
    // field non-private in this package.
    instance.userRepository = userRepository;
  }
}
