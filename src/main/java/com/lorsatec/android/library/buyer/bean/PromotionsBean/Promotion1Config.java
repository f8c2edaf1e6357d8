/*
 * Title bar text and colors plus the promotional goods; the colors apply to the title only, and
 * each GoodsItem carries its own name, image, prices and link.
 */
package com.lorsatec.android.library.buyer.bean.PromotionsBean;

import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsItem;

import java.util.List;

/**
 * 促销一：标题栏和一行三个的促销商品
 */
public class Promotion1Config {
    private String text_content;//标题
    private String text_color;//标题颜色
    private String text_background;//标题背景色
    private List<GoodsItem> goods;//促销商品

    public String getText_content() {
        return text_content;
    }

    public String getText_color() {
        return text_color;
    }

    public String getText_background() {
        return text_background;
    }

    public List<GoodsItem> getGoods() {
        return goods;
    }
}
