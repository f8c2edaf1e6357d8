/*
 * Shows the HTML of a RichTextConfig as styled text in a padded TextView, with the config's
 * background and, when one is set, its text color.
 */
package com.lorsatec.android.library.buyer.widget.TextWidget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.TextBean.RichTextConfig;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;

/**
 * 富文本控件：把HTML内容显示为带格式的文字
 */
public class RichTextWidget extends TextView {

    public RichTextWidget(Context context, RichTextConfig richTextConfig) {
        super(context);
        setBackgroundColor(CommonUtil.parseColor(richTextConfig.getText_background()));
        if (!TextUtils.isEmpty(richTextConfig.getText_color())) {
            setTextColor(CommonUtil.parseColor(richTextConfig.getText_color()));
        }
        // 10dp converted to pixels, applied on all four sides.
        int padding = DensityUtils.dip2px(getContext(), 10);
        setPadding(padding, padding, padding, padding);
        // Html.fromHtml does not take null, so an empty config shows no text.
        if (null != richTextConfig.getText_content()) {
            // Html.fromHtml turns the markup into spans, so tags are shown as formatting and not
            // as literal text.
            setText(Html.fromHtml(richTextConfig.getText_content()));
        }
    }
}
