package com.lorsatec.android.library.buyer.widget.GoodsWidget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 基本商品类
 */
public class BaseGoodsWidget extends LinearLayout {

    /**
     * There is only a Context constructor, so this view can't be inflated from XML.
     */
    public BaseGoodsWidget(Context context) {
        super(context);
    }

}
