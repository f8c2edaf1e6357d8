/*
 * Mutable holder for one payment request, filled through setters before it is handed on.
 * FragMainActivity's payorder link sets only customId, from the merchant id, and tradeNo, from the
 * order id.
 */
package com.lorsatec.partnermall.model;

/**
 * An order to pay: amount in cents.
 */
public class PayModel {

    private String customId;
    private String tradeNo;
    private String paymentType;
    /**
     * Whole cents, so 19.99 is held as 1999. If setAmount is never called, the value stays 0.
     */
    private int amount;
    private String detail;

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

}
