/*
 * Keeps one started Volley RequestQueue and rebuilds it when BaseApplication.single differs from
 * the application the queue was made for. The old queue is stopped first. The cache lives in a
 * "volley" folder under that application's cache directory.
 */
package com.lorsatec.partnermall.image;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.lorsatec.partnermall.BaseApplication;

import java.io.File;

/**
 * The app's Volley queue (HttpURLConnection based), made on first use for the current
 * application.
 */
public class VolleyUtil {

    private static RequestQueue queue;
    private static BaseApplication owner;

    /**
     * synchronized so that two threads on first use cannot each build and start a queue.
     */
    public static synchronized RequestQueue getRequestQueue() {
        // owner is compared by reference, so a new application instance leads to a fresh queue
        // tied to its own cache directory.
        if (queue == null || owner != BaseApplication.single) {
            if (queue != null) {
                queue.stop();
            }
            owner = BaseApplication.single;
            queue = new RequestQueue(new DiskBasedCache(new File(owner.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }
}
