/*
 * Fills the two repository fields of MoneyFlowViewModel from providers. The constructor and
 * create() only store the providers. injectMembers() calls get() on each provider when injection
 * happens and writes the results through the static helpers, which assign the package-visible
 * fields directly. Because the fields are assigned rather than passed to a constructor, they stay
 * null on the view model until injectMembers has run.
 */
package com.pelberen.app.trade.fragment;

import com.pelberen.datasource.TradeRepository;
import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyFlowViewModel_MembersInjector
    implements MembersInjector<MoneyFlowViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TradeRepository> tradeRepositoryProvider;

  public MoneyFlowViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TradeRepository> tradeRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.tradeRepositoryProvider = tradeRepositoryProvider;
  }

  public static MembersInjector<MoneyFlowViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TradeRepository> tradeRepositoryProvider) {
    return new MoneyFlowViewModel_MembersInjector(
        userRepositoryProvider, tradeRepositoryProvider);
  }

  @Override
  public void injectMembers(MoneyFlowViewModel instance) {
    // Each call takes whatever get() returns at that moment; whether that instance is shared
    // depends on the provider's binding.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTradeRepository(instance, tradeRepositoryProvider.get());
  }

  /**
   * Assigns with no null check; the field has to be visible from this package for the assignment
   * to compile.
   */
  public static void injectUserRepository(
      MoneyFlowViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectTradeRepository(
      MoneyFlowViewModel instance, TradeRepository tradeRepository) {
    instance.tradeRepository = tradeRepository;
  }
}
