package com.lorsatec.android.library.buyer.bean.TextBean;

import com.lorsatec.android.library.buyer.bean.AsistBean.Guides2Config;

/**
 * 文本导航：一行一个链接（链接、文字颜色和背景色同文字导航）
 */
public class NavigationConfig extends Guides2Config {
}
