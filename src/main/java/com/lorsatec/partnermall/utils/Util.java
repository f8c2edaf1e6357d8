package com.lorsatec.partnermall.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lorsatec.partnermall.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

/**
 * Bitmap, number and activity helpers.
 */
public class Util {

    /**
     * The decoded file, or null when it cannot be read.
     */
    public static Bitmap readBitmapByPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * JPEG bytes of the bitmap.
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * Rounds half-up to two decimal places.
     */
    public static double format2Decimal(double d) {
        return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Whether an activity of that class is alive in this app (created, not yet destroyed).
     */
    public static boolean isAppLoaded(Context context, String className) {
        return ((BaseApplication) context.getApplicationContext()).isActivityAlive(className);
    }
}
