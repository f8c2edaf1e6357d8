package com.lorsatec.android.library.buyer.bean.GoodsBean;

/**
 * 商品二（一行两个）
 */
public class GoodsTwoConfig extends GoodsOneConfig {
}
