package com.lorsatec.android.library.buyer.bean.AdBean;

import java.util.List;

/**
 * 轮播广告：左右翻页的图片
 */
public class AdPageBannerConfig {
    private List<AdItem> links;//广告图

    public List<AdItem> getLinks() {
        return links;
    }
}
