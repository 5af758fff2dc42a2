/*
 * Assigns the account and user repository fields of a RegisterViewModel from two providers given
 * at construction. Each injectMembers call asks both providers again, account first, and writes
 * over any existing field values. The static helpers set one field from an explicit instance.
 */
package com.pelberen.app.login;

import com.pelberen.datasource.AccountRepository;
import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory that returns the same injector, typed as the MembersInjector interface.
   */
  public static MembersInjector<RegisterViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RegisterViewModel_MembersInjector(accountRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * The fields are package-visible, which is why these setters sit in the same package.
   */
  public static void injectAccountRepository(
      RegisterViewModel instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectUserRepository(
      RegisterViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
