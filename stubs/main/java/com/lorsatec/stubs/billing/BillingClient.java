package com.lorsatec.stubs.billing;

import android.app.Activity;

/**
 * Stand-in for the payment SDKs (WeChat Pay, Alipay) the shell hands an order to; no such SDK is
 * served. It takes the order like an SDK's pay call and always answers that it was not paid.
 */
public class BillingClient {

    public static final String KIND_WEIXIN = "weixin";
    public static final String KIND_ALIPAY = "alipay";

    /**
     * Pays amount cents of order tradeNo with kind (KIND_WEIXIN or KIND_ALIPAY) and tells
     * whether it was paid: never.
     */
    public static boolean pay(Activity activity, String kind, String tradeNo, int amount, String detail) {
        return false;
    }
}
