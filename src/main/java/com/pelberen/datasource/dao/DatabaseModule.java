/*
 * Builds the app's Room database, named apps, once per singleton scope. When the version has no
 * migration, tables are dropped and recreated and their data is lost.
 */
package com.pelberen.datasource.dao;

import android.arch.persistence.room.Room;

import com.pelberen.util.AppUtil;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DatabaseModule {

    @Provides
    @Singleton
    public static AppDatabase provideDatabase() {
        return Room.databaseBuilder(AppUtil.getContext(), AppDatabase.class, "apps")
                .fallbackToDestructiveMigration().build();
    }

}
