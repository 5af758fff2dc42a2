/*
 * Builds NewsRepository instances for Dagger from a Provider of NewsHttpService. get() forwards to
 * provideInstance, which asks the provider for a service on every call and constructs a new
 * repository, so the factory caches nothing itself; create only wraps a provider, and
 * newNewsRepository skips providers entirely.
 */
package com.pelberen.datasource;

import com.pelberen.datasource.http.NewsHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
    private final Provider<NewsHttpService> newsHttpServiceProvider;

    public NewsRepository_Factory(Provider<NewsHttpService> newsHttpServiceProvider) {
        this.newsHttpServiceProvider = newsHttpServiceProvider;
    }

    @Override
    public NewsRepository get() {
        return provideInstance(newsHttpServiceProvider);
    }

    public static NewsRepository provideInstance(Provider<NewsHttpService> newsHttpServiceProvider) {
        return new NewsRepository(newsHttpServiceProvider.get());
    }

    public static NewsRepository_Factory create(Provider<NewsHttpService> provider) {
        return new NewsRepository_Factory(provider);
    }

    public static NewsRepository newNewsRepository(NewsHttpService newsHttpService) {
        return new NewsRepository(newsHttpService);
    }
}
