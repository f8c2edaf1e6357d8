/*
 * Puts at most the first three pictures in one square-cell row; a weight sum of 3 with weight 1
 * each gives every picture a third of the width even when fewer exist, leaving the rest blank.
 */
package com.lorsatec.android.library.buyer.widget.AdWidget;

import android.content.Context;
import android.widget.LinearLayout;

import com.lorsatec.android.library.buyer.bean.AdBean.AdThreeConfig;

/**
 * 三图广告：前三张图片在一行，各占三分之一宽
 */
public class AdThreeWidget extends LinearLayout {

    public AdThreeWidget(Context context, AdThreeConfig adThreeConfig) {
        super(context);
        setWeightSum(3);
        if (null == adThreeConfig.getLinks()) {
            return;
        }
        for (int i = 0; i < adThreeConfig.getLinks().size() && i < 3; i++) {
            addView(new AdImageView(context, adThreeConfig.getLinks().get(i), 1f), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
