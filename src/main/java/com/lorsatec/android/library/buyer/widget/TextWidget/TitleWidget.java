/*
 * Shows a TitleConfig's text as a bold 17sp title with the config's background and optional text
 * color, padded 10dp left and right and 8dp top and bottom.
 */
package com.lorsatec.android.library.buyer.widget.TextWidget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.TextBean.TitleConfig;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;

/**
 * 标题控件：一行加粗文字
 */
public class TitleWidget extends TextView {

    /**
     * Passed to setTextSize(float), which reads it as scaled pixels (sp), so it follows the user's
     * font size setting.
     */
    private int textSize = 17;//文字大小

    public TitleWidget(Context context, TitleConfig titleConfig) {
        super(context);
        setBackgroundColor(CommonUtil.parseColor(titleConfig.getText_background()));
        // Without a configured color the theme's text color stays.
        if (!TextUtils.isEmpty(titleConfig.getText_color())) {
            setTextColor(CommonUtil.parseColor(titleConfig.getText_color()));
        }
        setTextSize(textSize);
        setTypeface(Typeface.DEFAULT_BOLD);
        int padding = DensityUtils.dip2px(getContext(), 10);
        // The top and bottom padding is smaller than the side padding, so the title sits tighter
        // vertically.
        int padding_tb = DensityUtils.dip2px(getContext(), 8);
        setPadding(padding, padding_tb, padding, padding_tb);
        setText(titleConfig.getText_content());
    }
}
