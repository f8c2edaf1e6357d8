package com.lorsatec.android.library.buyer.bean.AdBean;

/**
 * 单图广告：一张整宽图片
 */
public class AdOneConfig extends AdItem {
}
