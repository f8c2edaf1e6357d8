/*
 * Builds a horizontal tab bar from a TabConfig, with one tab per configured link. The constructor
 * stores the config, then initConfig applies fixed styling and turns each link into a TabEntity.
 * It also registers the widget as its own selection listener. Tapping a tab passes that tab's
 * title and link to CommonUtil.link. getCurrentTabEntity reads back from the config list rather
 * than from tabData, so both lists must keep the same order and the same indices.
 */
package com.lorsatec.android.library.buyer.widget.AssistWidget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorsatec.android.library.buyer.bean.AsistBean.TabConfig;
import com.lorsatec.android.library.buyer.bean.AsistBean.TabMenu;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.android.library.buyer.utils.DensityUtils;

import java.util.ArrayList;

/**
 * Tab底栏（类似于面包屑）
 */

public class TabWidget extends CommonTabLayout implements OnTabSelectListener {
    //region 变量定义

    private String underline_Color = "#ffffff";//底部分割自线颜色
    /**
     * The underline, text and indicator sizes go straight to the tab library's setters, while the
     * padding fields below are converted from dp to px by hand, because View.setPadding takes
     * pixels.
     */
    private float underline_Height = 1;//分割线高度
    private int underline_Gravity = Gravity.BOTTOM;//分割线位置
    private String textUnselected_Color = "#323232";//未选中文字的颜色
    private String textSelected_Color = "#FE000D";//选中文字的颜色
    private int indicator_Gravity = Gravity.BOTTOM;//滚动条位置
    private String indicator_Color = "#FE000D";//滚动条颜色
    private int indicator_Height = 2;//滚动条高度
    private int indicator_Width = 35;//滚动条宽度
    private String background_Color = "#ffffff";//背景色
    /**
     * Icons stay hidden, which is why each TabEntity is built with 0 for both icon ids.
     */
    private boolean iconVisiable = false;//是否显示ICON图标
    private int textSize = 16;//文字大小
    private int padding_top = 8;//上边距
    private int padding_bottom = 8;//下边距
    private int padding_left = 4;//左边距
    private int padding_right = 4;//右边距
    /**
     * The four indicator offsets are passed to setIndicatorMargin in the order left, top, right,
     * bottom.
     */
    private int indicator_bottom = 8;//滚动条在Y方向的偏移量
    private int indicator_top = 8;//滚动条在Y方向的偏移量
    private int indicator_left = 0;//滚动条在X方向的偏移量
    private int indicator_right = 0;//滚动条在X方向的偏移量

    /**
     * Filled by initConfig in the same order as tabConfig.getLinks(), so a tab position indexes
     * both lists.
     */
    ArrayList<CustomTabEntity> tabData;
    //endregion

    //region 构造函数/加载数据

    private TabConfig tabConfig;

    /**
     * 构造函数
     *
     * @param context   上下文
     * @param tabConfig tab数据
     */
    public TabWidget(Context context, TabConfig tabConfig) {
        super(context);
        // The config must be assigned before initConfig runs, because initConfig reads it to build
        // the tabs.
        this.tabConfig = tabConfig;
        initConfig();
    }

    public TabConfig getTabConfig() {
        return tabConfig;
    }

    /**
     * 初始化tab栏配置
     */
    protected void initConfig() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // With animation off, the indicator jumps straight to the selected tab.
        setIndicatorAnimEnable(false);//关闭动画
        setTextsize(textSize);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so any color
        // field that gets edited must stay a valid color literal.
        setTextSelectColor(Color.parseColor(textSelected_Color));
        setTextUnselectColor(Color.parseColor(textUnselected_Color));
        setUnderlineColor(Color.parseColor(underline_Color));
        setUnderlineHeight(underline_Height);
        setUnderlineGravity(underline_Gravity);
        setIconVisible(iconVisiable);
        setIndicatorGravity(indicator_Gravity);
        setIndicatorHeight(indicator_Height);
        setIndicatorWidth(indicator_Width);
        setIndicatorColor(Color.parseColor(indicator_Color));
        setIndicatorMargin(indicator_left, indicator_top, indicator_right, indicator_bottom);
        setBackgroundColor(Color.parseColor(background_Color));
        // Example: padding_top of 8 becomes 8 dp worth of pixels for the current screen density
        // before it reaches setPadding.
        int padding_toppx = DensityUtils.dip2px(getContext(), padding_top);
        int padding_bottompx = DensityUtils.dip2px(getContext(), padding_bottom);
        int padding_leftpx = DensityUtils.dip2px(getContext(), padding_left);
        int padding_rightpx = DensityUtils.dip2px(getContext(), padding_right);
        setPadding(padding_leftpx, padding_toppx, padding_rightpx, padding_bottompx);
        tabData = new ArrayList<CustomTabEntity>();
        // A null config or a null link list leaves tabData empty, so no tabs are created.
        if (null != tabConfig && null != tabConfig.getLinks()) {
            for (int i = 0; i < tabConfig.getLinks().size(); i++) {
                String title = tabConfig.getLinks().get(i).getText_Name();
                String link = tabConfig.getLinks().get(i).getLinkUrl();
                TabEntity entity = new TabEntity(title, 0, 0, link);
                tabData.add(entity);
            }
        }
        this.setTabData(tabData);
        // From here on, every tab tap is routed to onTabSelect.
        setOnTabSelectListener(this);
    }

    //endregion

    //region 切换标签响应事件

    @Override
    public void onTabSelect(int position) {
        // The size check ignores positions past the end; for example, with 3 tabs, position 3 does
        // nothing.
        if (null != tabData && tabData.size() > position) {
            // The cast holds because initConfig only ever adds TabEntity instances to tabData.
            TabEntity entity = (TabEntity) tabData.get(position);
            if (null != entity) {
                String link = entity.getLink();
                String name = entity.getTabTitle();
                CommonUtil.link(name, link);
            }
        }
    }

    /**
     * Tapping the tab that is already selected does nothing; the link is not opened again.
     */
    @Override
    public void onTabReselect(int position) {
    }

    /**
     * 获取当前Tab实体
     */
    public TabMenu getCurrentTabEntity() {
        // Returns the TabMenu at the current tab's index, or null when there is no config, no link
        // list, or the index is past the end.
        if (null != tabConfig && null != tabConfig.getLinks()
                && tabConfig.getLinks().size() > getCurrentTab()) {
            return tabConfig.getLinks().get(getCurrentTab());
        }
        return null;
    }

    //endregion

    //region 设置当前Tab

    @Override
    public void setCurrentTab(int currentTab) {
        // Negative indices are ignored, so a call such as setCurrentTab(-1) leaves the current
        // selection unchanged.
        if (currentTab >= 0) {
            super.setCurrentTab(currentTab);
        }
    }

    //endregion

    //region Tab菜单实体

    public class TabEntity implements CustomTabEntity {
        /**
         * The title is what the tab bar shows as the tab label.
         */
        public String title;
        public int selectedIcon;
        public int unSelectedIcon;
        private String link;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon, String link) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
            this.link = link;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    //endregion
}
