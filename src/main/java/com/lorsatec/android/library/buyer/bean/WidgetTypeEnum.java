/*
 * Names each widget kind and fixes its integer code; the codes run 1 to 32 in declaration order
 * with no gaps. Because the codes are explicit, reordering the constants leaves getIndex
 * unchanged, unlike ordinal(): for TEXT_TITLE, ordinal() is 0 while getIndex returns 1.
 */
package com.lorsatec.android.library.buyer.bean;

/**
 * 控件类型，每个类型的序号各不相同
 */
public enum WidgetTypeEnum {
    TEXT_TITLE(1),
    TEXT_RICHTEXT(2),
    TEXT_ARTICLETITLE(3),
    TEXT_NAVIGATION(4),
    TEXT_BILLBOARD(5),
    LISTVIEW_THREE(6),
    LISTVIEW_TWO(7),
    AD_WINDOW(8),
    AD_ADONE(9),
    AD_ADBANNER(10),
    AD_ADPAGEBANNER(11),
    ASSIST_GUIDES2(12),
    SEARCH_ONE(13),
    SHOP_TWO(14),
    SHOP_ONE(15),
    AD_ADAVERAGEBANNER(16),
    AD_ADTHREE(17),
    AD_ADFOUR(18),
    SORT_ONE(19),
    FOOTER_ONE(20),
    GOODS_ONE(21),
    SHOP_DEFAULT(22),
    ASSIST_GUIDES1(23),
    ASSIST_GUIDESSHOP(24),
    PROMOTION_ONE(25),
    SEARCH_TWO(26),
    GOODS_ONE_CARD(27),
    GOODS_TWO(28),
    ASSIST_BUTTON(29),
    GROUP_GOODS(30),
    GROUP_Class(31),
    ASSIST_TAB(32);

    private final int index;

    WidgetTypeEnum(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
