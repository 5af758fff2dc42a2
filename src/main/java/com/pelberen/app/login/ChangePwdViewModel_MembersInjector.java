/*
 * Sets the accountRepository field of a ChangePwdViewModel from a Provider; this is the step
 * behind the inject call in that view model's constructor.
 */
package com.pelberen.app.login;

import com.pelberen.datasource.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdViewModel_MembersInjector implements MembersInjector<ChangePwdViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ChangePwdViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<ChangePwdViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChangePwdViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePwdViewModel instance) {
    // get() is called on every injection, so whether view models share one repository depends on
    // how the provider is scoped.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the package-visible
   * field directly, which needs this class to be in the same package.
   */
  public static void injectAccountRepository(ChangePwdViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
