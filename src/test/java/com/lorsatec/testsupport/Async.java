package com.lorsatec.testsupport;

import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Waits for answers that come back from the server stand-in on other threads and are handed to
 * the main looper (Retrofit, Volley).
 */
public class Async {

    public interface Condition {
        boolean met();
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void until(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
