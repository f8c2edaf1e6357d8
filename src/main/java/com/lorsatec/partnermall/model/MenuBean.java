/*
 * Plain holder for one menu entry. FragMainActivity reads only the name, which is shown in the
 * side list, and the url, which goes to openLink. Icon, group and tag can be set but have no
 * getter here.
 */
package com.lorsatec.partnermall.model;

/**
 * One menu entry of the main screen.
 */
public class MenuBean {

    private String menuName;
    private String menuIcon;
    private String menuUrl;
    private String menuGroup;
    private String menuTag;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public void setMenuGroup(String menuGroup) {
        this.menuGroup = menuGroup;
    }

    public void setMenuTag(String menuTag) {
        this.menuTag = menuTag;
    }

}
