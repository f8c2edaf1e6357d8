/*
 * Shows the configured goods two per row with a 150dp-high image. It passes the list, the text
 * colour, a column count of 2 and the height to the base class's addGoodsRows; the background
 * defaults to white.
 */
package com.lorsatec.android.library.buyer.widget.GoodsWidget;

import android.content.Context;
import android.graphics.Color;

import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsTwoConfig;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

/**
 * 商品二：一行两个，图片在上，名称和价格在下
 */
public class GoodsTwoWidget extends BaseGoodsWidget {

    private int image_Height = 150;//图片高度dp

    public GoodsTwoWidget(Context context, GoodsTwoConfig goodsTwoConfig) {
        super(context);
        setBackgroundColor(ItemViewUtil.color(goodsTwoConfig.getText_background(), Color.WHITE));
        addGoodsRows(goodsTwoConfig.getGoods(), goodsTwoConfig.getText_color(), 2, image_Height);
    }
}
