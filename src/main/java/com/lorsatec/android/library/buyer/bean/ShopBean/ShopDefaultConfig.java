/*
 * Shop header data: banner image, logo, name, name color and shop link, all strings with no
 * setters, so only reflection-based parsing such as Gson fills them.
 */
package com.lorsatec.android.library.buyer.bean.ShopBean;

/**
 * 默认店铺样式：店招图片、店铺图标、店铺名称
 */
public class ShopDefaultConfig {
    private String imageUrl;//店招图片地址
    private String logoUrl;//店铺图标地址
    private String text_Name;//店铺名称
    private String text_color;//店铺名称颜色
    private String linkUrl;//店铺链接

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getText_Name() {
        return text_Name;
    }

    public String getText_color() {
        return text_color;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
