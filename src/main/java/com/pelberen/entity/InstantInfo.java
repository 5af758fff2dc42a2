package com.pelberen.entity;

/**
 * 快讯. type 0 is plain text; created_at is "yyyy-MM-dd HH:mm:ss"; id is the paging cursor.
 */
public class InstantInfo {
    private String id;
    private int type;
    private String title_content;
    private String content;
    private String created_at;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle_content() {
        return title_content;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
