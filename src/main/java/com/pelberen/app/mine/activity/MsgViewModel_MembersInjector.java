package com.pelberen.app.mine.activity;

import com.pelberen.datasource.MsgRepository;
import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgViewModel_MembersInjector implements MembersInjector<MsgViewModel> {
  private final Provider<MsgRepository> msgRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MsgViewModel_MembersInjector(
      Provider<MsgRepository> msgRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.msgRepositoryProvider = msgRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MsgViewModel> create(
      Provider<MsgRepository> msgRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MsgViewModel_MembersInjector(msgRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MsgViewModel instance) {
    injectMsgRepository(instance, msgRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectMsgRepository(
      MsgViewModel instance, MsgRepository msgRepository) {
    instance.msgRepository = msgRepository;
  }

  public static void injectUserRepository(
      MsgViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
