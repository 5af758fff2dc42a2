/*
 * Assigns UpdatePhoneViewModel's single repository field. injectMembers takes one value from the
 * provider on each call and hands it to the static injectAccountRepository. That method writes the
 * package-private field directly and can also be called with an instance obtained elsewhere.
 */
package com.pelberen.app.mine.activity;

import com.pelberen.datasource.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePhoneViewModel_MembersInjector
    implements MembersInjector<UpdatePhoneViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdatePhoneViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<UpdatePhoneViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdatePhoneViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneViewModel instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(
      UpdatePhoneViewModel instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
