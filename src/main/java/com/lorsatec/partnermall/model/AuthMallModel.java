/*
 * Gson model of the login and getAppUserInfo answers. code and msg carry the outcome, and data
 * holds the user's profile and home menus in the nested AuthMall, each menu being a MenuModel. The
 * field names match the JSON keys, mixed styles included, so renaming a field stops that key from
 * being read.
 */
package com.lorsatec.partnermall.model;

import java.util.List;

/**
 * Answer of the login and getAppUserInfo calls:
 * {"code":200,"msg":"...","data":{"userid":1,"nickName":..,"headImgUrl":..,"unionId":..,
 * "levelName":..,"levelID":1,"relatedType":0,"home_menus":[{"menu_group":1,"menu_icon":..,
 * "menu_name":..,"menu_url":..}]}}.
 */
public class AuthMallModel {

    private int code;
    private String msg;
    /**
     * Null when the answer carries no data object.
     */
    private AuthMall data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AuthMall getData() {
        return data;
    }

    public static class AuthMall {
        /**
         * The numeric keys are primitives, so a missing key reads as 0.
         */
        private int userid;
        private String nickName;
        private String headImgUrl;
        private String unionId;
        private String levelName;
        private int levelID;
        private int relatedType;
        /**
         * Null when the answer has no home_menus array; the getter returns the parsed list itself.
         */
        private List<MenuModel> home_menus;

        public int getUserid() {
            return userid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getLevelID() {
            return levelID;
        }

        public int getRelatedType() {
            return relatedType;
        }

        public List<MenuModel> getHome_menus() {
            return home_menus;
        }
    }

    public static class MenuModel {
        /**
         * The group number as sent in the answer; this class gives it no meaning of its own.
         */
        private int menu_group;
        private String menu_icon;
        private String menu_name;
        private String menu_url;

        public int getMenu_group() {
            return menu_group;
        }

        public String getMenu_icon() {
            return menu_icon;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public String getMenu_url() {
            return menu_url;
        }
    }
}
