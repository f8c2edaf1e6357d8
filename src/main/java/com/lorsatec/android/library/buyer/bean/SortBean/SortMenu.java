package com.lorsatec.android.library.buyer.bean.SortBean;

/**
 * 分类菜单：名称、图标和链接
 */
public class SortMenu {
    private String text_Name;//分类名称
    private String imageUrl;//分类图标地址
    private String linkUrl;//分类链接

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
