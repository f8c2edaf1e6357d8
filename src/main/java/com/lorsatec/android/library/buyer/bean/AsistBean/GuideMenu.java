package com.lorsatec.android.library.buyer.bean.AsistBean;

/**
 * 图标导航菜单：名称、图标和链接
 */
public class GuideMenu {
    private String text_Name;//菜单名称
    private String imageUrl;//图标地址
    private String linkUrl;//菜单链接

    public String getText_Name() {
        return text_Name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
