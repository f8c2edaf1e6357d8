/*
 * Splits the width into halves: the first picture fills the left at ratio 1, and up to two more
 * stack on the right at ratio 2, so two of them together match the left picture's height. With one
 * picture the right half stays empty, and a null or empty list draws nothing.
 */
package com.lorsatec.android.library.buyer.widget.AdWidget;

import android.content.Context;
import android.widget.LinearLayout;

import com.lorsatec.android.library.buyer.bean.AdBean.AdItem;
import com.lorsatec.android.library.buyer.bean.AdBean.AdWindowConfig;

import java.util.List;

/**
 * 橱窗广告：左半边一张正方形大图，右半边上下两张小图，两边一样高
 */
public class AdWindowWidget extends LinearLayout {

    public AdWindowWidget(Context context, AdWindowConfig adWindowConfig) {
        super(context);
        List<AdItem> links = adWindowConfig.getLinks();
        if (null == links || links.isEmpty()) {
            return;
        }
        setWeightSum(2);
        addView(new AdImageView(context, links.get(0), 1f), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(VERTICAL);
        for (int i = 1; i < links.size() && i < 3; i++) {
            right.addView(new AdImageView(context, links.get(i), 2f), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
