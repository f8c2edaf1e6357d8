package com.lorsatec.partnermall.utils;

import android.widget.Toast;

import com.lorsatec.partnermall.BaseApplication;

/**
 * Toasts through the application context; a null text shows an empty toast.
 */
public class ToastUtils {

    public static void showLongToast(String text) {
        if (BaseApplication.single == null) {
            return;
        }
        Toast.makeText(BaseApplication.single, text == null ? "" : text, Toast.LENGTH_LONG).show();
    }
}
