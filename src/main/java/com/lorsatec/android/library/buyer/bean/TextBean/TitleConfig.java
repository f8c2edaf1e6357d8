package com.lorsatec.android.library.buyer.bean.TextBean;

/**
 * 标题：一行加粗文字
 */
public class TitleConfig extends BillBoardConfig {
}
