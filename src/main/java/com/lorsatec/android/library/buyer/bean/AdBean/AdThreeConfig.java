package com.lorsatec.android.library.buyer.bean.AdBean;

import java.util.List;

/**
 * 三图广告：一行三张图片
 */
public class AdThreeConfig {
    private List<AdItem> links;//广告图，取前三张

    public List<AdItem> getLinks() {
        return links;
    }
}
