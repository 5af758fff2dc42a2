/*
 * Supplies AccountHttpService by taking an OkHttpClient from the held provider and passing it to
 * the static AccountModule.provideHttpService. No instance is kept here, so every get() asks the
 * provider again and builds a fresh service.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.http.AccountHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AccountModule_ProvideHttpServiceFactory implements Factory<AccountHttpService> {
  private final Provider<OkHttpClient> clientProvider;

  public AccountModule_ProvideHttpServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountHttpService get() {
    return provideInstance(clientProvider);
  }

  public static AccountHttpService provideInstance(Provider<OkHttpClient> clientProvider) {
    return proxyProvideHttpService(clientProvider.get());
  }

  public static AccountModule_ProvideHttpServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new AccountModule_ProvideHttpServiceFactory(clientProvider);
  }

  /**
   * Static path that skips the provider; a null from the module method becomes a
   * NullPointerException with the message below instead of being returned.
   */
  public static AccountHttpService proxyProvideHttpService(OkHttpClient client) {
    return Preconditions.checkNotNull(AccountModule.provideHttpService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
