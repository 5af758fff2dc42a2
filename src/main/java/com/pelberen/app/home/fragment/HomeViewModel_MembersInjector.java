/*
 * Fills the five @Inject repository fields of HomeViewModel from Dagger Provider instances. create
 * or the constructor stores one provider per field. injectMembers then asks each provider for a
 * value and assigns it through the matching static injectX method. The assignments write the view
 * model's package-private fields directly, so this class must stay in the same package as
 * HomeViewModel.
 */
package com.pelberen.app.home.fragment;

import com.pelberen.datasource.BannerRepository;
import com.pelberen.datasource.HomeRepository;
import com.pelberen.datasource.NewsRepository;
import com.pelberen.datasource.QuotationRepository;
import com.pelberen.datasource.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
    /**
     * Each provider is kept and asked again on every injectMembers call. Whether callers get a
     * shared or a new repository depends on how the provider is bound.
     */
    private final Provider<HomeRepository> homeRepositoryProvider;
    private final Provider<QuotationRepository> quotationRepositoryProvider;
    private final Provider<BannerRepository> mBannerRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<NewsRepository> newsRepositoryProvider;

    public HomeViewModel_MembersInjector(
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<QuotationRepository> quotationRepositoryProvider,
            Provider<BannerRepository> mBannerRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<NewsRepository> newsRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.quotationRepositoryProvider = quotationRepositoryProvider;
        this.mBannerRepositoryProvider = mBannerRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.newsRepositoryProvider = newsRepositoryProvider;
    }

    public static MembersInjector<HomeViewModel> create(
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<QuotationRepository> quotationRepositoryProvider,
            Provider<BannerRepository> mBannerRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<NewsRepository> newsRepositoryProvider) {
        return new HomeViewModel_MembersInjector(
                homeRepositoryProvider,
                quotationRepositoryProvider,
                mBannerRepositoryProvider,
                userRepositoryProvider,
                newsRepositoryProvider);
    }

    /**
     * Called once for each HomeViewModel. It makes five provider lookups in field-declaration
     * order and ends with every repository field set.
     */
    @Override
    public void injectMembers(HomeViewModel instance) {
        injectHomeRepository(instance, homeRepositoryProvider.get());
        injectQuotationRepository(instance, quotationRepositoryProvider.get());
        injectMBannerRepository(instance, mBannerRepositoryProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
        injectNewsRepository(instance, newsRepositoryProvider.get());
    }

    /**
     * Public and static so that other code can set a single field without building a full
     * injector.
     */
    public static void injectHomeRepository(
            HomeViewModel instance, HomeRepository homeRepository) {
        instance.homeRepository = homeRepository;
    }

    public static void injectQuotationRepository(
            HomeViewModel instance, QuotationRepository quotationRepository) {
        instance.quotationRepository = quotationRepository;
    }

    public static void injectMBannerRepository(
            HomeViewModel instance, BannerRepository mBannerRepository) {
        instance.mBannerRepository = mBannerRepository;
    }

    public static void injectUserRepository(HomeViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectNewsRepository(
            HomeViewModel instance, NewsRepository newsRepository) {
        instance.newsRepository = newsRepository;
    }
}
