/*
 * Turns an accepted login reply into stored user data off the main thread. It optionally caches
 * the request, parses the reply content into a User, saves the user id, typed name and full user,
 * then posts LoginSuccessRunnable to the UI thread; any exception in that chain instead posts a
 * runnable that resets the button and shows the failure toast.
 */
package com.lanmerex.ui.login;

import com.alibaba.fastjson.JSON;
import com.lanmerex.bean.MobileMsg;
import com.lanmerex.bean.User;
import com.lanmerex.storage.AppPrefs;
import com.lanmerex.storage.CachedInfo;
import com.lanmerex.storage.UserDataStore;
import com.lanmerex.utils.ToastUtil;

import retrofit2.Response;

class LoginProfileRunnable implements Runnable {
  final LoginCallback loginCallback;
  private final Response<MobileMsg> response;

  LoginProfileRunnable(LoginCallback callback, Response<MobileMsg> response) {
    this.loginCallback = callback;
    this.response = response;
  }

  @Override public void run() {
    // The cached object is the request User built in LoginActivity.login, holding the typed name
    // and encrypted password, and it is stored only while auto-login is on.
    if (AppPrefs.isAutoLogin(loginCallback.activity.getApplicationContext())) {
      CachedInfo.cacheLoginResponse(loginCallback.activity.getApplicationContext(), loginCallback.user);
    }
    User user = null;
    try {
      // Any failure here, such as malformed JSON or a null parsed user reaching getUserId, lands
      // in the catch below.
      user = JSON.parseObject(response.body().getContent(), User.class);
      AppPrefs.setUserId(loginCallback.activity.getApplicationContext(), user.getUserId());
      // The stored name is the one typed into the form, not one taken from the parsed reply.
      AppPrefs.setUserName(loginCallback.activity.getApplicationContext(), loginCallback.user.getUserName());
      UserDataStore.saveUser(loginCallback.activity.getApplicationContext(), user);
      loginCallback.activity.runOnUiThread(new LoginSuccessRunnable(this, user));
    } catch (Exception ex) {
      ex.printStackTrace();
      // 界面只能在主线程中更新
      loginCallback.activity.runOnUiThread(new Runnable() {
        @Override public void run() {
          loginCallback.activity.tvLogin.setText("登录");
          loginCallback.activity.tvLogin.setEnabled(true);
          AppPrefs.setLoginState(loginCallback.activity.getApplicationContext(), -1);
          ToastUtil.show(loginCallback.activity.getApplicationContext(), "登录失败");
        }
      });
    }
  }
}
