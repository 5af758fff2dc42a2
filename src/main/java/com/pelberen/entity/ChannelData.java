/*
 * Per-channel switch list: each entry pairs a channel id with its status code, read-only through
 * getters.
 */
package com.pelberen.entity;

import java.util.List;

/**
 * 渠道开关; status 0 hides trading for that channel.
 */
public class ChannelData {
    private List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public static class ChannelsBean {
        private String id;
        private int status;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
