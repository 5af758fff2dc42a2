package com.pelberen.app.mine.fragment;

import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadBankCardViewModel_MembersInjector
    implements MembersInjector<UploadBankCardViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UploadBankCardViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UploadBankCardViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UploadBankCardViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadBankCardViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(
      UploadBankCardViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
