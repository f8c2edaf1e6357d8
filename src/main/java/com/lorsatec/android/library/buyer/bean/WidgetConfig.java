/*
 * One page entry: an integer type code and a raw property map that CommonUtil.convertMap can turn
 * into a typed config bean.
 */
package com.lorsatec.android.library.buyer.bean;

import java.util.Map;

/**
 * 页面配置的一项：控件类型与其原始属性
 */
public class WidgetConfig {

    private int type;
    private Map<String, Object> properties;

    public int getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
