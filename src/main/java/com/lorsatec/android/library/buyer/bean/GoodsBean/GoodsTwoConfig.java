package com.lorsatec.android.library.buyer.bean.GoodsBean;

import java.util.List;

/**
 * 商品二（一行两个）
 */
public class GoodsTwoConfig {
    private String text_color;//商品名称颜色
    private String text_background;//背景色
    private List<GoodsItem> goods;//商品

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
