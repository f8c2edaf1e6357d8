/*
 * Mutable holder for the merchant settings, filled one field at a time through setters. Only
 * merchantId and httpPrefix have getters, so the rest can be stored but not read back through this
 * class. Every setter assigns its argument as given, with no trimming or checking. A null or empty
 * value therefore passes straight through.
 */
package com.lorsatec.partnermall.model;

/**
 * Merchant settings of res/xml/merchant_info.xml.
 */
public class MerchantBean {

    /**
     * Application identity: version, name and build, each set independently.
     */
    private String appVersion;
    private String appName;
    private String appBuild;
    /**
     * merchantId is one of the two fields with a getter. The ids and keys from here to pushKey are
     * payment, location, analytics, sharing and push settings, each kept as an opaque string.
     */
    private String merchantId;
    private String weixinMerchantId;
    private String merchantWeixinId;
    private String weixinKey;
    private String alipayMerchantId;
    private String merchantAlipayId;
    private String locationKey;
    private String alipayKey;
    private String umengAppkey;
    private String umengChannel;
    private String umengMessageSecret;
    /**
     * httpPrefix is the other readable field. Any field whose setter never runs stays null,
     * because Java starts object fields at null. A settings source that lacks an entry therefore
     * leaves that field null rather than empty.
     */
    private String httpPrefix;
    private String shareSDKKey;
    private String tencentKey;
    private String tencentSecret;
    private String sinaKey;
    private String sinaSecret;
    private String sinaRedirectUri;
    private String weixinShareKey;
    private String weixinShareSecret;
    private String pushKey;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppBuild(String appBuild) {
        this.appBuild = appBuild;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setWeixinMerchantId(String weixinMerchantId) {
        this.weixinMerchantId = weixinMerchantId;
    }

    public void setMerchantWeixinId(String merchantWeixinId) {
        this.merchantWeixinId = merchantWeixinId;
    }

    public void setWeixinKey(String weixinKey) {
        this.weixinKey = weixinKey;
    }

    public void setAlipayMerchantId(String alipayMerchantId) {
        this.alipayMerchantId = alipayMerchantId;
    }

    public void setMerchantAlipayId(String merchantAlipayId) {
        this.merchantAlipayId = merchantAlipayId;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public void setAlipayKey(String alipayKey) {
        this.alipayKey = alipayKey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengChannel(String umengChannel) {
        this.umengChannel = umengChannel;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public String getHttpPrefix() {
        return httpPrefix;
    }

    public void setHttpPrefix(String httpPrefix) {
        this.httpPrefix = httpPrefix;
    }

    public void setShareSDKKey(String shareSDKKey) {
        this.shareSDKKey = shareSDKKey;
    }

    public void setTencentKey(String tencentKey) {
        this.tencentKey = tencentKey;
    }

    public void setTencentSecret(String tencentSecret) {
        this.tencentSecret = tencentSecret;
    }

    public void setSinaKey(String sinaKey) {
        this.sinaKey = sinaKey;
    }

    public void setSinaSecret(String sinaSecret) {
        this.sinaSecret = sinaSecret;
    }

    public void setSinaRedirectUri(String sinaRedirectUri) {
        this.sinaRedirectUri = sinaRedirectUri;
    }

    public void setWeixinShareKey(String weixinShareKey) {
        this.weixinShareKey = weixinShareKey;
    }

    public void setWeixinShareSecret(String weixinShareSecret) {
        this.weixinShareSecret = weixinShareSecret;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

}
