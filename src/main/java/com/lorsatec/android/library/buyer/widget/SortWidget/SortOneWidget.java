/*
 * Lays out the configured category links four per row as 48dp icon cells, and tapping a cell opens
 * its link. Names use the configured colour or iconCell's dark gray default.
 */
package com.lorsatec.android.library.buyer.widget.SortWidget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.lorsatec.android.library.buyer.bean.SortBean.SortMenu;
import com.lorsatec.android.library.buyer.bean.SortBean.SortOneConfig;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类一：一行四个分类，图标在上，名称在下，点击打开分类链接
 */
public class SortOneWidget extends LinearLayout {

    private int icon_Size = 48;//图标边长dp

    public SortOneWidget(Context context, SortOneConfig sortOneConfig) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // With no links list only the white background is shown.
        if (null == sortOneConfig.getLinks()) {
            return;
        }
        List<View> cells = new ArrayList<View>();
        for (SortMenu menu : sortOneConfig.getLinks()) {
            cells.add(ItemViewUtil.iconCell(context, menu.getImageUrl(), menu.getText_Name(),
                    sortOneConfig.getText_color(), menu.getLinkUrl(), icon_Size));
        }
        // Example: 5 links give a row of 4 and a row holding one quarter-width cell.
        ItemViewUtil.addInRows(this, cells, 4);
    }
}
