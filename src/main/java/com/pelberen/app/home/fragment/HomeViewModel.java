/*
 * Builds the home screen's data streams from repositories that Dagger injects when the instance is
 * constructed. Most methods pass repository calls straight through, often as banner lookups with
 * fixed ids. getQuotation reorders the quotation list into a fixed order and can remove some
 * product codes. getHeadLine joins two news requests into one list, labelling each item by the
 * request it came from.
 */
package com.pelberen.app.home.fragment;

import com.pelberen.app.base.Constants;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.BannerRepository;
import com.pelberen.datasource.HomeRepository;
import com.pelberen.datasource.NewsRepository;
import com.pelberen.datasource.QuotationRepository;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.Banner;
import com.pelberen.entity.Cjrl;
import com.pelberen.entity.InstantInfo;
import com.pelberen.entity.New;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.Result;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.DateUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HomeViewModel {

    @Inject
    HomeRepository homeRepository;
    @Inject
    QuotationRepository quotationRepository;
    @Inject
    BannerRepository mBannerRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    NewsRepository newsRepository;

    {
        // An instance initializer, so every constructor fills the @Inject fields before any method
        // can use a repository.
        DaggerViewModelComponent.create().inject(this);
    }

    /**
     * Moves the first entry whose code equals the given code to index 0 and then stops. Stopping
     * at once matters, because changing the list inside a for-each loop is allowed only if the
     * loop ends straight after. A code that is not in the list leaves the list as it was.
     */
    private void setToFirst(List<QuotationInfo> infos, String code) {
        for (QuotationInfo quotationInfo : infos) {
            if (quotationInfo.code.equals(code)) {
                infos.remove(quotationInfo);
                infos.add(0, quotationInfo);
                break;
            }
        }
    }

    public Flowable<Result<List<QuotationInfo>>> getQuotation() {
        return this.quotationRepository.getQuotation().map(
                result -> {
                    if (result.isSuccess()) {
                        List<QuotationInfo> value = result.getValue();
                        // Each call puts its code in front, so the last call comes out first.
                        // After all the calls the list starts XAUUSD, USOil, EURUSD, HK50, and so
                        // on back to USDX. Codes not named here keep their original relative order
                        // after these entries.
                        setToFirst(value, "USDX");
                        setToFirst(value, "USDCNH");
                        setToFirst(value, "HKDCNH");
                        setToFirst(value, "CADJPY");
                        setToFirst(value, "NZDJPY");
                        setToFirst(value, "AUDNZD");
                        setToFirst(value, "AUDJPY");
                        setToFirst(value, "GBPAUD");
                        setToFirst(value, "GBPCHF");
                        setToFirst(value, "GBPJPY");
                        setToFirst(value, "EURAUD");
                        setToFirst(value, "EURJPY");
                        setToFirst(value, "EURGBP");
                        setToFirst(value, "EURCHF");
                        setToFirst(value, "USDCAD");
                        setToFirst(value, "NZDUSD");
                        setToFirst(value, "AUDUSD");
                        setToFirst(value, "USDCHF");
                        setToFirst(value, "GBPUSD");
                        setToFirst(value, "USDJPY");
                        setToFirst(value, "SP500");
                        setToFirst(value, "DJ30");
                        setToFirst(value, "UK100");
                        setToFirst(value, "CHINA300");
                        setToFirst(value, "JPN225");
                        setToFirst(value, "UKOil");
                        setToFirst(value, "XAGUSD");
                        setToFirst(value, "HK50");
                        setToFirst(value, "EURUSD");
                        setToFirst(value, "USOil");
                        setToFirst(value, "XAUUSD");
                        result.setValue(value);
                        if (!MainActivity.showWh) {
                            // Iterates over a copy so that entries can be removed from value
                            // without breaking the loop. The list stays trimmed when
                            // MainActivity.showWh is false.
                            List<QuotationInfo> infos = new ArrayList<>(value);
                            for (QuotationInfo quotationInfo : infos) {
                                if (QuotationManager.WAIHUI_PRODUCT_CODES.contains(quotationInfo.code)) {
                                    value.remove(quotationInfo);
                                }
                            }
                        }
                    }
                    return result;
                }
        );
    }

    public Flowable<Result<List<Banner>>> getBanner() {
        return homeRepository.getBanner(Constants.HOME_BANNER_ID);
    }

    public Flowable<Result<List<Banner>>> getFloatAd() {
        return homeRepository.getBanner(Constants.HOME_AD_ID);
    }

    public Flowable<Result<List<Banner>>> getActivities() {
        return homeRepository.getBanner("7");
    }

    /**
     * Always requests page 1 with type 2; num and catid come from the caller unchanged.
     */
    public Flowable<Result<List<New>>> getNewsList(String num, String catid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("num", num);
        params.put("page", "1");
        params.put("type", "2");
        params.put("catid", catid);
        return newsRepository.getNewsList(params);
    }

    public Flowable<List<New>> getHeadLine() {
        // zip pairs the nth emission of each request, so one combined list is produced for each
        // pair. If one stream ends, the result ends.
        return Flowable.zip(
                getNewsList("1", "79")
                , getNewsList("4", "38,39,40,41,42,43,113")
                , (result, result2) -> {
                    List<New> news = new ArrayList<>();
                    // A failed or empty result adds nothing, so the output can be partial or empty
                    // but is never null. Items from the first request come before items from the
                    // second.
                    if (result.isSuccess()) {
                        List<New> value = result.getValue();
                        if (value != null) {
                            for (New aNew : value) {
                                aNew.setHeadlineType("公告");
                            }
                            news.addAll(value);
                        }
                    }
                    if (result2.isSuccess()) {
                        List<New> value = result2.getValue();
                        if (value != null) {
                            for (New aNew : value) {
                                aNew.setHeadlineType("最新");
                            }
                            news.addAll(value);
                        }
                    }
                    return news;
                });
    }

    public Flowable<Result<New>> getHomeStrategy() {
        return newsRepository.getHomeStrategy();
    }

    public Flowable<Result<List<InstantInfo>>> getInstantInfo() {
        return homeRepository.getInstantInfo("0");
    }

    public Flowable<Result<List<Cjrl>>> getTodayData() {
        // Passes the date string from DateUtil to the repository, so the result depends on when
        // the Flowable is created.
        String currentDate = DateUtil.getCurrentDate();
        return homeRepository.getCjrl(currentDate);
    }

    public Flowable<Result<List<Banner>>> getLoginAd() {
        return homeRepository.getBanner("11");
    }

    public Flowable<Result<List<Banner>>> getOpResultAd(String s) {
        return homeRepository.getBanner(s);
    }
}
