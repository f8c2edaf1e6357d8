/*
 * Shows a title bar in white text on a red or configured background, then the promotion goods
 * three per row through addGoodsRows with 100dp-high images. No colour is passed for the goods.
 */
package com.lorsatec.android.library.buyer.widget.PromotionsWidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.PromotionsBean.Promotion1Config;
import com.lorsatec.android.library.buyer.utils.DensityUtils;
import com.lorsatec.android.library.buyer.widget.GoodsWidget.BaseGoodsWidget;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

/**
 * 促销一：标题栏在上，一行三个促销商品
 */
public class Promotion1Widget extends BaseGoodsWidget {

    private int image_Height = 100;//图片高度dp

    public Promotion1Widget(Context context, Promotion1Config promotion1Config) {
        super(context);
        setBackgroundColor(Color.WHITE);
        TextView title = ItemViewUtil.text(context, promotion1Config.getText_content(), promotion1Config.getText_color(), Color.WHITE, 16);
        // The text colour and the bar background come from separate config fields, each with its
        // own default, so setting only one of them keeps the other at its default.
        title.setBackgroundColor(ItemViewUtil.color(promotion1Config.getText_background(), Color.RED));
        int padding = DensityUtils.dip2px(context, 8);
        title.setPadding(padding, padding, padding, padding);
        addView(title);
        addGoodsRows(promotion1Config.getGoods(), null, 3, image_Height);
    }
}
