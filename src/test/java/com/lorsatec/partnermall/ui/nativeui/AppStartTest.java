package com.lorsatec.partnermall.ui.nativeui;

import android.content.Intent;

import com.lorsatec.partnermall.ui.login.PhoneLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startWithNoUserStoredLeadsToPhoneLogin() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }
}
