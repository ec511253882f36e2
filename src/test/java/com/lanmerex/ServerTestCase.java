package com.lanmerex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lanmerex.server.KindergartenServer;
import com.lanmerex.storage.AppPrefs;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs each test against a fresh server stand-in at the app's server address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected KindergartenServer server;
    protected Context context;

    @Before
    public void startServer() {
        // The port must match the server address the app calls.
        server = KindergartenServer.start(18089);
        context = RuntimeEnvironment.getApplication();
        // Resets the selected index, so one test's choice does not carry into the next.
        AppPrefs.setCurrentIndex(0);
    }

    @After
    public void stopServer() {
        // Runs pending main-looper work while the server still answers.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Idles the main looper, where the server's replies arrive, until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after ten seconds, polling every 10 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Replies are posted to the main looper, which Robolectric runs only when idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Waits for the activity to start another, and opens it as the system would. */
    public static Activity next(final Activity from) throws Exception {
        // peek leaves the intent in place; getNextStartedActivity below removes it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent carries only a class name, so the class is loaded by that name.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
