package com.lorsatec.android.library.buyer.bean.TextBean;

import com.lorsatec.android.library.buyer.bean.AsistBean.TabMenu;

import java.util.List;

/**
 * 文本导航：一行一个链接
 */
public class NavigationConfig {
    private List<TabMenu> links;//链接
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
