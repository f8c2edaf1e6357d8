/*
 * Entries and colors for a row of text links; Guides2Widget gives each entry an equal share of the
 * width, and a null list yields only the background.
 */
package com.lorsatec.android.library.buyer.bean.AsistBean;

import java.util.List;

/**
 * 导航二：一行等宽的文字链接
 */
public class Guides2Config {
    private List<TabMenu> links;//导航菜单
    private String text_color;//文字颜色
    private String text_background;//背景色

    public List<TabMenu> getLinks() {
        return links;
    }

    public String getText_color() {
        return text_color;
    }

    public String getText_background() {
        return text_background;
    }
}
