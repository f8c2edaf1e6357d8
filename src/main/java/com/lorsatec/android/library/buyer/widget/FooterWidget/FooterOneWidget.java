package com.lorsatec.android.library.buyer.widget.FooterWidget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.FooterBean.FooterMenu;
import com.lorsatec.android.library.buyer.bean.FooterBean.FooterOneConfig;
import com.lorsatec.android.library.buyer.utils.DensityUtils;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

/**
 * 底部一：居中的一行链接，下面是版权文字
 */
public class FooterOneWidget extends LinearLayout {

    public FooterOneWidget(Context context, FooterOneConfig footerOneConfig) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(ItemViewUtil.color(footerOneConfig.getText_background(), Color.TRANSPARENT));
        // The same 8dp value pads the footer on all sides and each link on its left and right, so
        // two adjacent links sit 16dp apart.
        int padding = DensityUtils.dip2px(context, 8);
        setPadding(padding, padding, padding, padding);
        if (null != footerOneConfig.getLinks()) {
            LinearLayout links = new LinearLayout(context);
            for (FooterMenu menu : footerOneConfig.getLinks()) {
                TextView link = ItemViewUtil.text(context, menu.getText_Name(), footerOneConfig.getText_color(), Color.GRAY, 13);
                link.setPadding(padding, 0, padding, 0);
                ItemViewUtil.link(link, menu.getText_Name(), menu.getLinkUrl());
                links.addView(link);
            }
            addView(links);
        }
        addView(ItemViewUtil.text(context, footerOneConfig.getText_content(), footerOneConfig.getText_color(), Color.GRAY, 12));
    }
}
