package com.lorsatec.partnermall.utils;

import com.google.gson.Gson;

/**
 * JSON to bean through Gson.
 */
public class JSONUtil<T> {

    /**
     * A new bean of bean's class filled from json; bean only names the class.
     */
    @SuppressWarnings("unchecked")
    public T toBean(String json, T bean) {
        return (T) new Gson().fromJson(json, bean.getClass());
    }
}
