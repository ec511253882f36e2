/*
 * SplashActivity.gotoLogin posts this to the UI thread; it opens LoginActivity, then finishes the
 * splash so that back does not return to it.
 */
package com.lanmerex.ui;

import com.lanmerex.ui.login.LoginActivity;

final class GoToLoginRunnable implements Runnable {
    final SplashActivity activity;

    GoToLoginRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoginActivity.start(this.activity);
        activity.finish();
    }
}
