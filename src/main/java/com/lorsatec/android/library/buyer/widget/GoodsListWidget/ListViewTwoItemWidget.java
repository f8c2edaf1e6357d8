/*
 * Lays child views side by side in one horizontal row, where each added item takes an equal share
 * of a weight sum of 2.
 */
package com.lorsatec.android.library.buyer.widget.GoodsListWidget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * ListView只显示两列
 */
public class ListViewTwoItemWidget extends LinearLayout {

    public ListViewTwoItemWidget(Context context) {
        super(context);
        setWeightSum(2);
    }

    /**
     * 加入一列（等宽），一行最多两列
     */
    public void addItem(View item) {
        // A width of 0 with weight 1 lets the layout weights set the size, so two items each get
        // half the row.
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

}
