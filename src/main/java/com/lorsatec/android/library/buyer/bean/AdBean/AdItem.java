/*
 * One ad picture's name, picture address and link; AdImageView leaves out the picture or the click
 * when that string is empty.
 */
package com.lorsatec.android.library.buyer.bean.AdBean;

/**
 * 单张广告图：名称、图片和链接
 */
public class AdItem {
    private String text_Name;//广告名称
    private String imageUrl;//图片地址
    private String linkUrl;//广告链接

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
