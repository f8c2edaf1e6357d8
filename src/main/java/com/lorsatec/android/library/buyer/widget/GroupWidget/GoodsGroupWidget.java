/*
 * Shows a header bar with the group title on the left and a "more" link on the right, then the
 * configured goods two per row through addGoodsRows. Tapping "more" opens the group link and
 * passes the title as the link name. No colour is passed for the goods.
 */
package com.lorsatec.android.library.buyer.widget.GroupWidget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.GroupBean.GoodsGroupConfig;
import com.lorsatec.android.library.buyer.utils.DensityUtils;
import com.lorsatec.android.library.buyer.widget.GoodsWidget.BaseGoodsWidget;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

/**
 * 商品组：标题和“更多”链接在上，一行两个商品
 */
public class GoodsGroupWidget extends BaseGoodsWidget {

    private int image_Height = 150;//图片高度dp

    public GoodsGroupWidget(Context context, GoodsGroupConfig goodsGroupConfig) {
        super(context);
        setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dip2px(context, 8);
        bar.setPadding(padding, padding, padding, padding);
        TextView title = ItemViewUtil.text(context, goodsGroupConfig.getText_content(), goodsGroupConfig.getText_color(), Color.BLACK, 16);
        // Width 0 with weight 1 makes the title take all the space the "more" label leaves, which
        // pushes the label to the right edge.
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView more = ItemViewUtil.text(context, "更多 ›", null, Color.GRAY, 13);
        // The click listener is on the "more" label only; the title itself is not tappable.
        ItemViewUtil.link(more, goodsGroupConfig.getText_content(), goodsGroupConfig.getLinkUrl());
        bar.addView(more);
        addView(bar);
        addGoodsRows(goodsGroupConfig.getGoods(), null, 2, image_Height);
    }
}
