package com.pelberen.entity;

/**
 * 加密后的客服用户信息 (cinfo) and its key, appended to the service page URL.
 */
public class EncryptService {
    private String cinfo;
    private String key;

    public String getCinfo() {
        return cinfo;
    }

    public String getKey() {
        return key;
    }
}
