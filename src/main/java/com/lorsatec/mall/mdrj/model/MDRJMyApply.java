package com.lorsatec.mall.mdrj.model;

import java.util.List;

/**
 * getMyApply answer for type 0: one page of applications and the page index answered.
 */
public class MDRJMyApply {
    private int code;
    private String desc;
    private List<MDRJLoan> result;
    private int index;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<MDRJLoan> getResult() {
        return result;
    }

    public int getIndex() {
        return index;
    }
}
