package com.lorsatec.android.library.buyer.bean.ShopBean;

/**
 * 店铺列表二（一行两个：图标、名称）
 */
public class ShopTwoConfig extends ShopOneConfig {
}
