package com.pelberen.entity;

/**
 * 图片上传结果; id is what later requests refer to.
 */
public class UploadResult {
    private String id;

    public String getId() {
        return id;
    }
}
