/*
 * Builds a white panel with a title line and, below it, the configured category links laid out
 * four per row as icon cells through ItemViewUtil.addInRows. The title uses the configured colour
 * or black. The cells get a null colour, so their names use iconCell's dark gray default.
 */
package com.lorsatec.android.library.buyer.widget.GroupWidget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.GroupBean.ClassGroupConfig;
import com.lorsatec.android.library.buyer.bean.SortBean.SortMenu;
import com.lorsatec.android.library.buyer.utils.DensityUtils;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类组：标题在上，一行四个分类，点击打开分类链接
 */
public class ClassGroupWidget extends LinearLayout {

    private int icon_Size = 40;//图标边长dp

    public ClassGroupWidget(Context context, ClassGroupConfig classGroupConfig) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        TextView title = ItemViewUtil.text(context, classGroupConfig.getText_content(), classGroupConfig.getText_color(), Color.BLACK, 16);
        int padding = DensityUtils.dip2px(context, 8);
        title.setPadding(padding, padding, padding, padding);
        addView(title);
        // The title is added before this check, so a config with no links still shows its title.
        if (null == classGroupConfig.getLinks()) {
            return;
        }
        List<View> cells = new ArrayList<View>();
        for (SortMenu menu : classGroupConfig.getLinks()) {
            cells.add(ItemViewUtil.iconCell(context, menu.getImageUrl(), menu.getText_Name(), null,
                    menu.getLinkUrl(), icon_Size));
        }
        // Example: 6 links give one row of 4 and one row of 2, and the second row leaves two
        // quarter-width gaps on its right.
        ItemViewUtil.addInRows(this, cells, 4);
    }
}
