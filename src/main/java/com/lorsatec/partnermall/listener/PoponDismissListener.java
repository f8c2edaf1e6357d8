/*
 * Set as a PopupWindow's dismiss listener, it pairs with a WindowUtils.backgroundAlpha call below
 * 1 made when the popup is set up, so any way the popup closes returns the activity to full alpha.
 */
package com.lorsatec.partnermall.listener;

import android.app.Activity;
import android.widget.PopupWindow;

import com.lorsatec.partnermall.utils.WindowUtils;

/**
 * Restores the activity's window alpha when a popup closes.
 */
public class PoponDismissListener implements PopupWindow.OnDismissListener {

    /**
     * The activity is held for as long as the popup keeps this listener.
     */
    private Activity activity;

    public PoponDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowUtils.backgroundAlpha(activity, 1f);
    }
}
