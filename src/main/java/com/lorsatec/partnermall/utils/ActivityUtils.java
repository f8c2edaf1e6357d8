package com.lorsatec.partnermall.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Screen changes.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    public static ActivityUtils getInstance() {
        return Holder.instance;
    }

    private static class Holder {
        private static final ActivityUtils instance = new ActivityUtils();
    }

    /**
     * Opens cls with the bundle as extras and closes aty. A "push_key" bundle that aty was
     * started with goes along, so a push that reached the login screen is acted on after login.
     */
    public void skipActivity(Activity aty, Class<?> cls, Bundle bd) {
        Intent intent = new Intent(aty, cls);
        if (bd != null) {
            intent.putExtras(bd);
        }
        if (aty.getIntent() != null && aty.getIntent().hasExtra("push_key")) {
            intent.putExtra("push_key", aty.getIntent().getBundleExtra("push_key"));
        }
        aty.startActivity(intent);
        aty.finish();
    }
}
