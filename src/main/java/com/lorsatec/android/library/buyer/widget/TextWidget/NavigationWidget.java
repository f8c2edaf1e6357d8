/*
 * Builds a vertical list of tappable rows from a NavigationConfig. Each TabMenu link becomes one
 * row, with its name on the left and a grey arrow on the right. A tap on a row hands that link's
 * name and URL to CommonUtil.link. The background color is set before the links are checked, so a
 * config without links still gives a colored, empty view.
 */
package com.lorsatec.android.library.buyer.widget.TextWidget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.AsistBean.TabMenu;
import com.lorsatec.android.library.buyer.bean.TextBean.NavigationConfig;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;

/**
 * 文本导航控件：一行一个链接，名称在左、箭头在右，点击打开链接
 */
public class NavigationWidget extends LinearLayout {

    public NavigationWidget(Context context, NavigationConfig navigationConfig) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(CommonUtil.parseColor(navigationConfig.getText_background()));
        if (null == navigationConfig.getLinks()) {
            return;
        }
        // 10dp converted to pixels, used on all four sides of every row.
        int padding = DensityUtils.dip2px(getContext(), 10);
        for (final TabMenu menu : navigationConfig.getLinks()) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            TextView name = new TextView(context);
            name.setTextSize(15);
            name.setText(menu.getText_Name());
            if (!TextUtils.isEmpty(navigationConfig.getText_color())) {
                name.setTextColor(CommonUtil.parseColor(navigationConfig.getText_color()));
            }
            // Width 0 with weight 1 lets the name take all the space the arrow leaves, which
            // pushes the arrow to the right end of the row.
            row.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            TextView arrow = new TextView(context);
            arrow.setTextColor(Color.GRAY);
            arrow.setTextSize(18);
            arrow.setText("›");
            row.addView(arrow);
            // menu is final, so each anonymous listener captures the link of its own row.
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.link(menu.getText_Name(), menu.getLinkUrl());
                }
            });
            addView(row);
        }
    }
}
