package com.lorsatec.android.library.buyer.bean.SortBean;

import com.lorsatec.android.library.buyer.bean.AsistBean.GuideMenu;

/**
 * 分类菜单：名称、图标和链接
 */
public class SortMenu extends GuideMenu {
}
