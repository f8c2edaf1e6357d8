/*
 * Builds one horizontal row with a cell per menu entry, each a square icon above a one-line name,
 * all cells sharing the width equally. The background is painted before the null check, so a
 * missing list still shows the colored strip. Clicking a cell sends its name and link to
 * CommonUtil.link.
 */
package com.lorsatec.android.library.buyer.widget.AssistWidget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsatec.android.library.buyer.bean.AsistBean.GuideMenu;
import com.lorsatec.android.library.buyer.bean.AsistBean.Guides1Config;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;

/**
 * 导航一：一行等宽的格子，图标在上、名称在下，点击打开链接
 */
public class Guides1Widget extends LinearLayout {

    /**
     * Converted to pixels once before the loop: 40dp at density 2 gives 80 pixels per side.
     */
    private int icon_Size = 40;//图标边长dp

    public Guides1Widget(Context context, Guides1Config guides1Config) {
        super(context);
        // parseColor returns transparent for a blank or malformed color, so this cannot throw.
        setBackgroundColor(CommonUtil.parseColor(guides1Config.getText_background()));
        if (null == guides1Config.getLinks()) {
            return;
        }
        int padding = DensityUtils.dip2px(getContext(), 8);
        int iconPx = DensityUtils.dip2px(getContext(), icon_Size);
        for (final GuideMenu menu : guides1Config.getLinks()) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, padding, 0, padding);
            SimpleDraweeView icon = new SimpleDraweeView(context);
            // An empty icon address leaves the slot blank, but it still takes iconPx of space,
            // which keeps the names aligned.
            if (!TextUtils.isEmpty(menu.getImageUrl())) {
                icon.setImageURI(Uri.parse(menu.getImageUrl()));
            }
            cell.addView(icon, new LayoutParams(iconPx, iconPx));
            TextView name = new TextView(context);
            name.setTextSize(13);
            name.setSingleLine();
            name.setText(menu.getText_Name());
            if (!TextUtils.isEmpty(guides1Config.getText_color())) {
                name.setTextColor(CommonUtil.parseColor(guides1Config.getText_color()));
            }
            cell.addView(name);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.link(menu.getText_Name(), menu.getLinkUrl());
                }
            });
            // Zero width with weight 1 splits the row evenly, so five entries each get a fifth.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
