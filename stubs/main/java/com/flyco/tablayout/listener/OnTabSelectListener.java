/*
 * Stand-in for com.flyco.tablayout.listener.OnTabSelectListener of H07000223's FlycoTabLayout, which
 * no registry this build uses serves. It keeps the members TabWidget implements.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** A tab other than the current one was tapped; it is now current. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
