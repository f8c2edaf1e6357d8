package com.lorsatec.partnermall.service;

import com.lorsatec.partnermall.BaseApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of ApiService. Its base address is BaseApplication.readHttpPrefix(), the
 * same setting as the merchant prefix; the client is made again when that changes.
 */
public class ZRetrofitUtil {

    private static Retrofit retrofit;
    private static String baseUrl;

    public static synchronized Retrofit getInstance() {
        String base = BaseApplication.single.readHttpPrefix() + "/";
        if (retrofit == null || !base.equals(baseUrl)) {
            baseUrl = base;
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
