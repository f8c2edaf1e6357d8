/*
 * Plain holder for an account's id, name, icon, token and union id, filled through setters and
 * read through getters; it does no checks, so any field may be null.
 */
package com.lorsatec.partnermall.model;

/**
 * The account being logged in.
 */
public class AccountModel {

    /**
     * Every field is a String, including the id, unlike the int userid of AuthMallModel.AuthMall.
     */
    private String accountId;
    private String accountName;
    private String accountIcon;
    private String accountToken;
    private String accountUnionId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountIcon() {
        return accountIcon;
    }

    public void setAccountIcon(String accountIcon) {
        this.accountIcon = accountIcon;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    public String getAccountUnionId() {
        return accountUnionId;
    }

    public void setAccountUnionId(String accountUnionId) {
        this.accountUnionId = accountUnionId;
    }

}
