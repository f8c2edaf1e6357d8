package com.lorsatec.android.library.buyer.bean.TextBean;

/**
 * 文章标题：标题下一行作者和日期
 */
public class ArticleTitleConfig {
    private String text_content;//文章标题
    private String text_author;//作者
    private String text_date;//日期
    private String text_color;//标题颜色
    private String text_background;//背景色

    public String getText_content() {
        return text_content;
    }

    public String getText_author() {
        return text_author;
    }

    public String getText_date() {
        return text_date;
    }

    public String getText_color() {
        return text_color;
    }

    public String getText_background() {
        return text_background;
    }
}
