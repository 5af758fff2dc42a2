/*
 * Binds banner network access and banner storage: an HTTP service interface built by Retrofit over
 * the shared OkHttpClient, and the DAO taken from AppDatabase. Both methods are static and
 * @Singleton, so one component builds each of them only once.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.dao.AppDatabase;
import com.pelberen.datasource.dao.BannerDao;
import com.pelberen.datasource.http.BannerHttpService;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public abstract class BannerModule {
    @Provides
    @Singleton
    static BannerHttpService provideHttpService(OkHttpClient client) {
        // Gson decodes response bodies and the RxJava2 adapter lets service methods return Rx
        // types; the client passed in carries HttpModule's header interceptor.
        return new Retrofit.Builder()
                .baseUrl("https://h5.trading.example")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BannerHttpService.class);
    }

    @Provides
    @Singleton
    static BannerDao provideDao(AppDatabase database) {
        return database.bannerDao();
    }
}
