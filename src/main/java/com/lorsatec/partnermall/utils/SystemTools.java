package com.lorsatec.partnermall.utils;

import com.lorsatec.partnermall.BaseApplication;

/**
 * System helpers.
 */
public class SystemTools {

    /**
     * The colour value of a colour resource.
     */
    @SuppressWarnings("deprecation")
    public static int obtainColor(int colorRes) {
        return BaseApplication.single.getResources().getColor(colorRes);
    }
}
