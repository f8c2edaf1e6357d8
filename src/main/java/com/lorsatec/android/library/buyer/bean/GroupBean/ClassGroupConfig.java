/*
 * Title, title color and category entries; each SortMenu brings a name, icon address and link
 * through GuideMenu and TabMenu.
 */
package com.lorsatec.android.library.buyer.bean.GroupBean;

import com.lorsatec.android.library.buyer.bean.SortBean.SortMenu;

import java.util.List;

/**
 * 分类组：标题和一行四个的分类
 */
public class ClassGroupConfig {
    private String text_content;//标题
    private String text_color;//标题颜色
    private List<SortMenu> links;//分类

    public String getText_content() {
        return text_content;
    }

    public String getText_color() {
        return text_color;
    }

    public List<SortMenu> getLinks() {
        return links;
    }
}
