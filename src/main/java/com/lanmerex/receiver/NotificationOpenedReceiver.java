/*
 * Turns the push library's notification-opened broadcast into a start of NotificationActivity and
 * passes the broadcast's extras along.
 */
package com.lanmerex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.lanmerex.ui.attendance.NotificationActivity;

/**
 * Opens the notice a user tapped, with the push broadcast's extras.
 */
public class NotificationOpenedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast delivered here is ignored.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent open = new Intent(context, NotificationActivity.class);
            open.putExtras(intent);
            // The context of a receiver is not an activity, so starting an activity from it needs
            // a new task.
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(open);
        }
    }
}
