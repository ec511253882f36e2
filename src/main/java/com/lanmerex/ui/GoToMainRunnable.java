/*
 * SplashActivity.loadSavedUser posts this to the UI thread; it restores the current index from the
 * saved one, then opens MainActivity and finishes the splash.
 */
package com.lanmerex.ui;

import android.content.Intent;

import com.lanmerex.storage.AppPrefs;
import com.lanmerex.ui.home.MainActivity;

final class GoToMainRunnable implements Runnable {
    final SplashActivity activity;

    GoToMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // ClassAttendanceListActivity later picks the kindergarten with
        // AppPrefs.getCurrentIndex(), so this copy must happen before MainActivity starts.
        AppPrefs.setCurrentIndex(AppPrefs.getSavedIndex(
                this.activity.getApplicationContext()));
        activity.startActivity(new Intent(this.activity,
        		MainActivity.class));
        activity.finish();
    }
}
