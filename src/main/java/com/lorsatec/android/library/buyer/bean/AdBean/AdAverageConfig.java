package com.lorsatec.android.library.buyer.bean.AdBean;

import java.util.List;

/**
 * 平均分配广告：一行等宽的图片
 */
public class AdAverageConfig {
    private List<AdItem> links;//广告图

    public List<AdItem> getLinks() {
        return links;
    }
}
