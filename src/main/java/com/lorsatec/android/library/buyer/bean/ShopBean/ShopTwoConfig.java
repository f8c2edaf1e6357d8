package com.lorsatec.android.library.buyer.bean.ShopBean;

import java.util.List;

/**
 * 店铺列表二（一行两个：图标、名称）
 */
public class ShopTwoConfig {
    private String text_color;//店铺名称颜色
    private List<ShopItem> shops;//店铺

    public String getText_color() {
        return text_color;
    }

    public List<ShopItem> getShops() {
        return shops;
    }
}
