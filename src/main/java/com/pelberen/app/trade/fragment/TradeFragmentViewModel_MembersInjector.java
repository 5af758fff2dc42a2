/*
 * Sets the userRepository field of TradeFragmentViewModel. The constructor and create() only keep
 * the provider. injectMembers() calls get() when injection happens and assigns the result through
 * the static helper, so the field is unset until then.
 */
package com.pelberen.app.trade.fragment;

import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeFragmentViewModel_MembersInjector
    implements MembersInjector<TradeFragmentViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TradeFragmentViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TradeFragmentViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TradeFragmentViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TradeFragmentViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set on an instance without an injector object; it assigns directly
   * with no null check.
   */
  public static void injectUserRepository(
      TradeFragmentViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
