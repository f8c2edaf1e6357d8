/*
 * Lays every ad picture in one horizontal row: each has zero width and weight 1, so n pictures
 * split the width equally, and ratio 1 makes each one square. A null list leaves the row empty.
 */
package com.lorsatec.android.library.buyer.widget.AdWidget;

import android.content.Context;
import android.widget.LinearLayout;

import com.lorsatec.android.library.buyer.bean.AdBean.AdAverageConfig;
import com.lorsatec.android.library.buyer.bean.AdBean.AdItem;

/**
 * 平均分配广告：所有图片在一行平分宽度，每张为正方形
 */
public class AdAverageWidget extends LinearLayout {

    public AdAverageWidget(Context context, AdAverageConfig adAverageConfig) {
        super(context);
        if (null == adAverageConfig.getLinks()) {
            return;
        }
        for (AdItem item : adAverageConfig.getLinks()) {
            addView(new AdImageView(context, item, 1f), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
