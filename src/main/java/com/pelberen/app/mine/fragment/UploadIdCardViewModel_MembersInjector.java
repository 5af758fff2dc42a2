/*
 * Sets UploadIdCardViewModel's userRepository field under Dagger's MembersInjector contract. Each
 * injectMembers call takes one value from the provider and assigns it through the static
 * injectUserRepository, which writes the field directly.
 */
package com.pelberen.app.mine.fragment;

import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadIdCardViewModel_MembersInjector implements MembersInjector<UploadIdCardViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UploadIdCardViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Factory that wraps the provider.
   */
  public static MembersInjector<UploadIdCardViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UploadIdCardViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadIdCardViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so userRepository must not be private.
   */
  public static void injectUserRepository(UploadIdCardViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
