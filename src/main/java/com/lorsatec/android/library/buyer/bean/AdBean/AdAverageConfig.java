package com.lorsatec.android.library.buyer.bean.AdBean;

/**
 * 平均分配广告：一行等宽的图片
 */
public class AdAverageConfig extends AdBannerConfig {
}
