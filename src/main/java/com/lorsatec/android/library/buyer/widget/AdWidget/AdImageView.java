/*
 * Shows one ad picture, applying the width-to-height ratio only when it is positive, loading the
 * picture only for a non-empty address and wiring a click through ItemViewUtil.link only for a
 * non-empty link. The AdItem constructor just unpacks name, address and link into the main
 * constructor, and the row, grid, banner and pager widgets all build their pictures with it.
 */
package com.lorsatec.android.library.buyer.widget.AdWidget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsatec.android.library.buyer.bean.AdBean.AdItem;
import com.lorsatec.android.library.buyer.widget.ItemViewUtil;

/**
 * 一张广告图：按宽高比显示图片，有链接时点击打开链接。各广告控件用它排列图片。
 */
public class AdImageView extends SimpleDraweeView {

    /**
     * @param aspectRatio 宽/高；为0时高度由布局决定
     */
    public AdImageView(Context context, String name, String imageUrl, String linkUrl, float aspectRatio) {
        super(context);
        if (aspectRatio > 0) {
            setAspectRatio(aspectRatio);
        }
        // An empty address leaves the picture blank.
        if (!TextUtils.isEmpty(imageUrl)) {
            setImageURI(Uri.parse(imageUrl));
        }
        if (!TextUtils.isEmpty(linkUrl)) {
            ItemViewUtil.link(this, name, linkUrl);
        }
    }

    public AdImageView(Context context, AdItem adItem, float aspectRatio) {
        this(context, adItem.getText_Name(), adItem.getImageUrl(), adItem.getLinkUrl(), aspectRatio);
    }
}
