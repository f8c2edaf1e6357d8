/*
 * Holds the tab bar's entries, each a name and a link.
 */
package com.lorsatec.android.library.buyer.bean.AsistBean;

import java.util.List;

/**
 * Tab底栏：一个链接一个标签
 */
public class TabConfig {
    private List<TabMenu> links;//标签

    public List<TabMenu> getLinks() {
        return links;
    }
}
