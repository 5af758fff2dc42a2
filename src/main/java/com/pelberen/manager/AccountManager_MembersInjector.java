/*
 * Fills AccountManager's three repository fields from Providers: injectMembers asks each Provider
 * for a value and passes it to the matching static inject method, which assigns it straight to the
 * field.
 */
package com.pelberen.manager;

import com.pelberen.datasource.AccountRepository;
import com.pelberen.datasource.HomeRepository;
import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes AccountManager's fields directly, so those fields must stay visible within the
 * com.pelberen.manager package.
 */
public final class AccountManager_MembersInjector implements MembersInjector<AccountManager> {
  /**
   * One Provider per field; each injectMembers call takes a new get() from each one, so whether
   * instances are shared depends on how the Provider is scoped.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public AccountManager_MembersInjector(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the Providers in the same account, user, home
   * order.
   */
  public static MembersInjector<AccountManager> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new AccountManager_MembersInjector(accountRepositoryProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountManager instance) {
    // Fields are set in the order account, user, home; if a Provider throws, the fields after it
    // are left unset.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectAccountRepository(AccountManager instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectUserRepository(AccountManager instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectHomeRepository(AccountManager instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
