/*
 * Binds the user HTTP service and the user DAO. The service is built by Retrofit over the shared
 * OkHttpClient with Gson and RxJava2 adapters, and the DAO is read from AppDatabase. Both methods
 * are static and @Singleton, so each is made once per component.
 */
package com.pelberen.dagger.module;

import com.pelberen.datasource.dao.AppDatabase;
import com.pelberen.datasource.dao.UserDao;
import com.pelberen.datasource.http.UserHttpService;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public abstract class UserModule {

    @Provides
    @Singleton
    static UserHttpService provideHttpService(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://app.trading.example")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UserHttpService.class);
    }

    @Provides
    @Singleton
    static UserDao provideDao(AppDatabase database) {
        return database.userDao();
    }
}
