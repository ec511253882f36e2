package com.lanmerex.ui.login;

import cn.jpush.android.api.TagAliasCallback;

import com.lanmerex.utils.AppLogger;

import java.util.Set;

/**
 * Once JPush reports a result, it uploads the alias, the type, and the returned alias string.
 */
class JPushAliasCallback implements TagAliasCallback {
  final LoginActivity activity;
  final String alias;
  final String type;

  JPushAliasCallback(LoginActivity activity, String alias, String type) {
    this.activity = activity;
    this.alias = alias;
    this.type = type;
  }

  @Override public void gotResult(int i, String s, Set<String> strings) {
    AppLogger.info("gotResult - >" + i);
    // Result code 0 means success in JPush. Any other code is only logged.
    if (i == 0) {
      AppLogger.info("s->" + s);
      activity.apiService.bindAliasInfo(alias, type, s).enqueue(new AliasUploadCallback(this));
    }
  }
}
