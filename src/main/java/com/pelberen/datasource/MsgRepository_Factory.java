/*
 * Builds MsgRepository instances for the dependency graph. get() and provideInstance() fetch a
 * MsgHttpService from the provider on every call and construct a new repository. create() only
 * stores the provider.
 */
package com.pelberen.datasource;

import com.pelberen.datasource.http.MsgHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgRepository_Factory implements Factory<MsgRepository> {
  private final Provider<MsgHttpService> msgHttpServiceProvider;

  public MsgRepository_Factory(Provider<MsgHttpService> msgHttpServiceProvider) {
    this.msgHttpServiceProvider = msgHttpServiceProvider;
  }

  @Override
  public MsgRepository get() {
    return provideInstance(msgHttpServiceProvider);
  }

  public static MsgRepository provideInstance(Provider<MsgHttpService> msgHttpServiceProvider) {
    return new MsgRepository(msgHttpServiceProvider.get());
  }

  public static MsgRepository_Factory create(Provider<MsgHttpService> msgHttpServiceProvider) {
    return new MsgRepository_Factory(msgHttpServiceProvider);
  }

  /**
   * Constructs directly from an existing service, bypassing the provider.
   */
  public static MsgRepository newMsgRepository(MsgHttpService msgHttpService) {
    return new MsgRepository(msgHttpService);
  }
}
