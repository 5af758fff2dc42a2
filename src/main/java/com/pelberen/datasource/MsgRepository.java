/*
 * Fetches messages through MsgHttpService: a list by type, a paged list by type and a single
 * message by id. Each call applies MySchedulerTransformer and maps any error to a single failed
 * Result, so callers inspect the Result instead of handling onError.
 */
package com.pelberen.datasource;

import com.pelberen.datasource.http.MsgHttpService;
import com.pelberen.datasource.http.MySchedulerTransformer;
import com.pelberen.entity.Msg;
import com.pelberen.entity.Result;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MsgRepository implements MsgDataSource {

    private MsgHttpService msgHttpService;

    @Inject
    public MsgRepository(MsgHttpService msgHttpService) {
        this.msgHttpService = msgHttpService;
    }

    @Override
    public Flowable<Result<List<Msg>>> getMsgListByType(int mailtypeid) {
        return msgHttpService
                .getMsgListByType(mailtypeid)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<Msg>> getMsgById(String mailid) {
        return msgHttpService
                .getMsgById(mailid)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

    @Override
    public Flowable<Result<List<Msg>>> getMsgListByTypePage(int mailtypeid, int curpagenum, int pagesize) {
        // Paging values are forwarded as given; this class keeps no page state, so callers must
        // track curpagenum and pagesize themselves.
        return msgHttpService
                .getMsgListByTypePage(mailtypeid, curpagenum, pagesize)
                .compose(new MySchedulerTransformer<>())
                .onErrorReturn(throwable -> Result.fail(throwable));
    }

}
