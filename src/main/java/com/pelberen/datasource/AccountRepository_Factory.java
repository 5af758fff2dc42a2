/*
 * Builds AccountRepository instances for the dependency graph. get() and provideInstance() pull an
 * AccountHttpService and a UserDao from their providers on each call and pass both to the
 * constructor. create() wraps the two providers, while newAccountRepository() takes already-built
 * dependencies.
 */
package com.pelberen.datasource;

import com.pelberen.datasource.dao.UserDao;
import com.pelberen.datasource.http.AccountHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AccountHttpService> accountHttpServiceProvider;

  /**
   * Supplies the UserDao that becomes the repository's local store, despite the field name.
   */
  private final Provider<UserDao> accountDaoProvider;

  public AccountRepository_Factory(
      Provider<AccountHttpService> accountHttpServiceProvider,
      Provider<UserDao> accountDaoProvider) {
    this.accountHttpServiceProvider = accountHttpServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public AccountRepository get() {
    return provideInstance(accountHttpServiceProvider, accountDaoProvider);
  }

  public static AccountRepository provideInstance(
      Provider<AccountHttpService> accountHttpServiceProvider,
      Provider<UserDao> accountDaoProvider) {
    // The providers are queried in argument order, service first and DAO second, on every call, so
    // no instance is reused here.
    return new AccountRepository(accountHttpServiceProvider.get(), accountDaoProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<AccountHttpService> accountHttpServiceProvider,
      Provider<UserDao> accountDaoProvider) {
    return new AccountRepository_Factory(accountHttpServiceProvider, accountDaoProvider);
  }

  public static AccountRepository newAccountRepository(
      AccountHttpService accountHttpService, UserDao userDao) {
    return new AccountRepository(accountHttpService, userDao);
  }
}
