/*
 * Shows fetched goods two per row; each row is a ListViewTwoItemWidget appended to this widget.
 * addItems fills the last row before opening a new one, and clearItems removes every row, so a
 * refresh from the base class rebuilds from empty. The constructor starts the first fetch with
 * default order; isPuBuMode reports false.
 */
package com.lorsatec.android.library.buyer.widget.GoodsListWidget;

import android.content.Context;

import com.lorsatec.android.library.buyer.bean.BizBean.GoodsListBean;
import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsItem;
import com.lorsatec.android.library.buyer.bean.GoodsListBean.ListViewTwoConfig;

/**
 * 商品列表：一行两列（ListViewTwoItemWidget），创建时按默认顺序获取商品
 */
public class ListViewTwoWidget extends BaseListViewWidget {

    private int image_Height = 150;//图片高度dp

    public ListViewTwoWidget(Context context, ListViewTwoConfig listViewTwoConfig) {
        super(context, listViewTwoConfig.getListUrl(), listViewTwoConfig.getText_color());
        asyncGetGoodsData(false, 0, null);
    }

    @Override
    public void addItems(GoodsListBean goodsData) {
        if (null == goodsData || null == goodsData.getGoods()) {
            return;
        }
        // A row counts as full once it reports two children, which keeps goods two per row.
        // Example: five goods give rows of 2, 2 and 1, and a later call fills that last row before
        // starting a new one.
        for (GoodsItem goods : goodsData.getGoods()) {
            // A row with one good left from an earlier call is filled first.
            ListViewTwoItemWidget row = getChildCount() == 0 ? null : (ListViewTwoItemWidget) getChildAt(getChildCount() - 1);
            if (null == row || row.getChildCount() == 2) {
                row = new ListViewTwoItemWidget(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Every good reaches some row, either the half-filled last one or a fresh one added
            // just above.
            row.addItem(goodsView(goods, nameColor, image_Height, false));
        }
    }

    @Override
    protected void clearItems() {
        removeAllViews();
    }

    @Override
    public boolean isPuBuMode() {
        return false;
    }
}
