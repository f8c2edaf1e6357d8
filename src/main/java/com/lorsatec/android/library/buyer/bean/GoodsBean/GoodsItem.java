/*
 * One product's name, link, image and prices; prices stay strings, so any number formatting or
 * comparison is left to whoever displays them.
 */
package com.lorsatec.android.library.buyer.bean.GoodsBean;

/**
 * 单个商品：名称、链接、图片、现价和原价（原价为空时不显示）
 */
public class GoodsItem {
    private String text_Name;//商品名称
    private String linkUrl;//商品链接
    private String imageUrl;//商品图片地址
    private String price;//现价
    private String price_old;//原价，显示为中划线

    public String getText_Name() {
        return text_Name;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_old() {
        return price_old;
    }
}
