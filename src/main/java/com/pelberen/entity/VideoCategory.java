/*
 * A video category with an id and title; categories sort by id.
 */
package com.pelberen.entity;

/**
 * 视频分类.
 */
public class VideoCategory implements Comparable<VideoCategory> {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Tabs are ordered by id.
     */
    @Override
    public int compareTo(VideoCategory o) {
        // Integer.compare cannot overflow the way id - o.id can; ids 3, 1, 2 sort as 1, 2, 3.
        return Integer.compare(id, o.id);
    }
}
