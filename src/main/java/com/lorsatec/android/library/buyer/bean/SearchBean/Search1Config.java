/*
 * Hint text, search address and background color for a search box; Search2Config adds a button
 * text color on top of these three.
 */
package com.lorsatec.android.library.buyer.bean.SearchBean;

/**
 * 搜索一：搜索图标和输入框
 */
public class Search1Config {
    private String text_content;//输入框提示
    private String linkUrl;//搜索地址，关键词接在后面
    private String text_background;//背景色

    public String getText_content() {
        return text_content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getText_background() {
        return text_background;
    }
}
