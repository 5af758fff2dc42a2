/*
 * Retrofit calls for in-app mail: a full list by mail type, one mail by id, and one page of a
 * type's list.
 */
package com.pelberen.datasource.http;

import com.pelberen.entity.Msg;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

//站内消息
public interface MsgHttpService {
    /**
     * The leading slash resolves the path against the host root of the base URL, dropping any path
     * the base URL carries.
     */
    @GET("/api/getmaillist")
    Flowable<Result<List<Msg>>> getMsgListByType(@Query("mailtypeid") int mailtypeid);

    @GET("/api/getmail")
    Flowable<Result<Msg>> getMsgById(@Query("mailid") String mailid);

    /**
     * MsgViewModel passes the page size (10) second and the page number third.
     */
    @GET("/api/getmaillistpage")
    Flowable<Result<List<Msg>>> getMsgListByTypePage(@Query("mailtypeid") int mailtypeid, @Query("pagesize") int pagesize,
                                                     @Query("curpagenum") int curpagenum);
}
