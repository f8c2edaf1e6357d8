package com.lorsatec.partnermall.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window helpers.
 */
public class WindowUtils {

    /**
     * Dims (alpha below 1) or restores (1) the activity's window behind a popup.
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
