/*
 * Name, description, icon address and link for one shop; ShopOneConfig and its subclass
 * ShopTwoConfig both hold a list of these.
 */
package com.lorsatec.android.library.buyer.bean.ShopBean;

/**
 * 单个店铺：名称、简介、图标和链接
 */
public class ShopItem {
    private String text_Name;//店铺名称
    private String text_content;//店铺简介
    private String imageUrl;//店铺图标地址
    private String linkUrl;//店铺链接

    public String getText_Name() {
        return text_Name;
    }

    public String getText_content() {
        return text_content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
