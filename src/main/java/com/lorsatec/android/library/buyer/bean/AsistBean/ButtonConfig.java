/*
 * Text, link and colors for one button; ButtonWidget applies each color only when non-empty and
 * sends the text as the link name.
 */
package com.lorsatec.android.library.buyer.bean.AsistBean;

/**
 * 按钮：一个整宽按钮
 */
public class ButtonConfig {
    private String text_content;//按钮文字
    private String linkUrl;//按钮链接
    private String text_color;//文字颜色
    private String text_background;//按钮颜色

    public String getText_content() {
        return text_content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getText_color() {
        return text_color;
    }

    public String getText_background() {
        return text_background;
    }
}
