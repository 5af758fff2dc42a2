/*
 * Declares the quotation data contract: category lists, quotes for given or for all symbols,
 * K-line data and two time-line variants, each delivered as a Flowable of Result.
 */
package com.pelberen.datasource;

import com.pelberen.chartcopy.HqFenShiXianInfo;
import com.pelberen.chartcopy.HqKLineInfo;
import com.pelberen.chartcopy.NewFiveDayInfo;
import com.pelberen.entity.CategoryInfos;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import java.util.List;

public interface QuotationDataSource {
    Flowable<Result<List<CategoryInfos>>> getCategory();

    Flowable<Result<List<QuotationInfo>>> getQuotation(String symbols);

    /**
     * Takes no symbols, so an implementation must choose by itself which symbols to quote.
     */
    Flowable<Result<List<QuotationInfo>>> getQuotation();

    Flowable<Result<List<HqKLineInfo>>> getKline(String symbol, String type, String count, String endTime);

    Flowable<Result<List<HqFenShiXianInfo>>> getTline(String symbol, String deteTime);

    Flowable<Result<List<NewFiveDayInfo.ValueBean>>> getTline2(String symbol, String deteTime);
}
