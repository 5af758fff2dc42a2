/*
 * Read-only detail of one article: id, title and description text.
 */
package com.pelberen.entity;

/**
 * 文章详情.
 */
public class NewDetail {
    private String id;
    private String title;
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
