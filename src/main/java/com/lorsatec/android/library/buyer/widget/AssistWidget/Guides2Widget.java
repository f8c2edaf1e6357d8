/*
 * Builds one horizontal row of centered, single-line text links that share the width equally; a
 * click hands the entry's name and link to CommonUtil.link.
 */
package com.lorsatec.android.library.buyer.widget.AssistWidget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.AsistBean.Guides2Config;
import com.lorsatec.android.library.buyer.bean.AsistBean.TabMenu;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;

/**
 * 导航二：一行等宽的文字链接，点击打开链接
 */
public class Guides2Widget extends LinearLayout {

    public Guides2Widget(Context context, Guides2Config guides2Config) {
        super(context);
        // Painted before the null check, so a missing link list still shows the colored strip; a
        // blank color gives transparent.
        setBackgroundColor(CommonUtil.parseColor(guides2Config.getText_background()));
        if (null == guides2Config.getLinks()) {
            return;
        }
        // 10dp of vertical padding on each link sets the row height around the 14sp text.
        int padding = DensityUtils.dip2px(getContext(), 10);
        for (final TabMenu menu : guides2Config.getLinks()) {
            TextView link = new TextView(context);
            link.setGravity(Gravity.CENTER);
            link.setPadding(0, padding, 0, padding);
            link.setTextSize(14);
            link.setSingleLine();
            link.setText(menu.getText_Name());
            // Checked here because parseColor would return transparent for a blank value and hide
            // the text; without a configured color, the TextView keeps its default color.
            if (!TextUtils.isEmpty(guides2Config.getText_color())) {
                link.setTextColor(CommonUtil.parseColor(guides2Config.getText_color()));
            }
            link.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.link(menu.getText_Name(), menu.getLinkUrl());
                }
            });
            addView(link, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
