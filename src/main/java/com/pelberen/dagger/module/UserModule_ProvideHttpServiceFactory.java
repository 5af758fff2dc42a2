/*
 * Supplies UserHttpService instances to the dependency graph. On every get() it pulls an
 * OkHttpClient from the injected provider and hands it to UserModule.provideHttpService. Nothing
 * is cached here, so each get() yields whatever that module method returns.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.http.UserHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UserModule_ProvideHttpServiceFactory implements Factory<UserHttpService> {
  private final Provider<OkHttpClient> clientProvider;

  public UserModule_ProvideHttpServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserHttpService get() {
    return provideInstance(clientProvider);
  }

  public static UserHttpService provideInstance(Provider<OkHttpClient> clientProvider) {
    return proxyProvideHttpService(clientProvider.get());
  }

  public static UserModule_ProvideHttpServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new UserModule_ProvideHttpServiceFactory(clientProvider);
  }

  /**
   * Fails fast with a NullPointerException carrying the quoted message if the module method
   * returns null.
   */
  public static UserHttpService proxyProvideHttpService(OkHttpClient client) {
    return Preconditions.checkNotNull(
        UserModule.provideHttpService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
