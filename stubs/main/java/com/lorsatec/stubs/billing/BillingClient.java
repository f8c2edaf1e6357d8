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
     * The answer of a pay call.
     */
    public static class Result {
        public final boolean paid;
        public final String kind;
        public final String tradeNo;
        public final int amount;

        Result(boolean paid, String kind, String tradeNo, int amount) {
            this.paid = paid;
            this.kind = kind;
            this.tradeNo = tradeNo;
            this.amount = amount;
        }
    }

    /**
     * Pays amount cents of order tradeNo with kind (KIND_WEIXIN or KIND_ALIPAY): never paid.
     */
    public static Result pay(Activity activity, String kind, String tradeNo, int amount, String detail) {
        return new Result(false, kind, tradeNo, amount);
    }
}
