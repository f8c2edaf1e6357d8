/*
 * Shows the configured goods one per row with a 200dp-high image. It passes the list, the text
 * colour, a column count of 1 and the height to the base class's addGoodsRows; the background
 * defaults to white.
 */
package com.lorsatec.android.library.buyer.widget.GoodsWidget;

import android.content.Context;
import android.graphics.Color;

import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsOneConfig;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

/**
 * 商品一：一行一个，大图在上，名称和价格在下
 */
public class GoodsOneWidget extends BaseGoodsWidget {

    private int image_Height = 200;//图片高度dp

    public GoodsOneWidget(Context context, GoodsOneConfig goodsOneConfig) {
        super(context);
        setBackgroundColor(ItemViewUtil.color(goodsOneConfig.getText_background(), Color.WHITE));
        addGoodsRows(goodsOneConfig.getGoods(), goodsOneConfig.getText_color(), 1, image_Height);
    }
}
