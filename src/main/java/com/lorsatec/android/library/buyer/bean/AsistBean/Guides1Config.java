/*
 * Entries and colors for the icon navigation row; Guides1Widget draws one equal-width cell per
 * entry, and only the background when the list is null.
 */
package com.lorsatec.android.library.buyer.bean.AsistBean;

import java.util.List;

/**
 * 导航一：一行图标，图标下是名称
 */
public class Guides1Config {
    private List<GuideMenu> links;//导航菜单
    private String text_color;//文字颜色
    private String text_background;//背景色

    public List<GuideMenu> getLinks() {
        return links;
    }

    public String getText_color() {
        return text_color;
    }

    public String getText_background() {
        return text_background;
    }
}
