/*
 * Stand-in for com.flyco.tablayout.listener.CustomTabEntity of H07000223's FlycoTabLayout, which no
 * registry this build uses serves. It keeps the members TabWidget.TabEntity implements: a tab's
 * title and its selected and unselected icon resource ids.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
