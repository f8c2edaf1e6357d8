/*
 * Static helpers that build the small views other widgets combine: Fresco pictures sized in dp,
 * coloured text, icon-over-name cells, click handlers that open a link, and rows of equal-width
 * cells. text and iconCell both resolve colours through color. iconCell is built from picture,
 * text and link, so a cell opens its link when tapped anywhere on it. No helper keeps state.
 */
package com.lorsatec.android.library.buyer.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;

import java.util.List;

/**
 * 商品、店铺、分类等控件共用的小视图：图片、文字、图标格子、按行排列和点击链接
 */
public class ItemViewUtil {

    /**
     * 图片（Fresco），宽高为dp，宽为MATCH_PARENT时传LinearLayout.LayoutParams.MATCH_PARENT
     */
    public static SimpleDraweeView picture(Context context, String url, int widthDp, int heightDp) {
        SimpleDraweeView image = new SimpleDraweeView(context);
        // Negative widths are taken as LayoutParams constants and passed through unchanged:
        // MATCH_PARENT (-1) stays -1, while 50 becomes 50dp in pixels. The height is always
        // converted, so it must be given in dp.
        int width = widthDp < 0 ? widthDp : DensityUtils.dip2px(context, widthDp);
        image.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtils.dip2px(context, heightDp)));
        // An empty address leaves the picture blank.
        if (!TextUtils.isEmpty(url)) {
            image.setImageURI(Uri.parse(url));
        }
        return image;
    }

    /**
     * 文字，颜色为空时用默认色
     */
    public static TextView text(Context context, CharSequence content, String color, int defColor, float sizeSp) {
        TextView tv = new TextView(context);
        tv.setText(content);
        tv.setTextColor(color(color, defColor));
        tv.setTextSize(sizeSp);
        return tv;
    }

    /**
     * 配置颜色，空时用默认色
     */
    public static int color(String color, int defColor) {
        // Only a null or empty string falls back to the default; any other string goes to
        // CommonUtil.parseColor as it is.
        return TextUtils.isEmpty(color) ? defColor : CommonUtil.parseColor(color);
    }

    /**
     * 图标在上、名称在下的格子（分类、店铺），点击打开链接
     */
    public static LinearLayout iconCell(Context context, String imageUrl, String name, String color,
                                        String linkUrl, int iconDp) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DensityUtils.dip2px(context, 6);
        cell.setPadding(padding, padding, padding, padding);
        cell.addView(picture(context, imageUrl, iconDp, iconDp));
        TextView tv = text(context, name, color, Color.DKGRAY, 13);
        // Single line with an end ellipsis cuts a long name short instead of wrapping it onto more
        // lines.
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        cell.addView(tv);
        // The listener is set on the whole cell, not just on its picture or text.
        link(cell, name, linkUrl);
        return cell;
    }

    /**
     * 点击打开链接
     */
    public static void link(View view, final String name, final String linkUrl) {
        // name and linkUrl must be final because the anonymous listener captures them; they are
        // used only when the click happens.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.link(name, linkUrl);
            }
        });
    }

    /**
     * 把格子按每行perRow个等宽排入parent，最后一行不足时留空
     */
    public static void addInRows(LinearLayout parent, List<View> cells, int perRow) {
        LinearLayout row = null;
        for (int i = 0; i < cells.size(); i++) {
            // A new row starts whenever i is a multiple of perRow. With perRow 4 and 6 cells, rows
            // start at i 0 and 4. Because weightSum stays perRow, the short last row leaves blanks
            // instead of stretching its cells. An empty list adds nothing, and a perRow of 0 makes
            // the modulo throw ArithmeticException.
            if (i % perRow == 0) {
                row = new LinearLayout(parent.getContext());
                row.setWeightSum(perRow);
                parent.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            row.addView(cells.get(i), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
