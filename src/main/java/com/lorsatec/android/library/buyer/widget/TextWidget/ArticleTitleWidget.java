/*
 * Shows an article header: a bold 20sp title, then a row of gray 12sp author and date text, all
 * set once from the config in the constructor. Unlike the widgets that use ItemViewUtil, it passes
 * colours straight to CommonUtil.parseColor.
 */
package com.lorsatec.android.library.buyer.widget.TextWidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.TextBean.ArticleTitleConfig;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;

/**
 * 文章标题控件：加粗的标题，下一行是灰色的作者和日期
 */
public class ArticleTitleWidget extends LinearLayout {

    public ArticleTitleWidget(Context context, ArticleTitleConfig articleTitleConfig) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(CommonUtil.parseColor(articleTitleConfig.getText_background()));
        int padding = DensityUtils.dip2px(getContext(), 10);
        setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // An empty title colour leaves the TextView's default colour instead of being parsed.
        if (!TextUtils.isEmpty(articleTitleConfig.getText_color())) {
            title.setTextColor(CommonUtil.parseColor(articleTitleConfig.getText_color()));
        }
        title.setText(articleTitleConfig.getText_content());
        addView(title);

        // LinearLayout is horizontal by default, so author and date sit side by side on one line.
        LinearLayout line = new LinearLayout(context);
        TextView author = new TextView(context);
        author.setTextColor(Color.GRAY);
        author.setTextSize(12);
        // The 10dp right padding on the author separates it from the date.
        author.setPadding(0, 0, padding, 0);
        author.setText(articleTitleConfig.getText_author());
        line.addView(author);
        TextView date = new TextView(context);
        date.setTextColor(Color.GRAY);
        date.setTextSize(12);
        date.setText(articleTitleConfig.getText_date());
        line.addView(date);
        addView(line);
    }
}
