/*
 * Sets SplashActivity's mHomeRepository from a Provider, asking the provider for a value on each
 * injectMembers call. create and the constructor only store the provider. injectMHomeRepository
 * writes the package-private field directly, which works because both classes are in the same
 * package.
 */
package com.pelberen.app.base;

import com.pelberen.datasource.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<HomeRepository> mHomeRepositoryProvider;

  public SplashActivity_MembersInjector(Provider<HomeRepository> mHomeRepositoryProvider) {
    this.mHomeRepositoryProvider = mHomeRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<HomeRepository> mHomeRepositoryProvider) {
    return new SplashActivity_MembersInjector(mHomeRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMHomeRepository(instance, mHomeRepositoryProvider.get());
  }

  public static void injectMHomeRepository(
      SplashActivity instance, HomeRepository mHomeRepository) {
    instance.mHomeRepository = mHomeRepository;
  }
}
