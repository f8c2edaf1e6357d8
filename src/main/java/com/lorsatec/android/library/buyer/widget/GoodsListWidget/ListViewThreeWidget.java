/*
 * Lays out fetched goods as a two-column waterfall. The widget is a horizontal row holding two
 * equal-width vertical columns, and addItems puts each good into the column that holds fewer
 * views. The constructor starts the first fetch with default order and no keyword. For each
 * response the base class calls clearItems and then addItems, so both columns are emptied before
 * they are refilled.
 */
package com.lorsatec.android.library.buyer.widget.GoodsListWidget;

import android.content.Context;
import android.widget.LinearLayout;

import com.lorsatec.android.library.buyer.bean.BizBean.GoodsListBean;
import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsItem;
import com.lorsatec.android.library.buyer.bean.GoodsListBean.ListViewThreeConfig;

/**
 * 商品列表：瀑布流，两列各自排列不对齐，商品轮流放入两列，创建时按默认顺序获取商品
 */
public class ListViewThreeWidget extends BaseListViewWidget {

    private int image_Height = 150;//图片高度dp
    private LinearLayout left;
    private LinearLayout right;

    public ListViewThreeWidget(Context context, ListViewThreeConfig listViewThreeConfig) {
        super(context, listViewThreeConfig.getListUrl(), listViewThreeConfig.getText_color());
        setOrientation(HORIZONTAL);
        // A weight sum of 2, with width 0 and weight 1 for each column, splits the width exactly
        // in half.
        setWeightSum(2);
        left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        right = new LinearLayout(context);
        right.setOrientation(VERTICAL);
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // left and right are assigned before this call, and the response callback needs them for
        // clearItems and addItems.
        asyncGetGoodsData(false, 0, null);
    }

    @Override
    public void addItems(GoodsListBean goodsData) {
        // A null response or goods list leaves both columns as they are.
        if (null == goodsData || null == goodsData.getGoods()) {
            return;
        }
        // Trace on empty columns: the 1st good goes left (0 <= 0), the 2nd goes right (1 <= 0
        // fails) and the 3rd goes left (1 <= 1), so the left column never holds fewer goods than
        // the right.
        for (GoodsItem goods : goodsData.getGoods()) {
            // Heights are only known after layout, so the column with fewer goods is taken, left
            // first; a good whose name wraps makes its column run longer.
            boolean toLeft = left.getChildCount() <= right.getChildCount();
            (toLeft ? left : right).addView(goodsView(goods, nameColor, image_Height, false));
        }
    }

    @Override
    protected void clearItems() {
        left.removeAllViews();
        right.removeAllViews();
    }

    @Override
    public boolean isPuBuMode() {
        return true;
    }
}
