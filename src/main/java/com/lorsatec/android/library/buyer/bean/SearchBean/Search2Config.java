/*
 * Extends Search1Config with a text color, keeping hint, address and background.
 */
package com.lorsatec.android.library.buyer.bean.SearchBean;

/**
 * 搜索二：输入框和搜索按钮（背景色为按钮颜色）
 */
public class Search2Config extends Search1Config {

    private String text_color;//按钮文字颜色

    public String getText_color() {
        return text_color;
    }
}
