/*
 * Forwards the bundle under the push_key extra to whichever screen Util.isAppLoaded reports as
 * loaded, then finishes itself. Login is checked before the main screen, and if neither is loaded
 * the loading screen receives the bundle. An intent without the extra, or whose extra yields a
 * null bundle, just closes the activity.
 */
package com.lorsatec.partnermall.ui.nativeui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorsatec.partnermall.ui.login.PhoneLoginActivity;
import com.lorsatec.partnermall.utils.Util;

public class PushHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routing runs once on creation and no layout is set.
        pushProcess();
    }

    protected void pushProcess() {
        if (getIntent()!=null&&getIntent().hasExtra("push_key")) {
            Bundle bundle = getIntent().getBundleExtra("push_key");
            // The extra can be present yet still yield a null bundle, which is treated like a
            // missing extra.
            if (bundle == null) {
                finish();
                return;
            } else {
                // Checked first, so when both the login and main screens are loaded, the login
                // screen gets the push.
                boolean loginActivityIsLoaded = Util.isAppLoaded(this, PhoneLoginActivity.class.getName());
                if (loginActivityIsLoaded) {
                    Intent intent = new Intent(PushHandlerActivity.this, PhoneLoginActivity.class);
                    intent.putExtra("push_key", bundle);
                    startActivity(intent);
                    finish();
                } else {
                    boolean fragMainActivityIsLoaded = Util.isAppLoaded(this, FragMainActivity.class.getName());
                    if (fragMainActivityIsLoaded) {
                        Intent intent = new Intent(PushHandlerActivity.this, FragMainActivity.class);
                        intent.putExtra("push_key", bundle);
                        startActivity(intent);
                        finish();
                    } else {
                        // Neither screen is loaded, so LoadingActivity receives the bundle under
                        // the same key.
                        Intent intent = new Intent(PushHandlerActivity.this, LoadingActivity.class);
                        intent.putExtra("push_key", bundle);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        } else {
            finish();
            return;
        }
    }
}
