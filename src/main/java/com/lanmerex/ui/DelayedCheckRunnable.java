/*
 * SplashActivity.initListener posts this with a one-second delay; running it starts the
 * login-state check in uploadUserInfo.
 */
package com.lanmerex.ui;

final class DelayedCheckRunnable implements Runnable {
    final SplashActivity activity;

    DelayedCheckRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uploadUserInfo();
    }
}
