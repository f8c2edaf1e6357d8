/*
 * A single ad picture at ratio 2, so its height is half its width: 1080 pixels wide gives 540
 * high.
 */
package com.lorsatec.android.library.buyer.widget.AdWidget;

import android.content.Context;

import com.lorsatec.android.library.buyer.bean.AdBean.AdOneConfig;

/**
 * 单图广告：一张整宽图片，宽高比2:1
 */
public class AdOneWidget extends AdImageView {

    public AdOneWidget(Context context, AdOneConfig adOneConfig) {
        super(context, adOneConfig.getText_Name(), adOneConfig.getImageUrl(), adOneConfig.getLinkUrl(), 2f);
    }
}
