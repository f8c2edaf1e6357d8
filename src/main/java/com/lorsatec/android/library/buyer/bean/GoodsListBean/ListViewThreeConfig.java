package com.lorsatec.android.library.buyer.bean.GoodsListBean;

/**
 * 商品列表（瀑布流）：商品从列表地址获取
 */
public class ListViewThreeConfig {
    private String text_color;//商品名称颜色
    private String listUrl;//商品列表地址

    public String getText_color() {
        return text_color;
    }

    public String getListUrl() {
        return listUrl;
    }
}
