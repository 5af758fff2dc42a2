/*
 * Fills a VideoCenterViewModel's two repository fields from Dagger providers. injectMembers
 * fetches one instance from each provider and hands it to the static setters, which write the
 * package-visible fields directly.
 */
package com.pelberen.app.learning.fragment;

import com.pelberen.datasource.HomeRepository;
import com.pelberen.datasource.NewsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCenterViewModel_MembersInjector implements MembersInjector<VideoCenterViewModel> {
    private final Provider<HomeRepository> homeRepositoryProvider;
    private final Provider<NewsRepository> newsRepositoryProvider;

    public VideoCenterViewModel_MembersInjector(
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<NewsRepository> newsRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.newsRepositoryProvider = newsRepositoryProvider;
    }

    public static MembersInjector<VideoCenterViewModel> create(
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<NewsRepository> newsRepositoryProvider) {
        return new VideoCenterViewModel_MembersInjector(homeRepositoryProvider, newsRepositoryProvider);
    }

    @Override
    public void injectMembers(VideoCenterViewModel instance) {
        // Each call asks the providers again, and whether the same repository comes back depends
        // on how each provider is scoped.
        injectHomeRepository(instance, homeRepositoryProvider.get());
        injectNewsRepository(instance, newsRepositoryProvider.get());
    }

    /**
     * Being static, this lets callers set a single field without building an injector. It assigns
     * the value without any null check.
     */
    public static void injectHomeRepository(
            VideoCenterViewModel instance, HomeRepository homeRepository) {
        instance.homeRepository = homeRepository;
    }

    public static void injectNewsRepository(
            VideoCenterViewModel instance, NewsRepository newsRepository) {
        instance.newsRepository = newsRepository;
    }
}
