package com.pelberen.app.base;

/**
 * Category ids of the content server (banners, news, strategies, videos).
 */
public class Constants {
    public static final String HOME_BANNER_ID = "115";
    public static final String HOME_AD_ID = "116";
    /**
     * 市场动态, 机构观点, 国际财经, 媒体报道, 非农热点, 专题热点.
     */
    public static final String[] NEW_IDS = {"38", "39", "40", "41", "42", "43"};
    /**
     * The four tabs of the hot list.
     */
    public static final String[] HOT_NEW_IDS = {"113", "120", "121", "122"};
    /**
     * The four strategy groups.
     */
    public static final String[] STRATEGY_TYPE_IDS = {"130", "131", "132", "133"};
    /**
     * 全部, 投资入门, 基本面, 技术面, 投资技巧: article categories and their top-video categories.
     */
    public static final String[] VIDEO_NEW_IDS = {"150", "151", "152", "153", "154"};
    public static final String[] VIDEO_TOP_VIDEO_IDS = {"160", "161", "162", "163", "164"};
}
