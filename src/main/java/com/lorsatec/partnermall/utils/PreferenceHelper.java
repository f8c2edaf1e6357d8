/*
 * Reads and writes single string values in a named private SharedPreferences file: readString
 * gives null for a missing key, and write stores at once through commit.
 */
package com.lorsatec.partnermall.utils;

import android.content.Context;

/**
 * SharedPreferences by file and key.
 */
public class PreferenceHelper {

    public static String readString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void write(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
