/*
 * Applied with compose, it subscribes upstream on the IO scheduler and delivers items, completion
 * and errors on the Android main thread, so subscribers can update views directly.
 */
package com.pelberen.datasource.http;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//请求在io线程执行，结果回到主线程
public class MySchedulerTransformer<T> implements FlowableTransformer<T, T> {
    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
