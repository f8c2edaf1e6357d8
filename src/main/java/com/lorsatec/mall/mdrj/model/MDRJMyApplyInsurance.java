package com.lorsatec.mall.mdrj.model;

import java.util.List;

/**
 * getMyApply answer for type 1: one page of applications and the page index answered.
 */
public class MDRJMyApplyInsurance {
    private int code;
    private String desc;
    private List<MDRJInsurance> result;
    private int index;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<MDRJInsurance> getResult() {
        return result;
    }

    public int getIndex() {
        return index;
    }
}
