/*
 * Sets both repository fields of a LoginViewModel from their Providers; this is the step behind
 * the inject call in that view model's constructor.
 */
package com.pelberen.app.login;

import com.pelberen.datasource.AccountRepository;
import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_MembersInjector(accountRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Both fields are set before injectMembers returns, so login, oneKeyLogin and encrypt can rely
    // on them once the constructor finishes. Each call asks each provider for a value again.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static setters write the package-visible fields directly, which needs this class to be in the
   * view model's package.
   */
  public static void injectAccountRepository(LoginViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectUserRepository(LoginViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
