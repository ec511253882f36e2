/*
 * Runs on the UI thread once the user is stored: it posts a LoginEvent, shows a success toast,
 * starts post-login navigation through onLoginSuccess, and finally restores tvLogin's text and
 * enabled state.
 */
package com.lanmerex.ui.login;

import com.lanmerex.bean.User;
import com.lanmerex.event.LoginEvent;
import com.lanmerex.utils.EventBusHolder;
import com.lanmerex.utils.ToastUtil;

class LoginSuccessRunnable implements Runnable {
  private final LoginProfileRunnable parent;
  private final User user;

  LoginSuccessRunnable(LoginProfileRunnable loginProfileRunnable, User user) {
    this.parent = loginProfileRunnable;
    this.user = user;
  }

  @Override public void run() {
    // Subscribers receive the event before navigation starts.
    EventBusHolder.getBus().post(new LoginEvent(user));
    ToastUtil.show(parent.loginCallback.activity.getApplicationContext(), "登录成功！");
    // Navigation runs synchronously here and finishes the activity in most branches; the button
    // reset that follows still runs.
    parent.loginCallback.activity.onLoginSuccess(user);
    parent.loginCallback.activity.tvLogin.setText("登录");
    parent.loginCallback.activity.tvLogin.setEnabled(true);
  }
}
