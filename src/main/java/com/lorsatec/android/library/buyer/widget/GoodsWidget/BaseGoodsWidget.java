/*
 * Builds product cells and arranges them inside this vertical layout. goodsView creates one
 * clickable cell holding a picture, a name of at most two lines, and a price; the original price
 * is added when one is present. addGoodsRows builds one vertical cell per product and hands them
 * to ItemViewUtil.addInRows, which places perRow cells in each row.
 */
package com.lorsatec.android.library.buyer.widget.GoodsWidget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.GoodsBean.GoodsItem;
import com.lorsatec.android.library.buyer.utils.DensityUtils;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;
import com.lorsatec.android.library.buyer.widget.SpanningUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本商品类
 */
public class BaseGoodsWidget extends LinearLayout {

    /**
     * Used for the current price in every format, while priceOld_Color colors only the original
     * price.
     */
    private String price_Color = "#FE000D";//现价颜色
    private String priceOld_Color = "#999999";//原价颜色

    public BaseGoodsWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * 一个商品：图片在上（horizontal时在左），名称和价格在下（在右），有原价时原价带中划线；点击打开商品链接
     *
     * @param imageDp 图片高度（horizontal时为边长），单位dp
     */
    protected LinearLayout goodsView(GoodsItem goods, String nameColor, int imageDp, boolean horizontal) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(horizontal ? HORIZONTAL : VERTICAL);
        // The same 4 dp pixel value pads both the cell and its text block.
        int padding = DensityUtils.dip2px(getContext(), 4);
        item.setPadding(padding, padding, padding, padding);
        // When horizontal, the picture is a square imageDp on each side; otherwise it fills the
        // width and is imageDp tall.
        item.addView(ItemViewUtil.picture(getContext(), goods.getImageUrl(),
                horizontal ? imageDp : LayoutParams.MATCH_PARENT, imageDp));

        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, padding, padding, padding);
        TextView name = ItemViewUtil.text(getContext(), goods.getText_Name(), nameColor, Color.DKGRAY, 14);
        name.setMaxLines(2);
        name.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(name);
        TextView price = new TextView(getContext());
        // A null price becomes an empty string, so only the "￥" sign is shown.
        String now = goods.getPrice() == null ? "" : goods.getPrice();
        int nowColor = Color.parseColor(price_Color);
        // With no original price (null or empty), only the current price is shown, in price_Color.
        if (TextUtils.isEmpty(goods.getPrice_old())) {
            price.setText("￥" + now);
            price.setTextColor(nowColor);
        } else if (horizontal) {
            // The card has room for two lines, the cells for one.
            SpanningUtil.set_Price_Format1(price, goods.getPrice_old(), now, nowColor, Color.parseColor(priceOld_Color));
        } else {
            SpanningUtil.set_Price_Format2(price, goods.getPrice_old(), now, nowColor, Color.parseColor(priceOld_Color));
        }
        texts.addView(price);
        // In horizontal mode, width 0 with weight 1 makes the text take the space left beside the
        // picture; in vertical mode it spans the full width.
        item.addView(texts, new LayoutParams(horizontal ? 0 : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));

        // The whole cell, not only the picture, opens the product link.
        ItemViewUtil.link(item, goods.getText_Name(), goods.getLinkUrl());
        return item;
    }

    /**
     * 商品按每行perRow个排入本控件
     */
    protected void addGoodsRows(List<GoodsItem> goods, String nameColor, int perRow, int imageDp) {
        // A null list adds nothing, and an empty list hands no cells on.
        if (null == goods) {
            return;
        }
        List<View> cells = new ArrayList<View>();
        for (GoodsItem item : goods) {
            cells.add(goodsView(item, nameColor, imageDp, false));
        }
        ItemViewUtil.addInRows(this, cells, perRow);
    }

}
