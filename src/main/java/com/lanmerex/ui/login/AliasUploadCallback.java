/*
 * Receives the bindAliasInfo upload result enqueued by JPushAliasCallback; a response counts as
 * successful only when HTTP succeeds and the body's flag equals 1.
 */
package com.lanmerex.ui.login;

import com.lanmerex.bean.MobileMsg;

import retrofit2.Callback;
import retrofit2.Response;

class AliasUploadCallback implements Callback<MobileMsg> {
  private final JPushAliasCallback callback;

  AliasUploadCallback(JPushAliasCallback callback) {
    this.callback = callback;
  }

  @Override public void onFailure(Throwable t) {

  }

  @Override public void onResponse(Response<MobileMsg> response) {
    if (response.isSuccess() && response.body().getFlag() == 1) {

    }
  }
}
