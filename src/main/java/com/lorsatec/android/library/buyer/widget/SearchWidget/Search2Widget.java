/*
 * Reuses Search1Widget without its glyph and background, then appends a search button after the
 * input. The button and the keyboard search action both call the inherited search. Empty colour
 * fields leave the button's platform style untouched.
 */
package com.lorsatec.android.library.buyer.widget.SearchWidget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.lorsatec.android.library.buyer.bean.SearchBean.Search2Config;
import com.lorsatec.android.library.buyer.utils.CommonUtil;

/**
 * 搜索二：输入框和搜索按钮，点击按钮或键盘的搜索键打开搜索地址（后接关键词）
 */
public class Search2Widget extends Search1Widget {

    public Search2Widget(Context context, Search2Config search2Config) {
        // Search2Config is passed where Search1Config is expected, so it provides the hint and the
        // link that the base constructor and search read.
        super(context, search2Config, false);
        Button button = new Button(context);
        button.setText("搜索");
        if (!TextUtils.isEmpty(search2Config.getText_background())) {
            button.setBackgroundColor(CommonUtil.parseColor(search2Config.getText_background()));
        }
        if (!TextUtils.isEmpty(search2Config.getText_color())) {
            button.setTextColor(CommonUtil.parseColor(search2Config.getText_color()));
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // The button is added after the base constructor has added the input, so it sits to the
        // input's right.
        addView(button);
    }
}
