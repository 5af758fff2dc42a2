/*
 * Supplies a single MsgHttpService per component. It is a Retrofit client over the injected
 * OkHttpClient, with Gson reading and writing bodies and the RxJava2 adapter letting service
 * methods return Rx types such as Flowable.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.http.MsgHttpService;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public abstract class MsgModule {

    @Provides
    @Singleton
    static MsgHttpService provideHttpService(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://app.trading.example")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MsgHttpService.class);
    }
}
