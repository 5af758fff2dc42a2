/*
 * Fetches market categories, quotes, K-line and time-line data from QuotationHttpService, shaping
 * each stream with MySchedulerTransformer and then onErrorReturn into Result.fail. Both
 * getQuotation variants chain requests: inside flatMap they first store the freshly loaded
 * category list in the static QuotationManager and only then request quotes, so the shared
 * category data is refreshed on every quote call. The no-argument variant depends on that order,
 * because it reads its symbol list from QuotationManager after the store.
 */
package com.pelberen.datasource;

import com.pelberen.chartcopy.HqFenShiXianInfo;
import com.pelberen.chartcopy.HqKLineInfo;
import com.pelberen.chartcopy.NewFiveDayInfo;
import com.pelberen.datasource.http.MySchedulerTransformer;
import com.pelberen.datasource.http.QuotationHttpService;
import com.pelberen.entity.CategoryInfos;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.Result;
import com.pelberen.manager.QuotationManager;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QuotationRepository implements QuotationDataSource {
    private QuotationHttpService mQuotationHttpService;

    @Inject
    public QuotationRepository(QuotationHttpService quotationHttpService) {
        mQuotationHttpService = quotationHttpService;
    }

    @Override
    public Flowable<Result<List<CategoryInfos>>> getCategory() {
        // The category request always uses the fixed argument "hb", the same one both getQuotation
        // variants send.
        return mQuotationHttpService.getCategory("hb")
                .compose(new MySchedulerTransformer<Result<List<CategoryInfos>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<QuotationInfo>>> getQuotation(String symbols) {
        return mQuotationHttpService.getCategory("hb")
                .flatMap(result -> {
                    // The category list is stored as a side effect even though this variant quotes
                    // the caller's own symbols.
                    QuotationManager.setCategoryInfo(result.getValue());
                    return mQuotationHttpService.getQuotation(symbols);
                })
                .compose(new MySchedulerTransformer<Result<List<QuotationInfo>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<QuotationInfo>>> getQuotation() {
        return mQuotationHttpService.getCategory("hb")
                .flatMap(result -> {
                    QuotationManager.setCategoryInfo(result.getValue());
                    // Read only after setCategoryInfo above, so the symbol list reflects the
                    // categories that were just fetched.
                    String symbols = QuotationManager.getAllSymbol();
                    // doOnNext edits the emitted Result in place, so downstream subscribers see
                    // the list without the removed entry; a failed result passes through
                    // untouched.
                    return mQuotationHttpService.getQuotation(symbols).doOnNext(result1 -> {
                        if (result1.isSuccess()) {
                            // drop the first USDHKD entry from the full list
                            for (QuotationInfo info : result1.getValue()) {
                                if (info.code.equals("USDHKD")) {
                                    result1.getValue().remove(info);
                                    // Leaving the for-each right after remove keeps the loop
                                    // legal, because advancing the iterator of a fail-fast list
                                    // such as ArrayList after a structural change throws
                                    // ConcurrentModificationException.
                                    break;
                                }
                            }
                        }
                    });
                })
                .compose(new MySchedulerTransformer<Result<List<QuotationInfo>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<HqKLineInfo>>> getKline(String symbol, String type, String count, String endTime) {
        return mQuotationHttpService.getKline(symbol, type, count, endTime)
                .compose(new MySchedulerTransformer<Result<List<HqKLineInfo>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<HqFenShiXianInfo>>> getTline(String symbol, String deteTime) {
        return mQuotationHttpService.getTline(symbol, deteTime)
                .compose(new MySchedulerTransformer<Result<List<HqFenShiXianInfo>>>())
                .onErrorReturn(e -> Result.fail(e));
    }

    @Override
    public Flowable<Result<List<NewFiveDayInfo.ValueBean>>> getTline2(String symbol, String deteTime) {
        return mQuotationHttpService.getTline2(symbol, deteTime)
                .compose(new MySchedulerTransformer<Result<List<NewFiveDayInfo.ValueBean>>>())
                .onErrorReturn(e -> Result.fail(e));
    }
}
