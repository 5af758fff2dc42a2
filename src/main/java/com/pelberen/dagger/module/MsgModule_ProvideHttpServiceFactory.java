/*
 * Creates MsgHttpService objects: get() reads an OkHttpClient from the kept provider and forwards
 * it to the static MsgModule.provideHttpService. The class keeps no instance, so repeated get()
 * calls each build a service anew.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.http.MsgHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MsgModule_ProvideHttpServiceFactory implements Factory<MsgHttpService> {
  private final Provider<OkHttpClient> clientProvider;

  public MsgModule_ProvideHttpServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MsgHttpService get() {
    return provideInstance(clientProvider);
  }

  public static MsgHttpService provideInstance(Provider<OkHttpClient> clientProvider) {
    return proxyProvideHttpService(clientProvider.get());
  }

  public static MsgModule_ProvideHttpServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new MsgModule_ProvideHttpServiceFactory(clientProvider);
  }

  /**
   * Works without a provider; a null returned by the module turns into a NullPointerException
   * carrying the message below.
   */
  public static MsgHttpService proxyProvideHttpService(OkHttpClient client) {
    return Preconditions.checkNotNull(MsgModule.provideHttpService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
