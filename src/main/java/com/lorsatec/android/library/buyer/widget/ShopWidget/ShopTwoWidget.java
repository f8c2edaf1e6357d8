/*
 * Lays out the configured shops two per row as icon cells with 80dp logos, through iconCell and
 * addInRows; tapping a cell opens that shop's link. An odd count leaves the last row half empty: 3
 * shops give rows of 2 and 1.
 */
package com.lorsatec.android.library.buyer.widget.ShopWidget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.lorsatec.android.library.buyer.bean.ShopBean.ShopItem;
import com.lorsatec.android.library.buyer.bean.ShopBean.ShopTwoConfig;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺列表二：一行两个店铺，图标在上，名称在下，点击打开店铺链接
 */
public class ShopTwoWidget extends LinearLayout {

    private int logo_Size = 80;//图标边长dp

    public ShopTwoWidget(Context context, ShopTwoConfig shopTwoConfig) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // With no shops list the widget stays an empty white panel.
        if (null == shopTwoConfig.getShops()) {
            return;
        }
        List<View> cells = new ArrayList<View>();
        for (ShopItem shop : shopTwoConfig.getShops()) {
            cells.add(ItemViewUtil.iconCell(context, shop.getImageUrl(), shop.getText_Name(),
                    shopTwoConfig.getText_color(), shop.getLinkUrl(), logo_Size));
        }
        ItemViewUtil.addInRows(this, cells, 2);
    }
}
