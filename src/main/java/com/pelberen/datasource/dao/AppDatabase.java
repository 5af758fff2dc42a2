/*
 * Abstract RoomDatabase exposing one accessor per DAO, such as accountDao returning an AccountDao
 * implementation.
 */
package com.pelberen.datasource.dao;

import android.arch.persistence.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract BannerDao bannerDao();
    public abstract NewsDao newsDao();
    public abstract AccountDao accountDao();
  public abstract UserDao userDao();
    public abstract TradeDao tradeDao();

}
