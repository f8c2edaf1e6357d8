/*
 * Builds a shop header: a full-width 120dp banner, then a row with a 50dp logo and the shop name.
 * A single click listener on the whole widget opens the shop link, so taps on the banner, logo or
 * name all do the same.
 */
package com.lorsatec.android.library.buyer.widget.ShopWidget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.ShopBean.ShopDefaultConfig;
import com.lorsatec.android.library.buyer.utils.DensityUtils;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

/**
 * 默认店铺样式：店招图片在上，店铺图标和名称在下，点击打开店铺链接
 */
public class ShopDefaultWidget extends LinearLayout {

    private int banner_Height = 120;//店招高度dp
    private int logo_Size = 50;//图标边长dp

    public ShopDefaultWidget(Context context, ShopDefaultConfig shopDefaultConfig) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // MATCH_PARENT is passed as the width, which picture keeps unconverted, while the 120dp
        // height is converted to pixels.
        addView(ItemViewUtil.picture(context, shopDefaultConfig.getImageUrl(), LayoutParams.MATCH_PARENT, banner_Height));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dip2px(context, 8);
        row.setPadding(padding, padding, padding, padding);
        row.addView(ItemViewUtil.picture(context, shopDefaultConfig.getLogoUrl(), logo_Size, logo_Size));
        TextView name = ItemViewUtil.text(context, shopDefaultConfig.getText_Name(), shopDefaultConfig.getText_color(), Color.BLACK, 16);
        // Left padding only, to keep the name apart from the logo.
        name.setPadding(padding, 0, 0, 0);
        row.addView(name);
        addView(row);
        // The listener is set last, on the widget itself, with the shop name as the link name.
        ItemViewUtil.link(this, shopDefaultConfig.getText_Name(), shopDefaultConfig.getLinkUrl());
    }
}
