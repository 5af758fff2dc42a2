/*
 * Read-only message item that sorts newest first by its created text.
 */
package com.pelberen.entity;

/**
 * 消息. type is "Content", "Exlink" or "Category"; family names the channel for "Category".
 */
public class Msg implements Comparable<Msg> {
    private String id;
    private String msgId;
    private String title;
    private String description;
    private String created;
    private String image;
    private String type;
    private String ex_link;
    private String family;

    public String getId() {
        return id;
    }

    public String getMsgId() {
        return msgId;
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

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getEx_link() {
        return ex_link;
    }

    public String getFamily() {
        return family;
    }

    /**
     * Newest first: created ("yyyy-MM-dd HH:mm:ss") descending, nulls last.
     */
    @Override
    public int compareTo(Msg o) {
        // Compares text, not parsed times, which works because the fixed-width format orders like
        // time: this at 10:00:00 against o at 09:00:00 on the same day gives a negative result, so
        // this comes first. Equal created values give 0, so a stable sort keeps them in input
        // order.
        if (created == null) return o.created == null ? 0 : 1;
        if (o.created == null) return -1;
        return o.created.compareTo(created);
    }
}
