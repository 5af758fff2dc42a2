/*
 * One video entry as read-only values. Serializable, so it can go whole into an Intent extra or
 * Bundle; every field is a String, so all of them serialize.
 */
package com.pelberen.entity;

import java.io.Serializable;

/**
 * 视频; introtext holds the video URL and menu_id its category.
 */
public class Video implements Serializable {
    private String id;
    private String title;
    private String imgurl;
    /**
     * The playable address is here, not in imgurl, which is the cover image.
     */
    private String introtext;
    private String menu_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getIntrotext() {
        return introtext;
    }

    public String getMenu_id() {
        return menu_id;
    }
}
