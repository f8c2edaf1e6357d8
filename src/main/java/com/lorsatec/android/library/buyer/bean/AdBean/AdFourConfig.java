package com.lorsatec.android.library.buyer.bean.AdBean;

import java.util.List;

/**
 * 四图广告：两行两列
 */
public class AdFourConfig {
    private List<AdItem> links;//广告图，取前四张

    public List<AdItem> getLinks() {
        return links;
    }
}
