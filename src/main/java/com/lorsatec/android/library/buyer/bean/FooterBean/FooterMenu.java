/*
 * Name and address of one footer link; FooterOneConfig holds a list of them.
 */
package com.lorsatec.android.library.buyer.bean.FooterBean;

/**
 * 底部链接
 */
public class FooterMenu {
    private String text_Name;//链接名称
    private String linkUrl;//链接地址

    public String getText_Name() {
        return text_Name;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
