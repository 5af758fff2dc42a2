/*
 * Declares one @Singleton component that joins the HTTP, database, account, user, home, quotation,
 * news, banner, trade and message modules into a single graph. Each inject method takes an object
 * that already exists, such as an activity, view model or manager, and fills its @Inject members
 * from that graph. The target must be passed in before those members are read. Bindings marked
 * @Singleton in the modules are created once per component instance, so every target injected
 * through the same instance shares them.
 */
package com.pelberen.dagger;

import com.pelberen.app.base.SplashActivity;
import com.pelberen.app.home.fragment.HomeViewModel;
import com.pelberen.app.learning.fragment.VideoCenterViewModel;
import com.pelberen.app.login.ChangePwdViewModel;
import com.pelberen.app.login.ForgetPwdViewModel;
import com.pelberen.app.login.LoginViewModel;
import com.pelberen.app.login.OpenPanViewModel;
import com.pelberen.app.login.RegisterViewModel;
import com.pelberen.app.mine.activity.DepositViewModel;
import com.pelberen.app.mine.activity.MsgViewModel;
import com.pelberen.app.mine.activity.UpdateMt4ViewModel;
import com.pelberen.app.mine.activity.UpdatePhoneViewModel;
import com.pelberen.app.mine.activity.UserInfoViewModel;
import com.pelberen.app.mine.fragment.FillEmailViewModel;
import com.pelberen.app.mine.fragment.MineViewModel;
import com.pelberen.app.mine.fragment.UploadBankCardViewModel;
import com.pelberen.app.mine.fragment.UploadIdCardViewModel;
import com.pelberen.app.news.fragment.InstantInfoViewModel;
import com.pelberen.app.news.fragment.NewsDataViewModel;
import com.pelberen.app.news.fragment.TodayDataViewModel;
import com.pelberen.app.quotation.activity.QuotationDetailViewModel;
import com.pelberen.app.quotation.fragment.QuotationDataTabViewModel;
import com.pelberen.app.trade.fragment.AssetsViewModel;
import com.pelberen.app.trade.fragment.MoneyFlowViewModel;
import com.pelberen.app.trade.fragment.TradeFragmentViewModel;
import com.pelberen.app.trade.fragment.TradeHistoryViewModel;
import com.pelberen.app.view.chart.ChartViewModel;
import com.pelberen.dagger.module.AccountModule;
import com.pelberen.dagger.module.BannerModule;
import com.pelberen.dagger.module.HomeModule;
import com.pelberen.dagger.module.HttpModule;
import com.pelberen.dagger.module.MsgModule;
import com.pelberen.dagger.module.NewsModule;
import com.pelberen.dagger.module.QuotationModule;
import com.pelberen.dagger.module.TradeModule;
import com.pelberen.dagger.module.UserModule;
import com.pelberen.datasource.dao.DatabaseModule;
import com.pelberen.manager.AccountManager;
import com.pelberen.manager.QuotationManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Every binding that an injected target asks for must come from these modules, or Dagger reports a
 * missing binding when it builds the graph.
 */
@Singleton
@Component(modules = {HttpModule.class, DatabaseModule.class, AccountModule.class,
        UserModule.class, HomeModule.class, QuotationModule.class, NewsModule.class,
        BannerModule.class, TradeModule.class, MsgModule.class})
public interface ViewModelComponent {
    // Dagger picks the overload by the argument's static type, so a subclass passed through a
    // supertype reference gets only the supertype's fields filled.
    void inject(SplashActivity target);

    // Each method injects in place and returns nothing, so the caller keeps and uses its own
    // reference to the target.
    void inject(HomeViewModel target);

    void inject(VideoCenterViewModel target);

    // account
    void inject(ChangePwdViewModel target);
    void inject(ForgetPwdViewModel target);

    void inject(LoginViewModel target);
    void inject(OpenPanViewModel target);
    void inject(RegisterViewModel target);

    // account-mine
    void inject(DepositViewModel target);
    void inject(MsgViewModel target);
    void inject(UpdateMt4ViewModel target);
    void inject(UpdatePhoneViewModel target);
    void inject(UserInfoViewModel target);
    void inject(FillEmailViewModel target);
    void inject(MineViewModel target);
    void inject(UploadBankCardViewModel target);
    void inject(UploadIdCardViewModel target);

    // news
    void inject(InstantInfoViewModel target);
    void inject(NewsDataViewModel target);
    void inject(TodayDataViewModel target);

    // quotation
    void inject(QuotationDetailViewModel target);
    void inject(QuotationDataTabViewModel target);

    // trade
    void inject(AssetsViewModel target);
    void inject(MoneyFlowViewModel target);
    void inject(TradeFragmentViewModel target);
    void inject(TradeHistoryViewModel target);

    // view
    void inject(ChartViewModel target);


    // other
    void inject(AccountManager target);
    void inject(QuotationManager target);
}
