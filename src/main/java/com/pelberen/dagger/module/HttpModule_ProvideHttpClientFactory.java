/*
 * Hands Dagger the OkHttpClient from HttpModule.provideHttpClient. get, provideInstance and
 * proxyProvideHttpClient all lead to that one call, made again on each get with no caching here. A
 * null result throws NullPointerException with the message given.
 */
package com.pelberen.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideHttpClientFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(HttpModule module) {
    return proxyProvideHttpClient(module);
  }

  public static HttpModule_ProvideHttpClientFactory create(HttpModule module) {
    return new HttpModule_ProvideHttpClientFactory(module);
  }

  public static OkHttpClient proxyProvideHttpClient(HttpModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
