/*
 * Title, title color, one "more" link and a goods list; linkUrl belongs to the group as a whole,
 * while each GoodsItem keeps its own link.
 */
package com.lorsatec.android.library.buyer.bean.GroupBean;

import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsItem;

import java.util.List;

/**
 * 商品组：标题、“更多”链接和一行两个的商品
 */
public class GoodsGroupConfig {
    private String text_content;//标题
    private String text_color;//标题颜色
    private String linkUrl;//“更多”链接
    private List<GoodsItem> goods;//商品

    public String getText_content() {
        return text_content;
    }

    public String getText_color() {
        return text_color;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<GoodsItem> getGoods() {
        return goods;
    }
}
