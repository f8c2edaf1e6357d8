/*
 * Shared helpers for the widgets: link hands a click to FragMainActivity through an Intent,
 * parseColor falls back to transparent, convertMap builds a typed bean from a map with Gson, and
 * isPhone checks a number format.
 */
package com.lorsatec.android.library.buyer.utils;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.ui.nativeui.FragMainActivity;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * 控件公用方法
 */
public class CommonUtil {

    private static final Gson gson = new Gson();
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * 打开链接：交给主界面处理，主界面按链接的形式打开对应页面或动作
     */
    public static void link(String name, String url) {
        Intent intent = new Intent(BaseApplication.single, FragMainActivity.class);
        // NEW_TASK allows the start from a context that is not an Activity; SINGLE_TOP lets an
        // existing FragMainActivity on top receive the extras instead of a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("link_name", name);
        intent.putExtra("link_url", url);
        BaseApplication.single.startActivity(intent);
    }

    /**
     * 解析颜色字符串（#RRGGBB 或 #AARRGGBB），为空或格式错误时返回透明
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * 把配置的属性表填入与bean同类的新对象
     */
    @SuppressWarnings("unchecked")
    public static <T> T convertMap(T bean, Map<String, Object> properties) {
        if (properties == null) {
            return bean;
        }
        // Serializes the map to a JSON tree and parses it as bean's runtime class, so bean only
        // supplies the type and is never filled; map keys with no matching field are ignored.
        return (T) gson.fromJson(gson.toJsonTree(properties), bean.getClass());
    }

    /**
     * 是否手机号：1开头的11位数字
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
