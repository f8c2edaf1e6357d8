/*
 * Adds an icon address to a name-and-link menu entry.
 */
package com.lorsatec.android.library.buyer.bean.AsistBean;

/**
 * 图标导航菜单：名称、图标和链接
 */
public class GuideMenu extends TabMenu {
    private String imageUrl;//图标地址

    public String getImageUrl() {
        return imageUrl;
    }
}
