/*
 * Pages through ad pictures, one per page, in a ViewPager with full width and a fixed height; the
 * adapter creates a picture for each position on demand and removes it when the pager discards
 * that page.
 */
package com.lorsatec.android.library.buyer.widget.AdWidget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lorsatec.android.library.buyer.bean.AdBean.AdItem;
import com.lorsatec.android.library.buyer.bean.AdBean.AdPageBannerConfig;
import com.lorsatec.android.library.buyer.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播广告：整宽的图片一页一张，左右滑动翻页
 */
public class AdPageBannerWidget extends ViewPager {

    /**
     * Converted with dip2px in the constructor: 160dp at density 3 gives 480 pixels.
     */
    private int banner_Height = 160;//高度dp，ViewPager不能按内容定高

    public AdPageBannerWidget(Context context, AdPageBannerConfig adPageBannerConfig) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, banner_Height)));
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        final List<AdItem> links = null == adPageBannerConfig.getLinks() ? new ArrayList<AdItem>() : adPageBannerConfig.getLinks();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return links.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Ratio 0 skips setAspectRatio, so the fixed pager height decides the picture's
                // height.
                AdImageView page = new AdImageView(container.getContext(), links.get(position), 0);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
