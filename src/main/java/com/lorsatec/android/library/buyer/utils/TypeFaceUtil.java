/*
 * Loads the icon font from assets on the first call and caches it in a static field, so later
 * calls reuse the same Typeface.
 */
package com.lorsatec.android.library.buyer.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 图标字体
 */
public class TypeFaceUtil {

    private static Typeface fontAwesome;

    public static Typeface FONTAWESOME(Context context) {
        if (fontAwesome == null) {
            fontAwesome = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome.ttf");
        }
        return fontAwesome;
    }
}
