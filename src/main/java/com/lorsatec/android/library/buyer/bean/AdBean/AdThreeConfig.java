package com.lorsatec.android.library.buyer.bean.AdBean;

/**
 * 三图广告：一行三张图片
 */
public class AdThreeConfig extends AdBannerConfig {
}
