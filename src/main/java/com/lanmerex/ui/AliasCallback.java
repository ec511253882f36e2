/*
 * Receives the JPush alias-and-tags result for the splash screen. When the result is success, it
 * reports the alias to the server through the activity's apiService, and AliasBindCallback handles
 * the reply.
 */
package com.lanmerex.ui;

import cn.jpush.android.api.TagAliasCallback;

import com.lanmerex.utils.AppLogger;

import java.util.Set;

final class AliasCallback implements TagAliasCallback {
    final SplashActivity activity;
    final String userId;
    final String userType;

    AliasCallback(SplashActivity activity, String userId, String userType) {
        this.activity = activity;
        this.userId = userId;
        this.userType = userType;
    }

    @Override
	public void gotResult(int responseCode, String s, Set<String> set) {
        AppLogger.log("gotResult - >" + responseCode);
        // JPush reports success as 0; other codes are only logged and nothing is sent.
        if (responseCode == 0) {
            AppLogger.log("s->" + s);
            this.activity.apiService.bindAliasInfo(this.userId, this.userType, s).enqueue(new AliasBindCallback(this));
        }
    }
}
