/*
 * Handles the splash login reply. Only a successful response with flag 1 goes on to
 * ParseUserRunnable on a new thread. An HTTP error, any other flag or a network failure sends the
 * user to gotoLogin.
 */
package com.lanmerex.ui;

import com.lanmerex.bean.MobileMsg;

import retrofit2.Callback;
import retrofit2.Response;

final class UserInfoCallback implements Callback<MobileMsg> {
    final SplashActivity activity;

    UserInfoCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onFailure(Throwable t) {
        t.printStackTrace();
        activity.gotoLogin();
    }

    @Override
	public void onResponse(Response<MobileMsg> response) {
        if (response.isSuccess()) {
            if (response.body().getFlag() == 1) {
                new Thread(new ParseUserRunnable(this, response)).start();
            } else {
                this.activity.gotoLogin();
            }
        } else {
            this.activity.gotoLogin();
        }
    }
}
