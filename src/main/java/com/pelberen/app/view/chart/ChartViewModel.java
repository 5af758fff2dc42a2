package com.pelberen.app.view.chart;

import com.pelberen.chartcopy.HqFenShiXianInfo;
import com.pelberen.chartcopy.HqKLineInfo;
import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.QuotationRepository;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * K-line data for the chart presenter.
 */
public class ChartViewModel {
    @Inject
    QuotationRepository quotationRepository;

    public ChartViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }

    /**
     * Arguments go to the server in this order: code, maxrecords, level (period), begin.
     */
    public Flowable<Result<List<HqKLineInfo>>> getKline(String code, String maxrecords, String level, String begin) {
        return quotationRepository.getKline(code, maxrecords, level, begin);
    }

    public Flowable<Result<List<HqFenShiXianInfo>>> getTline(String code, String period) {
        return quotationRepository.getTline(code, period);
    }
}
