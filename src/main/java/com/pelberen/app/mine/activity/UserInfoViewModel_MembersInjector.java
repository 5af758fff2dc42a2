/*
 * Assigns UserInfoViewModel's repository field from a provider. Injection must finish before the
 * view model reads the field, and the view model's constructor does this by injecting before it
 * builds its profile stream.
 */
package com.pelberen.app.mine.activity;

import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoViewModel_MembersInjector
    implements MembersInjector<UserInfoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserInfoViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UserInfoViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserInfoViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(UserInfoViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(
      UserInfoViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
