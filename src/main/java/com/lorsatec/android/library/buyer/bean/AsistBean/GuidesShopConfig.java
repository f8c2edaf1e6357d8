/*
 * Shop header data plus a row of links; GuidesShopWidget builds the header from name, icon and
 * shop link on every call, and adds the link row only when links is non-null. text_color is shared
 * by the name and every link, while text_background colors the whole block.
 */
package com.lorsatec.android.library.buyer.bean.AsistBean;

import java.util.List;

/**
 * 店铺导航：店铺图标和名称，下面一行店铺链接
 */
public class GuidesShopConfig {
    private String text_content;//店铺名称
    private String imageUrl;//店铺图标地址
    private String linkUrl;//店铺链接
    private List<TabMenu> links;//店铺内的链接
    private String text_color;//文字颜色
    private String text_background;//背景色

    public String getText_content() {
        return text_content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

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
