package com.lorsatec.android.library.buyer.bean.AdBean;

/**
 * 四图广告：两行两列
 */
public class AdFourConfig extends AdBannerConfig {
}
