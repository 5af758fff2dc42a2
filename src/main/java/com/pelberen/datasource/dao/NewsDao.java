/*
 * Room access to cached news rows, one at a time or as lists. Plain inserts fail on a duplicate
 * key under Room's default conflict strategy.
 */
package com.pelberen.datasource.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.pelberen.entity.News;

import java.util.List;

@Dao
public interface NewsDao {
    @Insert
    void insert(News... tasks);

    @Insert
    void insertAll(List<News> tasks);

    @Delete
    void deleteAll(List<News> tasks);

    @Update
    void update(News... tasks);

    @Update
    void updateAll(List<News> tasks);

    /**
     * Newest created first. An empty table gives an empty list.
     */
    @Query("select * from news order by created desc")
    List<News> findAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from news where id = :id")
    News findNewsById(String id);

    @Query("select * from news where catid = :catId order by created desc")
    List<News> findNewsByCatId(String catId);
}
