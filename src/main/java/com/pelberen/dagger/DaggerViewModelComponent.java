/*
 * Builds one object graph of HTTP services, DAOs and repositories, then fills the repository
 * fields of view models, two managers and the splash activity on request. Builder gathers an
 * optional HttpModule and TradeModule and supplies defaults in build(). The private constructor
 * passes the builder to initialize(), which chains the providers from a shared OkHttpClient and
 * AppDatabase up through eight repositories. Every provider is wrapped in DoubleCheck, so each
 * object is created lazily on its first get() and the same instance is reused by later inject
 * calls on this component. Each public inject method hands its target to a private helper, which
 * sets the fields through that target's MembersInjector.
 */
package com.pelberen.dagger;

import com.pelberen.app.base.SplashActivity;
import com.pelberen.app.base.SplashActivity_MembersInjector;
import com.pelberen.app.home.fragment.HomeViewModel;
import com.pelberen.app.home.fragment.HomeViewModel_MembersInjector;
import com.pelberen.app.learning.fragment.VideoCenterViewModel;
import com.pelberen.app.learning.fragment.VideoCenterViewModel_MembersInjector;
import com.pelberen.app.login.ChangePwdViewModel;
import com.pelberen.app.login.ChangePwdViewModel_MembersInjector;
import com.pelberen.app.login.ForgetPwdViewModel;
import com.pelberen.app.login.ForgetPwdViewModel_MembersInjector;
import com.pelberen.app.login.LoginViewModel;
import com.pelberen.app.login.LoginViewModel_MembersInjector;
import com.pelberen.app.login.OpenPanViewModel;
import com.pelberen.app.login.OpenPanViewModel_MembersInjector;
import com.pelberen.app.login.RegisterViewModel;
import com.pelberen.app.login.RegisterViewModel_MembersInjector;
import com.pelberen.app.mine.activity.DepositViewModel;
import com.pelberen.app.mine.activity.DepositViewModel_MembersInjector;
import com.pelberen.app.mine.activity.MsgViewModel;
import com.pelberen.app.mine.activity.MsgViewModel_MembersInjector;
import com.pelberen.app.mine.activity.UpdateMt4ViewModel;
import com.pelberen.app.mine.activity.UpdateMt4ViewModel_MembersInjector;
import com.pelberen.app.mine.activity.UpdatePhoneViewModel;
import com.pelberen.app.mine.activity.UpdatePhoneViewModel_MembersInjector;
import com.pelberen.app.mine.activity.UserInfoViewModel;
import com.pelberen.app.mine.activity.UserInfoViewModel_MembersInjector;
import com.pelberen.app.mine.fragment.FillEmailViewModel;
import com.pelberen.app.mine.fragment.FillEmailViewModel_MembersInjector;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.app.mine.fragment.MineViewModel_MembersInjector;
import com.pelberen.app.mine.fragment.UploadBankCardViewModel;
import com.pelberen.app.mine.fragment.UploadBankCardViewModel_MembersInjector;
import com.pelberen.app.mine.fragment.UploadIdCardViewModel;
import com.pelberen.app.mine.fragment.UploadIdCardViewModel_MembersInjector;
import com.pelberen.app.news.fragment.InstantInfoViewModel;
import com.pelberen.app.news.fragment.InstantInfoViewModel_MembersInjector;
import com.pelberen.app.news.fragment.NewsDataViewModel;
import com.pelberen.app.news.fragment.NewsDataViewModel_MembersInjector;
import com.pelberen.app.news.fragment.TodayDataViewModel;
import com.pelberen.app.news.fragment.TodayDataViewModel_MembersInjector;
import com.pelberen.app.quotation.activity.QuotationDetailViewModel;
import com.pelberen.app.quotation.activity.QuotationDetailViewModel_MembersInjector;
import com.pelberen.app.quotation.fragment.QuotationDataTabViewModel;
import com.pelberen.app.quotation.fragment.QuotationDataTabViewModel_MembersInjector;
import com.pelberen.app.trade.fragment.AssetsViewModel;
import com.pelberen.app.trade.fragment.AssetsViewModel_MembersInjector;
import com.pelberen.app.trade.fragment.MoneyFlowViewModel;
import com.pelberen.app.trade.fragment.MoneyFlowViewModel_MembersInjector;
import com.pelberen.app.trade.fragment.TradeFragmentViewModel;
import com.pelberen.app.trade.fragment.TradeFragmentViewModel_MembersInjector;
import com.pelberen.app.trade.fragment.TradeHistoryViewModel;
import com.pelberen.app.trade.fragment.TradeHistoryViewModel_MembersInjector;
import com.pelberen.app.view.chart.ChartViewModel;
import com.pelberen.app.view.chart.ChartViewModel_MembersInjector;
import com.pelberen.dagger.module.AccountModule_ProvideHttpServiceFactory;
import com.pelberen.dagger.module.BannerModule_ProvideDaoFactory;
import com.pelberen.dagger.module.BannerModule_ProvideHttpServiceFactory;
import com.pelberen.dagger.module.HomeModule_ProvideHttpServiceFactory;
import com.pelberen.dagger.module.HttpModule;
import com.pelberen.dagger.module.HttpModule_ProvideHttpClientFactory;
import com.pelberen.dagger.module.MsgModule_ProvideHttpServiceFactory;
import com.pelberen.dagger.module.NewsModule_ProvideHttpServiceFactory;
import com.pelberen.dagger.module.QuotationModule_ProvideHttpServiceFactory;
import com.pelberen.dagger.module.TradeModule;
import com.pelberen.dagger.module.TradeModule_ProvideDaoFactory;
import com.pelberen.dagger.module.TradeModule_ProvideHttpServiceFactory;
import com.pelberen.dagger.module.TradeModule_ProvideMarsServiceFactory;
import com.pelberen.dagger.module.UserModule_ProvideDaoFactory;
import com.pelberen.dagger.module.UserModule_ProvideHttpServiceFactory;
import com.pelberen.datasource.AccountRepository;
import com.pelberen.datasource.AccountRepository_Factory;
import com.pelberen.datasource.BannerRepository;
import com.pelberen.datasource.BannerRepository_Factory;
import com.pelberen.datasource.HomeRepository;
import com.pelberen.datasource.HomeRepository_Factory;
import com.pelberen.datasource.MsgRepository;
import com.pelberen.datasource.MsgRepository_Factory;
import com.pelberen.datasource.NewsRepository;
import com.pelberen.datasource.NewsRepository_Factory;
import com.pelberen.datasource.QuotationRepository;
import com.pelberen.datasource.QuotationRepository_Factory;
import com.pelberen.datasource.TradeRepository;
import com.pelberen.datasource.TradeRepository_Factory;
import com.pelberen.datasource.UserRepository;
import com.pelberen.datasource.UserRepository_Factory;
import com.pelberen.datasource.dao.AppDatabase;
import com.pelberen.datasource.dao.BannerDao;
import com.pelberen.datasource.dao.DatabaseModule;
import com.pelberen.datasource.dao.DatabaseModule_ProvideDatabaseFactory;
import com.pelberen.datasource.dao.TradeDao;
import com.pelberen.datasource.dao.UserDao;
import com.pelberen.datasource.http.AccountHttpService;
import com.pelberen.datasource.http.BannerHttpService;
import com.pelberen.datasource.http.HomeHttpService;
import com.pelberen.datasource.http.MsgHttpService;
import com.pelberen.datasource.http.NewsHttpService;
import com.pelberen.datasource.http.QuotationHttpService;
import com.pelberen.datasource.http.TradeHttpService;
import com.pelberen.datasource.http.TradeMarsService;
import com.pelberen.datasource.http.UserHttpService;
import com.pelberen.manager.AccountManager;
import com.pelberen.manager.AccountManager_MembersInjector;
import com.pelberen.manager.QuotationManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements ViewModelComponent; each public inject override below forwards to a private helper,
 * apart from the QuotationManager one.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerViewModelComponent implements ViewModelComponent {
  // Holds one AccountRepository per component, shared by the login, account manager, mine, forget
  // and change password, register, open, phone and Mt4 injections.
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AccountHttpService> accountHttpServiceProvider;

  // The HTTP root: eight service providers take it as input, so within a component they all get
  // their client from this one provider.
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<UserDao> userDaoProvider;

  // One AppDatabase per component, feeding the user, banner and trade DAO providers.
  private Provider<AppDatabase> appDatabaseProvider;

  // Used by more targets than any other repository here, from login and register to deposit,
  // messages and trade.
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UserHttpService> userHttpServiceProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<HomeHttpService> homeHttpServiceProvider;

  private Provider<QuotationRepository> quotationRepositoryProvider;

  private Provider<QuotationHttpService> quotationHttpServiceProvider;

  private Provider<BannerRepository> bannerRepositoryProvider;

  private Provider<BannerHttpService> bannerHttpServiceProvider;

  private Provider<BannerDao> bannerDaoProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<NewsHttpService> newsHttpServiceProvider;

  // The only repository built from three inputs; see the trade lines in initialize.
  private Provider<TradeRepository> tradeRepositoryProvider;

  // Unlike the other HTTP services, its factory takes only the TradeModule and not the
  // OkHttpClient provider.
  private Provider<TradeMarsService> marsServiceProvider;

  private Provider<TradeHttpService> tradeHttpServiceProvider;

  private Provider<TradeDao> tradeDaoProvider;

  // Read by only one helper, injectMsgViewModel.
  private Provider<MsgRepository> msgRepositoryProvider;

  private Provider<MsgHttpService> msgHttpServiceProvider;

  // Private, so instances come only from Builder.build(), which makes sure both module fields are
  // non-null before initialize reads them.
  private DaggerViewModelComponent(Builder builder) {
    initialize(builder);
  }

  // Use this to supply custom modules; any module left unset gets a default in build().
  public static Builder builder() {
    return new Builder();
  }

  // Same as builder().build() with a default HttpModule and TradeModule.
  public static ViewModelComponent create() {
    return new Builder().build();
  }

  // Order matters: every factory receives provider fields by value, so each dependency has to be
  // assigned before the line that uses it. Moving the okHttpClientProvider line below the service
  // lines, for example, would pass null into eight factories.
  private void initialize(final Builder builder) {
    // Reads the builder's HttpModule; because of DoubleCheck, no client is built until something
    // first calls get() through a dependent provider.
    this.okHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideHttpClientFactory.create(builder.httpModule));
    this.accountHttpServiceProvider = DoubleCheck.provider(AccountModule_ProvideHttpServiceFactory.create(okHttpClientProvider));
    // The database factory takes no module instance, which is why Builder.databaseModule can
    // ignore its argument.
    this.appDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create());
    // AccountRepository and UserRepository below both receive this same provider, so they share
    // one UserDao instance.
    this.userDaoProvider = DoubleCheck.provider(UserModule_ProvideDaoFactory.create(appDatabaseProvider));
    this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(accountHttpServiceProvider, userDaoProvider));
    this.userHttpServiceProvider = DoubleCheck.provider(UserModule_ProvideHttpServiceFactory.create(okHttpClientProvider));
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(userHttpServiceProvider, userDaoProvider));
    this.homeHttpServiceProvider = DoubleCheck.provider(HomeModule_ProvideHttpServiceFactory.create(okHttpClientProvider));
    this.homeRepositoryProvider = DoubleCheck.provider(HomeRepository_Factory.create(homeHttpServiceProvider));
    this.quotationHttpServiceProvider = DoubleCheck.provider(QuotationModule_ProvideHttpServiceFactory.create(okHttpClientProvider));
    this.quotationRepositoryProvider = DoubleCheck.provider(QuotationRepository_Factory.create(quotationHttpServiceProvider));
    this.bannerHttpServiceProvider = DoubleCheck.provider(BannerModule_ProvideHttpServiceFactory.create(okHttpClientProvider));
    this.bannerDaoProvider = DoubleCheck.provider(BannerModule_ProvideDaoFactory.create(appDatabaseProvider));
    // Like the account, user and trade repositories, this one combines a network service with a
    // DAO; the home, quotation, news and msg repositories take only their HTTP service.
    this.bannerRepositoryProvider = DoubleCheck.provider(BannerRepository_Factory.create(bannerHttpServiceProvider, bannerDaoProvider));
    this.newsHttpServiceProvider = DoubleCheck.provider(NewsModule_ProvideHttpServiceFactory.create(okHttpClientProvider));
    this.newsRepositoryProvider = DoubleCheck.provider(NewsRepository_Factory.create(newsHttpServiceProvider));
    // The three trade lines all read the same builder.tradeModule, so a module set on the Builder
    // shapes all of them at once.
    this.marsServiceProvider = DoubleCheck.provider(TradeModule_ProvideMarsServiceFactory.create(builder.tradeModule));
    this.tradeHttpServiceProvider = DoubleCheck.provider(TradeModule_ProvideHttpServiceFactory.create(builder.tradeModule, okHttpClientProvider));
    this.tradeDaoProvider = DoubleCheck.provider(TradeModule_ProvideDaoFactory.create(builder.tradeModule, appDatabaseProvider));
    // Needs the three providers just above, so it has to come after them; on its first get() it
    // may also trigger the shared OkHttpClient and AppDatabase.
    this.tradeRepositoryProvider = DoubleCheck.provider(TradeRepository_Factory.create(marsServiceProvider, tradeHttpServiceProvider, tradeDaoProvider));
    this.msgHttpServiceProvider = DoubleCheck.provider(MsgModule_ProvideHttpServiceFactory.create(okHttpClientProvider));
    this.msgRepositoryProvider = DoubleCheck.provider(MsgRepository_Factory.create(msgHttpServiceProvider));
  }

  // The helper's return value is ignored; the argument itself has its fields set.
  @Override
  public void inject(LoginViewModel loginViewModel) {
    injectLoginViewModel(loginViewModel);
  }

  @Override
  public void inject(QuotationManager quotationManager) {
  }

  // Sets three repositories. Calling it again on the same object sets the same shared instances
  // again, because each provider keeps its first value.
  @Override
  public void inject(AccountManager accountManager) {
    injectAccountManager(accountManager);
  }

  @Override
  public void inject(HomeViewModel homeViewModel) {
    injectHomeViewModel(homeViewModel);
  }

  @Override
  public void inject(NewsDataViewModel newsDataViewModel) {
    injectNewsDataViewModel(newsDataViewModel);
  }

  @Override
  public void inject(QuotationDataTabViewModel quotationDataTabViewModel) {
    injectQuotationDataTabViewModel(quotationDataTabViewModel);
  }

  @Override
  public void inject(TodayDataViewModel todayDataViewModel) {
    injectTodayDataViewModel(todayDataViewModel);
  }

  @Override
  public void inject(InstantInfoViewModel instantInfoViewModel) {
    injectInstantInfoViewModel(instantInfoViewModel);
  }

  @Override
  public void inject(ChartViewModel chartViewModel) {
    injectChartViewModel(chartViewModel);
  }

  @Override
  public void inject(MineViewModel mineViewModel) {
    injectMineViewModel(mineViewModel);
  }

  @Override
  public void inject(ForgetPwdViewModel forgetPwdViewModel) {
    injectForgetPwdViewModel(forgetPwdViewModel);
  }

  @Override
  public void inject(ChangePwdViewModel changePwdViewModel) {
    injectChangePwdViewModel(changePwdViewModel);
  }

  @Override
  public void inject(RegisterViewModel registerViewModel) {
    injectRegisterViewModel(registerViewModel);
  }

  @Override
  public void inject(OpenPanViewModel openPanViewModel) {
    injectOpenPanViewModel(openPanViewModel);
  }

  @Override
  public void inject(UserInfoViewModel userInfoViewModel) {
    injectUserInfoViewModel(userInfoViewModel);
  }

  @Override
  public void inject(UploadBankCardViewModel uploadBankCardViewModel) {
    injectUploadBankCardViewModel(uploadBankCardViewModel);
  }

  @Override
  public void inject(UploadIdCardViewModel uploadIdCardViewModel) {
    injectUploadIdCardViewModel(uploadIdCardViewModel);
  }

  @Override
  public void inject(FillEmailViewModel fillEmailViewModel) {
    injectFillEmailViewModel(fillEmailViewModel);
  }

  @Override
  public void inject(VideoCenterViewModel videoCenterViewModel) {
    injectVideoCenterViewModel(videoCenterViewModel);
  }

  @Override
  public void inject(QuotationDetailViewModel quotationDetailViewModel) {
    injectQuotationDetailViewModel(quotationDetailViewModel);
  }

  @Override
  public void inject(AssetsViewModel assetsViewModel) {
    injectAssetsViewModel(assetsViewModel);
  }

  @Override
  public void inject(MoneyFlowViewModel moneyFlowViewModel) {
    injectMoneyFlowViewModel(moneyFlowViewModel);
  }

  @Override
  public void inject(TradeHistoryViewModel tradeHistoryViewModel) {
    injectTradeHistoryViewModel(tradeHistoryViewModel);
  }

  @Override
  public void inject(MsgViewModel msgViewModel) {
    injectMsgViewModel(msgViewModel);
  }

  @Override
  public void inject(TradeFragmentViewModel tradeFragmentViewModel) {
    injectTradeFragmentViewModel(tradeFragmentViewModel);
  }

  @Override
  public void inject(UpdatePhoneViewModel updatePhoneViewModel) {
    injectUpdatePhoneViewModel(updatePhoneViewModel);
  }

  @Override
  public void inject(UpdateMt4ViewModel updateMt4ViewModel) {
    injectUpdateMt4ViewModel(updateMt4ViewModel);
  }

  // Apart from the two managers, this is the only target that is not a view model, and it receives
  // only the HomeRepository.
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(DepositViewModel depositViewModel) {
    injectDepositViewModel(depositViewModel);
  }

  // Fields are set in call order. The first accountRepositoryProvider.get() on a fresh component
  // builds OkHttpClient, AccountHttpService, AppDatabase, UserDao and AccountRepository. The
  // userRepositoryProvider.get() that follows reuses the client and DAO and creates only
  // UserHttpService and UserRepository.
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  // AccountManager gets the same instances as the view models do, so repository state is shared
  // between them within one component.
  private AccountManager injectAccountManager(AccountManager instance) {
    AccountManager_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    AccountManager_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AccountManager_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  // Five repositories, the most of any target here; if this runs first, it alone builds most of
  // the graph except the account, trade and msg branches.
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectQuotationRepository(instance, quotationRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectMBannerRepository(instance, bannerRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    return instance;
  }

  // Receives the same HomeRepository and NewsRepository instances as HomeViewModel and
  // VideoCenterViewModel from this component.
  private NewsDataViewModel injectNewsDataViewModel(NewsDataViewModel instance) {
    NewsDataViewModel_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    NewsDataViewModel_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    return instance;
  }

  private QuotationDataTabViewModel injectQuotationDataTabViewModel(QuotationDataTabViewModel instance) {
    QuotationDataTabViewModel_MembersInjector.injectQuotationRepository(instance, quotationRepositoryProvider.get());
    return instance;
  }

  private TodayDataViewModel injectTodayDataViewModel(TodayDataViewModel instance) {
    TodayDataViewModel_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  private InstantInfoViewModel injectInstantInfoViewModel(InstantInfoViewModel instance) {
    InstantInfoViewModel_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  private ChartViewModel injectChartViewModel(ChartViewModel instance) {
    ChartViewModel_MembersInjector.injectQuotationRepository(instance, quotationRepositoryProvider.get());
    return instance;
  }

  // If this is the first trade-related injection, tradeRepositoryProvider.get() also creates the
  // trade service from marsServiceProvider, the trade HTTP service and the trade DAO, and the DAO
  // in turn creates the AppDatabase if it does not exist yet.
  private MineViewModel injectMineViewModel(MineViewModel instance) {
    MineViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    MineViewModel_MembersInjector.injectTradeRepository(instance, tradeRepositoryProvider.get());
    MineViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    return instance;
  }

  private ForgetPwdViewModel injectForgetPwdViewModel(ForgetPwdViewModel instance) {
    ForgetPwdViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    return instance;
  }

  private ChangePwdViewModel injectChangePwdViewModel(ChangePwdViewModel instance) {
    ChangePwdViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    return instance;
  }

  // Register and open both take the account and user repositories in the same order as login.
  private RegisterViewModel injectRegisterViewModel(RegisterViewModel instance) {
    RegisterViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    RegisterViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private OpenPanViewModel injectOpenPanViewModel(OpenPanViewModel instance) {
    OpenPanViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    OpenPanViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private UserInfoViewModel injectUserInfoViewModel(UserInfoViewModel instance) {
    UserInfoViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private UploadBankCardViewModel injectUploadBankCardViewModel(UploadBankCardViewModel instance) {
    UploadBankCardViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private UploadIdCardViewModel injectUploadIdCardViewModel(UploadIdCardViewModel instance) {
    UploadIdCardViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private FillEmailViewModel injectFillEmailViewModel(FillEmailViewModel instance) {
    FillEmailViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private VideoCenterViewModel injectVideoCenterViewModel(VideoCenterViewModel instance) {
    VideoCenterViewModel_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    VideoCenterViewModel_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    return instance;
  }

  // Its QuotationRepository is the same instance that the home, quotation tab, chart and assets
  // view models receive from this component.
  private QuotationDetailViewModel injectQuotationDetailViewModel(QuotationDetailViewModel instance) {
    QuotationDetailViewModel_MembersInjector.injectQuotationRepository(instance, quotationRepositoryProvider.get());
    QuotationDetailViewModel_MembersInjector.injectTradeRepository(instance, tradeRepositoryProvider.get());
    return instance;
  }

  // Trade repository first, then quotation repository; the order only decides which chain is built
  // first on a fresh component.
  private AssetsViewModel injectAssetsViewModel(AssetsViewModel instance) {
    AssetsViewModel_MembersInjector.injectTradeRepository(instance, tradeRepositoryProvider.get());
    AssetsViewModel_MembersInjector.injectQuotationRepository(instance, quotationRepositoryProvider.get());
    return instance;
  }

  private MoneyFlowViewModel injectMoneyFlowViewModel(MoneyFlowViewModel instance) {
    MoneyFlowViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    MoneyFlowViewModel_MembersInjector.injectTradeRepository(instance, tradeRepositoryProvider.get());
    return instance;
  }

  private TradeHistoryViewModel injectTradeHistoryViewModel(TradeHistoryViewModel instance) {
    TradeHistoryViewModel_MembersInjector.injectTradeRepository(instance, tradeRepositoryProvider.get());
    return instance;
  }

  // The msg HTTP service and repository are created on this first call at the earliest, because no
  // other helper reads msgRepositoryProvider.
  private MsgViewModel injectMsgViewModel(MsgViewModel instance) {
    MsgViewModel_MembersInjector.injectMsgRepository(instance, msgRepositoryProvider.get());
    MsgViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private TradeFragmentViewModel injectTradeFragmentViewModel(TradeFragmentViewModel instance) {
    TradeFragmentViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private UpdatePhoneViewModel injectUpdatePhoneViewModel(UpdatePhoneViewModel instance) {
    UpdatePhoneViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    return instance;
  }

  private UpdateMt4ViewModel injectUpdateMt4ViewModel(UpdateMt4ViewModel instance) {
    UpdateMt4ViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    UpdateMt4ViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  // Needs only UserRepository. The first such call creates UserHttpService and UserRepository,
  // plus OkHttpClient, AppDatabase and UserDao if no earlier injection built them.
  private DepositViewModel injectDepositViewModel(DepositViewModel instance) {
    DepositViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  // Collects module instances before construction. Calling build() twice gives two components with
  // separate DoubleCheck providers, so neither sees objects cached by the other.
  public static final class Builder {
    private HttpModule httpModule;

    private TradeModule tradeModule;

    private Builder() {
    }

    /**
     * Defaults apply only where the caller set nothing, so a module given through httpModule or
     * tradeModule takes precedence. initialize reads these fields once, so later setter calls do
     * not affect a component that is already built.
     */
    public ViewModelComponent build() {
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (tradeModule == null) {
        this.tradeModule = new TradeModule();
      }
      return new DaggerViewModelComponent(this);
    }

    /**
     * A null module fails here in checkNotNull rather than later inside a provider; when called
     * more than once, the last call wins.
     */
    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * Only the null check runs and the module is then dropped, because the database factory in
     * initialize takes no module instance.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * The same instance feeds marsServiceProvider, tradeHttpServiceProvider and tradeDaoProvider,
     * so replacing it changes all three together.
     */
    public Builder tradeModule(TradeModule tradeModule) {
      this.tradeModule = Preconditions.checkNotNull(tradeModule);
      return this;
    }
  }
}
