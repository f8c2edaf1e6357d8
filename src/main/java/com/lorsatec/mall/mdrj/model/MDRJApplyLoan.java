package com.lorsatec.mall.mdrj.model;

/**
 * submitApplyLoan answer: code 200 when the application was taken, else desc says why.
 */
public class MDRJApplyLoan {
    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
