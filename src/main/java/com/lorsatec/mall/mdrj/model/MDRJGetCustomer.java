/*
 * Holds the parsed customer answer, of which only the nested Result is exposed; code and desc are
 * kept but have no getters here.
 */
package com.lorsatec.mall.mdrj.model;

import java.util.ArrayList;
import java.util.List;

/**
 * getCustomerInfo answer: {"code":200,"desc":"…","result":{"name","mobile","storeId","imgData":[url…]}}.
 */
public class MDRJGetCustomer {
    private int code;
    private String desc;
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String name;
        private String mobile;
        /**
         * A primitive, so a missing storeId key leaves it 0.
         */
        private int storeId;
        private List<String> imgData;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getStoreId() {
            return storeId;
        }

        /**
         * A customer without pictures may come without imgData; it reads as an empty list.
         */
        public List<String> getImgData() {
            // A new empty list is made on each call when imgData is missing, so items added to it
            // are not kept in the model.
            return imgData == null ? new ArrayList<String>() : imgData;
        }
    }
}
