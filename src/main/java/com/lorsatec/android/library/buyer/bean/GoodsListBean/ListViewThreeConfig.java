package com.lorsatec.android.library.buyer.bean.GoodsListBean;

/**
 * 商品列表（瀑布流）：商品从列表地址获取
 */
public class ListViewThreeConfig extends ListViewTwoConfig {
}
