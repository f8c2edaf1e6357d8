/*
 * Name and link of one menu entry; the widgets also pass the name as the link name when it is
 * clicked.
 */
package com.lorsatec.android.library.buyer.bean.AsistBean;

/**
 * Tab菜单：名称和链接
 */
public class TabMenu {
    private String text_Name;//菜单名称
    private String linkUrl;//菜单链接

    public String getText_Name() {
        return text_Name;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
