/*
 * Handles the reply to the login request. Retrofit calls back on Android's main thread, so failure
 * paths reset tvLogin directly, mark the login state -1 and show a toast. A successful reply with
 * flag 1 is handed to LoginProfileRunnable on a new thread, which parses and stores the user
 * before returning to the UI thread.
 */
package com.lanmerex.ui.login;

import com.lanmerex.bean.MobileMsg;
import com.lanmerex.bean.User;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.utils.ToastUtil;

import retrofit2.Callback;
import retrofit2.Response;

class LoginCallback implements Callback<MobileMsg> {
  final LoginActivity activity;
  final User user;

  LoginCallback(LoginActivity activity, User user) {
    this.activity = activity;
    this.user = user;
  }

  /**
   * Reached when the request itself fails, such as no network; the user sees the generic failure
   * toast.
   */
  @Override public void onFailure(Throwable t) {
    activity.tvLogin.setText("登录");
    activity.tvLogin.setEnabled(true);
    AppPrefs.setLoginState(activity.getApplicationContext(), -1);
    ToastUtil.show(activity.getApplicationContext(), "登录失败");
  }

  @Override public void onResponse(Response<MobileMsg> response) {
    // isSuccess covers HTTP status only; the server's own verdict is the body flag, where 1 means
    // accepted.
    if (response.isSuccess()) {
      if (response.body().getFlag() == 1) {
        // Parsing and storing the profile run on a separate thread; that runnable posts its UI
        // work back through runOnUiThread.
        new Thread(new LoginProfileRunnable(this, response)).start();
      } else {
        activity.tvLogin.setText("登录");
        activity.tvLogin.setEnabled(true);
        AppPrefs.setLoginState(activity.getApplicationContext(), -1);
        // On a rejected login the server's content text is shown as the toast message.
        ToastUtil.show(activity.getApplicationContext(), response.body().getContent());
      }
    } else {
      activity.tvLogin.setText("登录");
      activity.tvLogin.setEnabled(true);
      AppPrefs.setLoginState(activity.getApplicationContext(), -1);
      ToastUtil.show(activity.getApplicationContext(), "登录失败");
    }
  }
}
