package com.lorsatec.mall.mdrj.model;

/**
 * submitCustomerInfo answer; result is the customer's (store) id.
 */
public class MDRJSubmitCustomer {
    private int code;
    private String desc;
    private int result;

    public int getCode() {
        return code;
    }

    public int getResult() {
        return result;
    }
}
