/*
 * Adds author and date strings to the inherited text and colors; the date is kept as text and
 * never parsed.
 */
package com.lorsatec.android.library.buyer.bean.TextBean;

/**
 * 文章标题：标题下一行作者和日期
 */
public class ArticleTitleConfig extends BillBoardConfig {
    private String text_author;//作者
    private String text_date;//日期

    public String getText_author() {
        return text_author;
    }

    public String getText_date() {
        return text_date;
    }
}
