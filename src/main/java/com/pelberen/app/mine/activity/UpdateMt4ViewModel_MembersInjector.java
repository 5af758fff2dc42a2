/*
 * Sets UpdateMt4ViewModel's two injected fields. create wraps the two providers. injectMembers
 * takes one value from each provider per call and assigns the account repository before the user
 * repository. The static inject methods assign a given instance directly.
 */
package com.pelberen.app.mine.activity;

import com.pelberen.datasource.AccountRepository;
import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateMt4ViewModel_MembersInjector implements MembersInjector<UpdateMt4ViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateMt4ViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UpdateMt4ViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateMt4ViewModel_MembersInjector(accountRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateMt4ViewModel instance) {
    // get is called on every injection, so whether two view models share a repository depends on
    // how the providers are scoped.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectAccountRepository(
      UpdateMt4ViewModel instance, AccountRepository accountRepository) {
    // Writes the package-private field directly, which is why the matching field in
    // UpdateMt4ViewModel cannot be private.
    instance.accountRepository = accountRepository;
  }

  public static void injectUserRepository(
      UpdateMt4ViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
