/*
 * Fills up to two rows of two pictures; each row's weight sum of 2 gives every picture half the
 * width at ratio 1.5. Entries after the fourth are ignored, and a null list draws nothing.
 */
package com.lorsatec.android.library.buyer.widget.AdWidget;

import android.content.Context;
import android.widget.LinearLayout;

import com.lorsatec.android.library.buyer.bean.AdBean.AdFourConfig;

/**
 * 四图广告：前四张图片两行两列
 */
public class AdFourWidget extends LinearLayout {

    public AdFourWidget(Context context, AdFourConfig adFourConfig) {
        super(context);
        setOrientation(VERTICAL);
        if (null == adFourConfig.getLinks()) {
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < adFourConfig.getLinks().size() && i < 4; i++) {
            // Even indices open a new row, so 0 and 1 share the first row and 2 and 3 the second;
            // i starts at 0, so row is set before first use.
            if (i % 2 == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(2);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(new AdImageView(context, adFourConfig.getLinks().get(i), 1.5f), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
