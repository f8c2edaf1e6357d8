package com.lorsatec.android.library.buyer.bean.AdBean;

import java.util.List;

/**
 * 橱窗广告：左边一张大图，右边上下两张小图
 */
public class AdWindowConfig {
    private List<AdItem> links;//广告图，第一张为大图，取前三张

    public List<AdItem> getLinks() {
        return links;
    }
}
