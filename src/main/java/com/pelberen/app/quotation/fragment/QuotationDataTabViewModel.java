/*
 * Exposes the quotation list stream that QuotationDataTabFragment subscribes to, plus a per-code
 * query; both delegate to the injected repository.
 */
package com.pelberen.app.quotation.fragment;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.QuotationRepository;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class QuotationDataTabViewModel {

    @Inject
    QuotationRepository quotationRepository;
   public Flowable<Result<List<QuotationInfo>>> quotationFlowable;
    public QuotationDataTabViewModel() {
        // Must run first, because quotationRepository stays null until injection fills it.
        DaggerViewModelComponent.create().inject(this);
        quotationFlowable = quotationRepository.getQuotation();
    }
    public Flowable<Result<List<QuotationInfo>>> getQuotationByCode(String code){
        return quotationRepository.getQuotation(code);
    }

}
