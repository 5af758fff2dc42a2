/*
 * Room access to the stored trade account, account analysis and orders. insert and update are
 * overloaded by entity type, and inserts fail on a duplicate key under Room's default conflict
 * strategy.
 */
package com.pelberen.datasource.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.pelberen.entity.AccountAnalysisInfo;
import com.pelberen.entity.TradeAccount;
import com.pelberen.entity.TradeOrder;

import java.util.List;

@Dao
public interface TradeDao {
    @Insert
    void insert(TradeAccount tradeAccount);

    @Insert
    void insert(AccountAnalysisInfo tradeInfo);

    @Insert
    void insertAll(List<TradeOrder> tradeOrders);

    @Update
    void update(TradeAccount tradeAccount);

    @Update
    void update(AccountAnalysisInfo tradeInfo);

    @Update
    void updateAll(List<TradeOrder> tradeOrders);

    /**
     * Selects every row but returns a single object: the first row read, or null when the table is
     * empty.
     */
    @Query("select * from tradeaccount")
    TradeAccount getAccount();

    /**
     * Selects every row but returns a single object: the first row read, or null when none is
     * stored.
     */
    @Query("select * from accountanalysisinfo")
    AccountAnalysisInfo getAccountAnalysisInfo();

    /**
     * Oldest openTime first.
     */
    @Query("select * from tradeorder order by openTime")
    List<TradeOrder> getTradeOrders();

    /**
     * Returns null when no order has this ticket.
     */
    @Query("select * from tradeorder where ticket = :ticket")
    TradeOrder getTradeOrderByTicket(int ticket);
}
