package com.lanmerex.ui;

import com.lanmerex.bean.MobileMsg;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of reporting the alias to the server; both success and failure are currently ignored.
 */
final class AliasBindCallback implements Callback<MobileMsg> {
    final AliasCallback aliasCallback;

    AliasBindCallback(AliasCallback aliasCallback) {
        this.aliasCallback = aliasCallback;
    }

    @Override
	public void onResponse(Response<MobileMsg> response) {
        // body() is read only after isSuccess, so a null body on success would throw here.
        if (response.isSuccess() && response.body().getFlag() == 1) {
        }
    }

    @Override
	public void onFailure(Throwable t) {
    }
}
