/*
 * Lazily builds one shared Retrofit instance with BASE_URL and a Gson converter. Every call after
 * the first returns that same instance.
 */
package com.lorsatec.mall.mdrj;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网站后台配置Retrofit类，是一个工厂类
 * PackageName : com.lorsatec.mall.mdrj
 */
public class MDRJRetrofitClient {
    /**
     * Read only when the instance is first built, so changing it afterwards does not change the
     * existing client.
     */
    public static String BASE_URL = "https://mall-backend.example";
    protected static Retrofit retrofitClient_mdrj;

    public static Retrofit get_MDRJ_Instance() {
        if (retrofitClient_mdrj == null) {
            retrofitClient_mdrj = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofitClient_mdrj;
    }
}
