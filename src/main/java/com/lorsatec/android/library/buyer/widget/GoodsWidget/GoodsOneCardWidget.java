/*
 * Shows the configured goods as one white card per row, stacked on a light gray or configured
 * background. Each card comes from the base class's goodsView, and the whole list is built once in
 * the constructor without any fetching.
 */
package com.lorsatec.android.library.buyer.widget.GoodsWidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsItem;
import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsOneConfig;
import com.lorsatec.android.library.buyer.utils.DensityUtils;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

/**
 * 商品一卡片样式：一行一张白色卡片，图片在左，名称和两行价格在右
 */
public class GoodsOneCardWidget extends BaseGoodsWidget {

    private int image_Size = 100;//图片边长dp
    private int card_Margin = 6;//卡片间距dp

    public GoodsOneCardWidget(Context context, GoodsOneConfig goodsOneConfig) {
        super(context);
        setBackgroundColor(ItemViewUtil.color(goodsOneConfig.getText_background(), Color.LTGRAY));
        // Without a goods list only the background colour is applied.
        if (null == goodsOneConfig.getGoods()) {
            return;
        }
        int margin = DensityUtils.dip2px(context, card_Margin);
        for (GoodsItem goods : goodsOneConfig.getGoods()) {
            LinearLayout card = goodsView(goods, goodsOneConfig.getText_color(), image_Size, true);
            card.setBackgroundColor(Color.WHITE);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // The bottom margin is 0, so cards are spaced only by their top margins: 6dp between
            // cards and no extra gap after the last one.
            lp.setMargins(margin, margin, margin, 0);
            addView(card, lp);
        }
    }
}
