package com.lorsatec.android.library.buyer.bean.SearchBean;

/**
 * 搜索二：输入框和搜索按钮
 */
public class Search2Config {
    private String text_content;//输入框提示
    private String linkUrl;//搜索地址，关键词接在后面
    private String text_color;//按钮文字颜色
    private String text_background;//按钮颜色

    public String getText_content() {
        return text_content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getText_color() {
        return text_color;
    }

    public String getText_background() {
        return text_background;
    }
}
