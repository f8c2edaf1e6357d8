/*
 * Carries the ad picture list that the ad widgets read; a missing list stays null.
 */
package com.lorsatec.android.library.buyer.bean.AdBean;

import java.util.List;

/**
 * 横幅广告：整宽图片自上而下排列
 */
public class AdBannerConfig {
    private List<AdItem> links;//广告图

    public List<AdItem> getLinks() {
        return links;
    }
}
