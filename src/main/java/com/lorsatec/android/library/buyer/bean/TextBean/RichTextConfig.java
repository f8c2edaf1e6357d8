package com.lorsatec.android.library.buyer.bean.TextBean;

/**
 * 富文本：HTML格式的文字
 */
public class RichTextConfig extends BillBoardConfig {
}
