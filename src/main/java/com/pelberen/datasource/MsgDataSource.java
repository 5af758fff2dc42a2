/*
 * Messages of one mail type, either whole or by page number and size, and a single message by id,
 * each as a Flowable of Result.
 */
package com.pelberen.datasource;

import com.pelberen.entity.Msg;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import java.util.List;

public interface MsgDataSource {
    Flowable<Result<List<Msg>>> getMsgListByType(int mailtypeid);

    Flowable<Result<Msg>> getMsgById(String mailid);

    Flowable<Result<List<Msg>>> getMsgListByTypePage(int mailtypeid, int curpagenum, int pagesize);
}
