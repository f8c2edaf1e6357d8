/*
 * Serializable data holder for one loan application, covering car details, insurance options,
 * customer and store identifiers, amounts and status. Every field is a String or int with a
 * matching getter and setter, and no setter validates, converts or cross-checks values, so callers
 * own all format and range rules. Fields never set keep Java defaults: null for strings, 0 for
 * ints.
 */
package com.lorsatec.mall.mdrj.model;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the runtime derives one from the
 * class shape; adding, removing or retyping fields changes it and stops older serialized copies
 * from being read back.
 */
public class MDRJLoan  implements Serializable {

    /**
     * Record identifier; stays 0 until setId is called, since no constructor assigns it.
     */
    private int id;
    /**
     * Not limited to the two codes: setType stores whatever int it receives.
     */
    private int Type;   //贷款类型 0 车贷 1保险贷

    private String OrderNo;

    private String storeName;//门店合作名称 属于 HTStore 里面的 StoreName

    /**
     * Token string carried with the record; it is serialized along with every other field, so any
     * serialized copy contains it.
     */
    private String Usertoken;


    /**
     * Kept as an unparsed string; nothing in this class decodes the JSON.
     */
    private  String  carInfo;   //车辆信息（根据车商接口jsonArray）

    private  String   carType;   //车辆类型(1新车，2旧车)

    /**
     * Held as text, not a number; parsing and rounding are left to callers.
     */
    private  String   invoicePrice;  //发票价

    private  String   InsuranceType;  //保险种类（根据接口 list）

    private  String   FristBeneficiary;   //第一受益人

    private  String   agreement; //协议（在准入准出接口中提交过来）

    /**
     * The int is not restricted to 1, 3 or 5; setWIE stores any value.
     */
    private  int  WIE;   //保险年限（1.3.5）
    private String City;
    private int CustomerId;
    /**
     * Display text kept apart from the numeric Status; neither setter updates the other, so
     * callers must set both together to keep them consistent.
     */
    private String StatusName;
    private String ApplyAge;
    /**
     * LoanMoney, ApplyAge, RepaymentPeriod and CreateTime are all raw strings, so sorting or
     * arithmetic on them needs explicit parsing by the caller.
     */
    private String LoanMoney;
    private String RepaymentPeriod;
    private String CreateTime;
    private int Status;




    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 贷款类型 0 车贷 1保险贷
     */
    public int getType() {
        return Type;
    }

    /**
     * 0 车贷 1保险贷
     */
    public void setType(int type) {
        Type = type;
    }

    public String getUsertoken() {
        return Usertoken;
    }

    public void setUsertoken(String usertoken) {
        Usertoken = usertoken;
    }

    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(String invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public String getInsuranceType() {
        return InsuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        InsuranceType = insuranceType;
    }

    public String getFristBeneficiary() {
        return FristBeneficiary;
    }

    public void setFristBeneficiary(String fristBeneficiary) {
        FristBeneficiary = fristBeneficiary;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public int getWIE() {
        return WIE;
    }

    public void setWIE(int WIE) {
        this.WIE = WIE;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getApplyAge() {
        return ApplyAge;
    }

    public void setApplyAge(String applyAge) {
        ApplyAge = applyAge;
    }

    public String getLoanMoney() {
        return LoanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        LoanMoney = loanMoney;
    }

    public String getRepaymentPeriod() {
        return RepaymentPeriod;
    }

    public void setRepaymentPeriod(String repaymentPeriod) {
        RepaymentPeriod = repaymentPeriod;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * 订单号
     */
    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }



    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


}
