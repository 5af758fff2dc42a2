package com.pelberen.datasource.http;

import com.pelberen.chartcopy.HqFenShiXianInfo;
import com.pelberen.chartcopy.HqKLineInfo;
import com.pelberen.chartcopy.NewFiveDayInfo;
import com.pelberen.entity.CategoryInfos;
import com.pelberen.entity.QuotationInfo;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//行情服务
public interface QuotationHttpService {
    /**
     * 获取分类
     */
    @FormUrlEncoded
    @POST("/query/marketInfo")
    Flowable<Result<List<CategoryInfos>>> getCategory(@Field("platform") String code);

    /**
     * 获取行情
     */
    @FormUrlEncoded
    @POST("/query/quotation")
    Flowable<Result<List<QuotationInfo>>> getQuotation(@Field("code") String code);


    /**
     * 获取分时线
     */
    @FormUrlEncoded
    @POST("/query/timeline")
    Flowable<Result<List<HqFenShiXianInfo>>> getTline(@Field("code") String code, @Field("period") String period);

    /**
     * 获取分时线
     */
    @FormUrlEncoded
    @POST("/query/timeline")
    Flowable<Result<List<NewFiveDayInfo.ValueBean>>> getTline2(@Field("code") String code, @Field("period") String period);


    /**
     * k线图
     */
    @FormUrlEncoded
    @POST("/query/kline")
    Flowable<Result<List<HqKLineInfo>>> getKline(@Field("code") String code, @Field("maxrecords") String maxrecords,
                                       @Field("level") String level,@Field("begin") String begin);
}
