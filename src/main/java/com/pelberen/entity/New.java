/*
 * Read-only article list item from the server, plus one field the app sets itself.
 */
package com.pelberen.entity;

/**
 * 文章列表项 (news, strategy, announcement). headlineType is set locally for the home headline ("公告"/"最新").
 */
public class New {
    private String id;
    private String title;
    private String description;
    private String created;
    private String imgurl;
    private String tags;
    /**
     * hits is text, so counting or comparing it needs parsing first.
     */
    private String hits;
    /**
     * This is the only settable field, and nothing here derives it from the other fields, so it
     * stays null until set.
     */
    private String headlineType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreated() {
        return created;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getTags() {
        return tags;
    }

    public String getHits() {
        return hits;
    }

    public String getHeadlineType() {
        return headlineType;
    }

    public void setHeadlineType(String headlineType) {
        this.headlineType = headlineType;
    }
}
