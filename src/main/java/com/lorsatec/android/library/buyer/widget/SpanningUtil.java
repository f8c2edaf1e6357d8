/*
 * Shows two prices in one TextView as a single styled SpannableString: the first price in one
 * color, the second in another color and struck through. Both methods build the same spans and
 * differ only in the separator between the prices.
 */
package com.lorsatec.android.library.buyer.widget;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

public class SpanningUtil {
    /**
     * 设置两行价格文本，第二行价格带中划线
     *
     * @param tv       目标TextView
     * @param str1     带中划线的价格
     * @param str2     第一个价格
     * @param fgcolor1 str2对应的color
     * @param fgcolor2 str1对应的color
     */
    public static void set_Price_Format1(TextView tv, String str1, String str2,
                                         int fgcolor1, int fgcolor2) {
        // str2 is shown first and str1 second, each behind a full-width yen sign. str2 must not be
        // null because its length sets the first span. For str1 "120" and str2 "99", the text is
        // ￥99, then CR LF, then ￥120, nine characters in all, so the first span covers 0 to 3.
        String text = "￥" + str2 + "\r\n￥" + str1;

        SpannableString sp = new SpannableString(text);
        // ￥str2的颜色
        sp.setSpan(new ForegroundColorSpan(fgcolor1), 0, str2.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // str1的中划线
        int position = text.lastIndexOf("￥");// 寻找划线部分的起始位置
        // The strike span runs from the last yen sign to the end: 5 to 9 in the example. If str1
        // itself contains a yen sign, the span starts at that later one.
        int position1 = text.length();

        StrikethroughSpan sp2 = new StrikethroughSpan();
        ForegroundColorSpan sp1 = new ForegroundColorSpan(fgcolor2);
        sp.setSpan(sp1, position, position1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(sp2, position, position1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tv.setText(sp);
    }

    /**
     * 设置同一行的两个价格文本，第二个价格带中划线
     *
     * @param tv       目标TextView
     * @param str1     带中划线的价格
     * @param str2     第一个价格
     * @param fgcolor1 str2对应的color
     * @param fgcolor2 str1对应的color
     */
    public static void set_Price_Format2(TextView tv, String str1, String str2,
                                         int fgcolor1, int fgcolor2) {
        // This is the same layout on one line. For str1 "120" and str2 "99", the text is ￥99 ￥120,
        // eight characters, so the strike span runs from 4 to 8.
        String text = "￥" + str2 + " ￥" + str1;

        SpannableString sp = new SpannableString(text);
        // ￥str2的颜色
        sp.setSpan(new ForegroundColorSpan(fgcolor1), 0, str2.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // str1的中划线
        int position = text.lastIndexOf("￥");// 寻找划线部分的起始位置
        int position1 = text.length();

        StrikethroughSpan sp2 = new StrikethroughSpan();
        ForegroundColorSpan sp1 = new ForegroundColorSpan(fgcolor2);
        sp.setSpan(sp1, position, position1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(sp2, position, position1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tv.setText(sp);
    }

}
