/*
 * Room access to cached banners. Plain inserts fail on a duplicate key under Room's default
 * conflict strategy.
 */
package com.pelberen.datasource.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.pelberen.entity.Banner;

import java.util.List;

@Dao
public interface BannerDao {
    @Insert
    void insertAll(List<Banner> list);

    @Delete
    void deleteAll(List<Banner> list);

    /**
     * Highest ordering first. An empty table gives an empty list.
     */
    @Query("select * from banner order by ordering desc")
    List<Banner> findAll();

    /**
     * Returns null when no banner has this id.
     */
    @Query("select * from banner where id = :id")
    Banner findBannerById(String id);

    @Query("select * from banner where catId = :catId order by ordering desc")
    List<Banner> findBannerByCatId(String catId);
}
