package com.lorsatec.android.library.buyer.utils;

/**
 * Gson解析的类型占位，T为要解析的配置类型
 */
public class GsonUtil<T> {
}
