package com.lorsatec.android.library.buyer.widget.GoodsListWidget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * ListView只显示两列
 */
public class ListViewTwoItemWidget extends LinearLayout {

    /**
     * There is only a Context constructor, so this view can't be inflated from XML.
     */
    public ListViewTwoItemWidget(Context context) {
        super(context);

    }

}
