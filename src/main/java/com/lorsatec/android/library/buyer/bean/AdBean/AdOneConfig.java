package com.lorsatec.android.library.buyer.bean.AdBean;

/**
 * 单图广告：一张整宽图片
 */
public class AdOneConfig {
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
