/*
 * Robolectric walk that drives the app from LoadingActivity and builds each activity it starts in
 * turn. On PhoneLoginActivity it fills and submits the login form. Once FragMainActivity's menu is
 * found, it clicks the next entry whenever the current screen started nothing. Each step idles the
 * main looper so server answers arrive, prints the visible texts and saves a screenshot. The walk
 * ends when nothing more is started, when the menu is used up, or after eight screens.
 */
package com.lorsatec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsatec.partnermall.config.Constants;
import com.lorsatec.partnermall.ui.login.PhoneLoginActivity;
import com.lorsatec.partnermall.ui.nativeui.FragMainActivity;
import com.lorsatec.partnermall.ui.nativeui.LoadingActivity;
import com.lorsatec.mall.mdrj.R;
import com.lorsatec.stubs.server.MallServer;
import com.lorsatec.stubs.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a person would, against the server stand-in on this machine: LoadingActivity,
 * then every screen the app opens from there. On the login screen it logs in with the phone and
 * password given as -Dphone= and -Dpassword= (a member the stand-in keeps, by default); from the
 * main screen it chooses each menu entry in turn. Each screen is printed (activity and visible
 * texts) and saved as target/screens/NN-Activity.png. Not part of the test run; see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    /**
     * Screens handled so far; it numbers the PNG files and caps the walk at eight.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        MallServer server = StandInServer.start();
        // Points the app's server-prefix setting at the local server before the first activity
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.SETTINGS_FILE, 0).edit()
                .putString(Constants.KEY_SERVER_PREFIX, server.url()).commit();
        Intent next = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class);
        ListView menu = null;
        int chosen = 0;
        // shown grows for every screen, saved or skipped for zero size, so at most eight
        // activities are built.
        while (next != null && shown < 8) {
            Activity activity = show(next);
            if (activity instanceof PhoneLoginActivity) {
                ((EditText) activity.findViewById(R.id.shell_login_phone)).setText(System.getProperty("phone", "13800000001"));
                ((EditText) activity.findViewById(R.id.shell_login_password)).setText(System.getProperty("password", "123456"));
                activity.findViewById(R.id.shell_login_submit).performClick();
                // Lets the login answer arrive, so the activity it starts is recorded before
                // getNextStartedActivity is asked.
                settle();
            } else if (activity instanceof FragMainActivity && menu == null) {
                menu = (ListView) activity.findViewById(R.id.shell_main_menu);
            }
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A menu entry is clicked only when the current screen started nothing. chosen moves
            // on each time, so each entry is tried once, in order.
            if (next == null && menu != null && chosen < menu.getAdapter().getCount()) {
                System.out.println("-- menu: " + menu.getAdapter().getItem(chosen));
                menu.performItemClick(null, chosen++, 0);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        server.stop();
    }

    private Activity show(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its decor view
        // is attached and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + type.getSimpleName() + ": " + texts);
        // A window with zero size cannot back a bitmap, so no file is written; the screen still
        // counts toward shown, which leaves a gap in the file numbers.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            // Old screenshots are removed only before the first save of a run; listFiles gives
            // null while the folder does not exist.
            if (shown == 0 && dir.listFiles() != null) {
                for (File old : dir.listFiles()) {
                    old.delete();
                }
            }
            dir.mkdirs();
            File file = new File(dir, String.format("%02d-%s.png", ++shown, type.getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved " + file);
        } else {
            shown++;
        }
        return activity;
    }

    /** Lets the server's answers reach the main looper. */
    private static void settle() throws InterruptedException {
        // Forty rounds of idling with 25 ms sleeps give background replies about one second to
        // post back to the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped with its whole subtree. Blank texts are dropped and the
        // rest are trimmed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
