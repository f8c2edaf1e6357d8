/*
 * A button whose text, colors and click link come from ButtonConfig; each color is applied only
 * when its string is non-empty, because parseColor would turn a blank value into transparent.
 */
package com.lorsatec.android.library.buyer.widget.AssistWidget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.lorsatec.android.library.buyer.bean.AsistBean.ButtonConfig;
import com.lorsatec.android.library.buyer.utils.CommonUtil;

/**
 * 按钮：整宽按钮，点击打开链接
 */
public class ButtonWidget extends Button {

    public ButtonWidget(Context context, final ButtonConfig buttonConfig) {
        super(context);
        // A configured color replaces the theme's button background.
        if (!TextUtils.isEmpty(buttonConfig.getText_background())) {
            setBackgroundColor(CommonUtil.parseColor(buttonConfig.getText_background()));
        }
        if (!TextUtils.isEmpty(buttonConfig.getText_color())) {
            setTextColor(CommonUtil.parseColor(buttonConfig.getText_color()));
        }
        setText(buttonConfig.getText_content());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the config at click time and passes the button text as the link name and
                // linkUrl as the address.
                CommonUtil.link(buttonConfig.getText_content(), buttonConfig.getLinkUrl());
            }
        });
    }
}
