package com.lanmerex.ui.login;

import cn.jpush.android.api.TagAliasCallback;

import com.lanmerex.utils.AppLogger;

import java.util.Set;

/**
 * Once JPush reports a result, it uploads the user id, the type, and the returned alias string.
 */
class JPushAliasCallback implements TagAliasCallback {
  final LoginActivity activity;
  final String userId;
  final String type;

  JPushAliasCallback(LoginActivity activity, String userId, String type) {
    this.activity = activity;
    this.userId = userId;
    this.type = type;
  }

  @Override public void gotResult(int responseCode, String s, Set<String> strings) {
    AppLogger.info("gotResult - >" + responseCode);
    // Result code 0 means success in JPush. Any other code is only logged.
    if (responseCode == 0) {
      AppLogger.info("s->" + s);
      activity.apiService.bindAliasInfo(userId, type, s).enqueue(new AliasUploadCallback(this));
    }
  }
}
