/*
 * Logs errors under one tag; String.valueOf turns a null message into "null".
 */
package com.lorsatec.android.library.buyer.utils;

import android.util.Log;

/**
 * 日志
 */
public class Logger {

    private static final String TAG = "buyer";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
