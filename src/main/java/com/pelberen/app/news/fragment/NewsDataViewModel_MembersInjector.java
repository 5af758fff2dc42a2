/*
 * Implements Dagger's MembersInjector for NewsDataViewModel. It holds one provider for each
 * repository, and injectMembers takes a value from each and writes it straight into the view
 * model's fields. The static inject methods perform the same assignment with values already in
 * hand. This only works because both fields are non-private and in the same package.
 */
package com.pelberen.app.news.fragment;

import com.pelberen.datasource.HomeRepository;
import com.pelberen.datasource.NewsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDataViewModel_MembersInjector implements MembersInjector<NewsDataViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsDataViewModel_MembersInjector(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  public static MembersInjector<NewsDataViewModel> create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsDataViewModel_MembersInjector(homeRepositoryProvider, newsRepositoryProvider);
  }

  @Override
  public void injectMembers(NewsDataViewModel instance) {
    // get() is called on every injection, so whether view models share a repository depends on the
    // providers passed in.
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
  }

  public static void injectHomeRepository(NewsDataViewModel instance,
      HomeRepository homeRepository) {
    // Direct assignment needs homeRepository to stay non-private in NewsDataViewModel.
    instance.homeRepository = homeRepository;
  }

  public static void injectNewsRepository(NewsDataViewModel instance,
      NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }
}
