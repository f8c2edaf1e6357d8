package com.lorsatec.android.library.buyer.bean.TextBean;

/**
 * 富文本：HTML格式的文字
 */
public class RichTextConfig {
    private String text_content;//HTML内容
    private String text_color;//文字颜色
    private String text_background;//背景色

    public String getText_content() {
        return text_content;
    }

    public String getText_color() {
        return text_color;
    }

    public String getText_background() {
        return text_background;
    }
}
