/*
 * Stacks two rows: a shop header with a square logo and a bold name that opens the shop link, and
 * below it an optional row of equal-width text links. Both rows take the same text color through
 * newText, and the header is built before the null check, so it shows even when the link list is
 * null.
 */
package com.lorsatec.android.library.buyer.widget.AssistWidget;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsatec.android.library.buyer.bean.AsistBean.GuidesShopConfig;
import com.lorsatec.android.library.buyer.bean.AsistBean.TabMenu;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;

/**
 * 店铺导航：店铺图标和名称（点击进店），下面一行等宽的店铺链接
 */
public class GuidesShopWidget extends LinearLayout {

    /**
     * Converted to pixels at construction: 48dp at density 2 gives 96 pixels per side.
     */
    private int logo_Size = 48;//店铺图标边长dp

    public GuidesShopWidget(Context context, final GuidesShopConfig guidesShopConfig) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(CommonUtil.parseColor(guidesShopConfig.getText_background()));
        // One 10dp value serves as the header's padding, the gap between logo and name, and the
        // links' vertical padding.
        int padding = DensityUtils.dip2px(getContext(), 10);

        LinearLayout shop = new LinearLayout(context);
        shop.setGravity(Gravity.CENTER_VERTICAL);
        shop.setPadding(padding, padding, padding, padding);
        SimpleDraweeView logo = new SimpleDraweeView(context);
        if (!TextUtils.isEmpty(guidesShopConfig.getImageUrl())) {
            logo.setImageURI(Uri.parse(guidesShopConfig.getImageUrl()));
        }
        int logoPx = DensityUtils.dip2px(getContext(), logo_Size);
        shop.addView(logo, new LayoutParams(logoPx, logoPx));
        TextView name = newText(context, guidesShopConfig.getText_content(), guidesShopConfig.getText_color());
        // Replaces the 14sp set by newText, so the name reads larger than the links.
        name.setTextSize(16);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        name.setPadding(padding, 0, 0, 0);
        shop.addView(name);
        shop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.link(guidesShopConfig.getText_content(), guidesShopConfig.getLinkUrl());
            }
        });
        addView(shop);

        // The header is already added, so a null list returns with only the header shown.
        if (null == guidesShopConfig.getLinks()) {
            return;
        }
        LinearLayout links = new LinearLayout(context);
        for (final TabMenu menu : guidesShopConfig.getLinks()) {
            TextView link = newText(context, menu.getText_Name(), guidesShopConfig.getText_color());
            link.setGravity(Gravity.CENTER);
            link.setPadding(0, padding, 0, padding);
            link.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.link(menu.getText_Name(), menu.getLinkUrl());
                }
            });
            // Zero width with weight 1 splits the link row evenly; the row itself is added without
            // params, which gives it full width in this vertical layout.
            links.addView(link, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Added after the header, so the links sit below it.
        addView(links);
    }

    /**
     * Builds a 14sp single-line TextView; the color is applied only when non-empty, so a blank
     * value keeps the default text color instead of becoming transparent.
     */
    private TextView newText(Context context, String text, String color) {
        TextView tv = new TextView(context);
        tv.setTextSize(14);
        tv.setSingleLine();
        tv.setText(text);
        if (!TextUtils.isEmpty(color)) {
            tv.setTextColor(CommonUtil.parseColor(color));
        }
        return tv;
    }
}
