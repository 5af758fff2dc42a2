/*
 * Sets the accountRepository field of a ForgetPwdViewModel from a Provider; this is the step
 * behind the inject call in that view model's constructor.
 */
package com.pelberen.app.login;

import com.pelberen.datasource.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdViewModel_MembersInjector implements MembersInjector<ForgetPwdViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ForgetPwdViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<ForgetPwdViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ForgetPwdViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(ForgetPwdViewModel instance) {
    // get() is called on every injection, so whether instances share a repository depends on the
    // provider's scope.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * Static setter that writes the package-visible field directly; this needs the class to be in
   * the view model's package.
   */
  public static void injectAccountRepository(ForgetPwdViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
