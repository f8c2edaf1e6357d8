/*
 * Parsed shape of a goods-list response: a single goods array of GoodsItem entries.
 */
package com.lorsatec.android.library.buyer.bean.BizBean;

import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsItem;

import java.util.List;

/**
 * 商品列表地址返回的数据：{"goods":[商品,...]}
 */
public class GoodsListBean {
    private List<GoodsItem> goods;

    public List<GoodsItem> getGoods() {
        return goods;
    }
}
