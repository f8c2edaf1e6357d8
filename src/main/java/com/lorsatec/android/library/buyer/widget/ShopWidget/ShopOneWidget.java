/*
 * Lists the configured shops one per row: a 60dp logo on the left, and the name above the
 * description on the right. Each row gets its own click listener that opens that shop's link, with
 * the shop name as the link name. The name uses the configured colour or black. The description is
 * always gray because null is passed as its colour.
 */
package com.lorsatec.android.library.buyer.widget.ShopWidget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.lorsatec.android.library.buyer.bean.ShopBean.ShopItem;
import com.lorsatec.android.library.buyer.bean.ShopBean.ShopOneConfig;
import com.lorsatec.android.library.buyer.utils.DensityUtils;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

/**
 * 店铺列表一：一行一个店铺，图标在左，名称和简介在右，点击打开店铺链接
 */
public class ShopOneWidget extends LinearLayout {

    private int logo_Size = 60;//图标边长dp

    public ShopOneWidget(Context context, ShopOneConfig shopOneConfig) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // With no shops list the widget stays an empty white panel.
        if (null == shopOneConfig.getShops()) {
            return;
        }
        int padding = DensityUtils.dip2px(context, 8);
        for (ShopItem shop : shopOneConfig.getShops()) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.addView(ItemViewUtil.picture(context, shop.getImageUrl(), logo_Size, logo_Size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            // Left padding only, to keep the texts apart from the logo.
            texts.setPadding(padding, 0, 0, 0);
            texts.addView(ItemViewUtil.text(context, shop.getText_Name(), shopOneConfig.getText_color(), Color.BLACK, 15));
            texts.addView(ItemViewUtil.text(context, shop.getText_content(), null, Color.GRAY, 12));
            row.addView(texts);
            // The listener is set on each row rather than on the widget, so every row opens its
            // own shop.
            ItemViewUtil.link(row, shop.getText_Name(), shop.getLinkUrl());
            addView(row);
        }
    }
}
