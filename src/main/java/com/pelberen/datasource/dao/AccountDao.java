/*
 * Room access to stored UserInfo rows. findUserInfo reads at most one row and returns null when
 * the table is empty. An insert whose key already exists fails under Room's default conflict
 * strategy.
 */
package com.pelberen.datasource.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.pelberen.entity.UserInfo;

@Dao
public interface AccountDao {
    @Insert
    void insert(UserInfo... userInfos);

    @Delete
    void delete(UserInfo userInfo);

    @Update
    void update(UserInfo userInfo);

    @Query("SELECT * FROM userinfo LIMIT 1")
    UserInfo findUserInfo();
}
