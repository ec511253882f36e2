/*
 * Sends the notification-opened broadcast once with an alert text and once with an empty one. Each
 * time it opens the activity the receiver started and checks its content text, where an empty
 * alert must show a fixed fallback message, then checks that the back button finishes it.
 */
package com.lanmerex.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lanmerex.R;
import com.lanmerex.ui.attendance.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationOpenedReceiverTest {

    @Test
    public void openedNoticeShowsItsAlertAndBackCloses() {
        for (String alert : new String[] { "明天放假", "" }) {
            Application app = RuntimeEnvironment.getApplication();
            // Limiting the intent to the app's package keeps its delivery inside the app.
            app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                    .setPackage("com.lanmerex").putExtra(JPushInterface.EXTRA_ALERT, alert));
            shadowOf(Looper.getMainLooper()).idle();
            // The start is taken off the application's queue, so each pass of the loop reads only
            // its own.
            Activity activity = Robolectric.buildActivity(NotificationActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            assertEquals(alert.isEmpty() ? "无显示消息" : alert,
                    ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
            activity.findViewById(R.id.iv_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
