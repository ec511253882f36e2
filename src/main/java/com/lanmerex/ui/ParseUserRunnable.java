/*
 * UserInfoCallback runs this on a worker thread after a login reply with flag 1. It turns the
 * reply's content JSON into a User, stores the user id and the user, then hands over to
 * loadSavedUser.
 */
package com.lanmerex.ui;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.bean.User;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.storage.UserDataStore;

import retrofit2.Response;

final class ParseUserRunnable implements Runnable {
    final UserInfoCallback callback;
    final Response<MobileMsg> response;

    ParseUserRunnable(UserInfoCallback callback, Response<MobileMsg> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Any exception while parsing or storing falls through to gotoLogin, which clears the
        // cached info and shows login.
        try {
            User user = JSON.parseObject(
                    this.response.body().getContent(),
                    User.class);
            AppPrefs.setUserId(
                    this.callback.activity.getApplicationContext(),
                    user.getUserId());
            UserDataStore.saveUser(
                    this.callback.activity.getApplicationContext(),
                    user);
            // loadSavedUser and gotoLogin both post their screen change with runOnUiThread, so the
            // navigation happens on the UI thread even though this code runs on a worker thread.
            this.callback.activity.loadSavedUser();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.activity.gotoLogin();
        }
    }
}
