/*
 * Category entries with one shared name color; each SortMenu carries a name, icon and link.
 */
package com.lorsatec.android.library.buyer.bean.SortBean;

import java.util.List;

/**
 * 分类一（一行四个：图标、名称）
 */
public class SortOneConfig {
    private String text_color;//分类名称颜色
    private List<SortMenu> links;//分类

    public String getText_color() {
        return text_color;
    }

    public List<SortMenu> getLinks() {
        return links;
    }
}
