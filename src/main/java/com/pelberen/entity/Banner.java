/*
 * Stores banners as Room rows keyed by id and tagged with the category they were fetched for, so
 * rows from different categories can be told apart.
 */
package com.pelberen.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * 广告/轮播图 (table Banner), cached per catId.
 */
@Entity
public class Banner {
    /**
     * Room needs a non-null String primary key; saving a banner whose id is null fails.
     */
    @NonNull
    @PrimaryKey
    private String id;
    private String catId;
    private String clickurl;
    private String created;
    private String imgurl;
    private String name;
    /**
     * Kept as text, so sorting on it compares characters: 10 sorts before 9.
     */
    private String ordering;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    /**
     * Room reads and writes these private fields through each getter and setter pair.
     */
    public String getClickurl() {
        return clickurl;
    }

    public void setClickurl(String clickurl) {
        this.clickurl = clickurl;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrdering() {
        return ordering;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }
}
