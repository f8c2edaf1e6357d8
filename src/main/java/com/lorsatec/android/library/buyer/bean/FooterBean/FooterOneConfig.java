package com.lorsatec.android.library.buyer.bean.FooterBean;

import java.util.List;

/**
 * 底部一：一行链接和版权文字
 */
public class FooterOneConfig {
    private String text_content;//版权文字
    private String text_color;//文字颜色
    private String text_background;//背景色
    private List<FooterMenu> links;//链接

    public String getText_content() {
        return text_content;
    }

    public String getText_color() {
        return text_color;
    }

    public String getText_background() {
        return text_background;
    }

    /**
     * Returns the stored list itself, not a copy; null if never set.
     */
    public List<FooterMenu> getLinks() {
        return links;
    }
}
