/*
 * Account data for a switch, carried to FragMainActivity in SwitchUserEvent.data. The main screen
 * stores username, userid, head image, union id, level name and related type. wxNickName has only
 * a setter.
 */
package com.lorsatec.partnermall.model;

/**
 * The account switched to (ApiBiz.getUserInfo).
 */
public class SwitchUser {

    /**
     * Held as an int but stored as its decimal string through String.valueOf, so 42 is written as
     * "42".
     */
    private int userid;
    private String username;
    private String wxNickName;
    private String wxHeadImg;
    private String wxUnionId;
    private String levelName;
    /**
     * Starts at 0, so an answer without this key yields 0 and not a missing value.
     */
    private int relatedType;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getWxHeadImg() {
        return wxHeadImg;
    }

    public void setWxHeadImg(String wxHeadImg) {
        this.wxHeadImg = wxHeadImg;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getRelatedType() {
        return relatedType;
    }

    public void setRelatedType(int relatedType) {
        this.relatedType = relatedType;
    }

}
