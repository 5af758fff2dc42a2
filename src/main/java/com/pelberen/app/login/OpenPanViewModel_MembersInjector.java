/*
 * Fills the two repository fields of an OpenPanViewModel from the providers held since
 * construction. injectMembers asks each provider for an instance on every call, account repository
 * first and then user repository. The static setters let callers assign a value directly, without
 * a provider.
 */
package com.pelberen.app.login;

import com.pelberen.datasource.AccountRepository;
import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenPanViewModel_MembersInjector implements MembersInjector<OpenPanViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OpenPanViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Builds the same object as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<OpenPanViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OpenPanViewModel_MembersInjector(accountRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Whether two calls share one repository depends on the providers passed in.
   */
  @Override
  public void injectMembers(OpenPanViewModel instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectAccountRepository(
      OpenPanViewModel instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectUserRepository(
      OpenPanViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
