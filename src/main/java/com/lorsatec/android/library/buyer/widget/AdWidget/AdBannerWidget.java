/*
 * Stacks each ad picture vertically at full width and ratio 3, so a 1080-pixel-wide screen gives
 * each picture 360 pixels of height. A null link list leaves an empty vertical layout.
 */
package com.lorsatec.android.library.buyer.widget.AdWidget;

import android.content.Context;
import android.widget.LinearLayout;

import com.lorsatec.android.library.buyer.bean.AdBean.AdBannerConfig;
import com.lorsatec.android.library.buyer.bean.AdBean.AdItem;

/**
 * 横幅广告：整宽的横幅图片（宽高比3:1）自上而下排列
 */
public class AdBannerWidget extends LinearLayout {

    public AdBannerWidget(Context context, AdBannerConfig adBannerConfig) {
        super(context);
        setOrientation(VERTICAL);
        if (null == adBannerConfig.getLinks()) {
            return;
        }
        for (AdItem item : adBannerConfig.getLinks()) {
            addView(new AdImageView(context, item, 3f), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
