/*
 * Provides the trade services and DAO through instance methods, so, unlike the static modules, the
 * component needs a TradeModule object, and the trade factories hold it. TradeMarsService comes
 * from its no-argument constructor. The HTTP service is built by Retrofit over the shared client
 * with Gson and RxJava2. The DAO comes from AppDatabase, and all three bindings are @Singleton.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.dao.AppDatabase;
import com.pelberen.datasource.dao.TradeDao;
import com.pelberen.datasource.http.TradeHttpService;
import com.pelberen.datasource.http.TradeMarsService;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class TradeModule {
    @Provides
    @Singleton
    TradeMarsService provideMarsService() {
        return new TradeMarsService();
    }

    @Provides
    @Singleton
    TradeHttpService provideHttpService(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://app.trading.example")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TradeHttpService.class);
    }

    @Provides
    @Singleton
    TradeDao provideDao(AppDatabase database) {
        return database.tradeDao();
    }
}
