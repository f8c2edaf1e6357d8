package com.lorsatec.android.library.buyer.bean.AdBean;

/**
 * 轮播广告：左右翻页的图片
 */
public class AdPageBannerConfig extends AdBannerConfig {
}
