package com.lorsatec.android.library.buyer.bean.AdBean;

/**
 * 橱窗广告：左边一张大图，右边上下两张小图
 */
public class AdWindowConfig extends AdBannerConfig {
}
