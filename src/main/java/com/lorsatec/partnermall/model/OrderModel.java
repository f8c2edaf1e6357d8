/*
 * Gson target for an order answer. code and msg report the outcome, and data carries the amount
 * and a text. There are no setters: Gson fills the private fields by reflection and matches JSON
 * keys to field names exactly.
 */
package com.lorsatec.partnermall.model;

/**
 * Answer of getOrderInfo and of the order address:
 * {"code":200,"msg":"...","data":{"Final_Amount":19.99,"ToStr":"..."}}.
 */
public class OrderModel {

    private int code;
    private String msg;
    private OrderData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderData getData() {
        return data;
    }

    public static class OrderData {
        /**
         * These names keep the JSON's capitalisation, Final_Amount and ToStr, because a default
         * Gson instance applies no naming policy. Renaming them would leave the value at 0.0 or
         * null.
         */
        private double Final_Amount;
        private String ToStr;

        public double getFinal_Amount() {
            return Final_Amount;
        }

        public String getToStr() {
            return ToStr;
        }
    }
}
